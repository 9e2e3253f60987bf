package dev.calsator.photok.backup.data

import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.model.database.entity.AlbumTable
import dev.calsator.photok.model.database.entity.Photo
import dev.calsator.photok.model.database.ref.AlbumPhotoCrossRefTable

/**
 * The metadata of a backup; its version decides how the backup is restored.
 *
 * The backup format, in one place (the readers are ReadBackupMetadataUseCase, UnlockBackupUseCase,
 * RestoreBackupV1..V6 and RestoreBackupRunner; the writers BackupStrategyImpl and
 * LegacyBackupStrategyImpl):
 * - A zip file. Its entry [META_FILE_NAME] holds this metadata as JSON (Gson, field names as
 *   below); [backupVersion] there says which of V1..V6 it is. Every other entry is one vault file.
 * - V1 to V3 come from the legacy vault: their files are encrypted with the legacy key and IV
 *   (AES/GCM), which derive from the password and [salt] (LegacyEncryption); [password] is the hash
 *   LegacyEncryption makes of them, to check the password. A file's entry is named
 *   "<uuid>.photok" ([LEGACY_FILE_SUFFIX]).
 *   V1 holds the photos only and no thumbnails. V2 adds thumbnail entries ("<uuid>.photok.tn"),
 *   which a restore passes over (the thumbnails are made again), and the albums with their links.
 *   V3 adds the albums' modifiedAt, the links' pinned flag and the photos' lastModified.
 * - V4 to V6 come from the vault with a vault master key (VMK): each file entry is named by the
 *   photo's uuid and holds the vault file as stored (AES/CBC with the VMK, its IV in front).
 *   [vaultProtections] hold the VMK wrapped by each unlock method; the password protection opens
 *   the backup. V4 and V5 have V3's data, V6 (the current one) also [createdAt].
 * A field a version does not have is missing from its JSON and reads as empty, null or 0.
 */
sealed class BackupMetaData {

    abstract val backupVersion: Int

    var photos: List<Photo> = emptyList()
    var albums: List<AlbumTable> = emptyList()
    var albumPhotoRefs: List<AlbumPhotoCrossRefTable> = emptyList()

    /** V4 to V6. */
    var vaultProtections: List<VaultProtection> = emptyList()

    /** V1 to V3: the legacy salt and password hash. */
    var salt: String? = null
    var password: String? = null

    /** V6: when the backup was made, in ms since the epoch. */
    var createdAt: Long = 0

    /** Files of V1 to V3 are in the legacy encryption. */
    val isLegacy: Boolean get() = backupVersion <= 3

    class V1 : BackupMetaData() {
        override val backupVersion = 1
    }

    class V2 : BackupMetaData() {
        override val backupVersion = 2
    }

    class V3 : BackupMetaData() {
        override val backupVersion = 3
    }

    class V4 : BackupMetaData() {
        override val backupVersion = 4
    }

    class V5 : BackupMetaData() {
        override val backupVersion = 5
    }

    class V6 : BackupMetaData() {
        override val backupVersion = 6
    }

    companion object {
        const val META_FILE_NAME = "meta.json"
        const val LEGACY_FILE_SUFFIX = ".photok"

        /** The class of each version, by [backupVersion]. */
        val versions = listOf(V1::class.java, V2::class.java, V3::class.java, V4::class.java, V5::class.java, V6::class.java)
    }
}
