package dev.calsator.photok.transcoding.data

import coil.intercept.Interceptor
import coil.memory.MemoryCache
import coil.request.ErrorResult
import coil.request.ImageResult
import dev.calsator.photok.encryption.domain.SessionRepository
import dev.calsator.photok.encryption.domain.models.VaultSession

/**
 * Ties the encrypted loader's memory cache to the open session: nothing is loaded while the vault
 * is locked, and bitmaps cached under another session are dropped before they could be shown.
 */
class SessionBoundMemoryCacheInterceptor(
    private val sessionRepository: SessionRepository,
    private val memoryCache: MemoryCache,
) : Interceptor {

    private var cachedSession: VaultSession? = null

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val session = sessionRepository.get()
            ?: return ErrorResult(null, chain.request, IllegalStateException("The vault is locked"))
        synchronized(this) {
            if (session != cachedSession) {
                memoryCache.clear()
                cachedSession = session
            }
        }
        return chain.proceed(chain.request)
    }
}
