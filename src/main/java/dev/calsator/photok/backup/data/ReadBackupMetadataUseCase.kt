package dev.calsator.photok.backup.data

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Reads a backup's [BackupMetaData] from its JSON.
 */
class ReadBackupMetadataUseCase(
    private val gson: Gson,
) {
    /**
     * Reads the backup zip from [input] up to its metadata entry. Throws when there is none or its
     * version is not known: the file is no backup this app can restore.
     */
    operator fun invoke(input: InputStream): BackupMetaData {
        val zip = ZipInputStream(input)
        while (true) {
            val entry = zip.nextEntry ?: throw IOException("No ${BackupMetaData.META_FILE_NAME} in the file")
            if (entry.name != BackupMetaData.META_FILE_NAME) continue

            val json = zip.readBytes().decodeToString()
            val version = JsonParser.parseString(json).asJsonObject.get("backupVersion").asInt
            val type = BackupMetaData.versions.getOrNull(version - 1) ?: throw IOException("Unknown backup version $version")
            return gson.fromJson(json, type)
        }
    }
}
