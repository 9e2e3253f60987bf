/*
 * Builds vault storage and PhotoRepository objects for tests, all over one database and one
 * session repository. The session is set when the object is made, so files() and cache() can read
 * and write straight away. Each factory call makes new storage instances, but they all share the
 * same session and app context.
 */
package dev.calsator.photok.model.repositories

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import coil.ImageLoader
import dagger.Lazy
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.data.SessionRepositoryImpl
import dev.calsator.photok.encryption.domain.crypto.CbcCryptoEngine
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.io.IO
import dev.calsator.photok.io.VaultCacheStorage
import dev.calsator.photok.io.VaultFileStorage
import dev.calsator.photok.model.io.CreateThumbnailsUseCase
import dev.calsator.photok.model.io.ThumbnailGenerator
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.transcoding.data.ImageStorageImpl

/** The vault's data classes built as the DI component builds them, over a fresh database, with the vault open. */
class TestVault {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val db = AppModule.providePhotokDatabase(app)
    /**
     * A newly generated VMK is put into the session. Tests that need a locked vault clear it, as
     * the cleanup test does.
     */
    val sessions = SessionRepositoryImpl().apply { set(VaultSession(KeyGen().generateVmk())) }

    fun files() = VaultFileStorage(sessions, CbcCryptoEngine(), app)

    fun cache() = VaultCacheStorage(sessions, CbcCryptoEngine(), app)

    fun photoRepository(): PhotoRepository {
        // This Lazy throws if it is ever read, so any code path here that asks for it fails the
        // test loudly.
        val thumbnails = ThumbnailGenerator(app, Lazy { error("not loaded here") }, ImageLoader(app), cache())
        val createThumbnails = CreateThumbnailsUseCase(app, ImageStorageImpl(ImageLoader(app)), files(), thumbnails)
        // files() and cache() are called again here, which makes separate instances over the same
        // session.
        return PhotoRepository(db.getPhotoDao(), db.getAlbumDao(), files(), cache(), createThumbnails, app, Config(app), IO(app))
    }
}
