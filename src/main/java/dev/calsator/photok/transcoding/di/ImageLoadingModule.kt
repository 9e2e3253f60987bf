package dev.calsator.photok.transcoding.di

import android.content.Context
import coil.ImageLoader
import coil.memory.MemoryCache
import dev.calsator.photok.transcoding.data.EncryptedImageFetcherFactory
import dev.calsator.photok.transcoding.data.EncryptedImageKeyer
import dev.calsator.photok.transcoding.data.SessionBoundMemoryCacheInterceptor

object ImageLoadingModule {

    /**
     * For images that are not in the vault.
     */
    fun provideDefaultImageLoader(context: Context): ImageLoader = ImageLoader(context)

    /**
     * The loader of the vault's images. Its [memoryCache] is the one the app
     * clears when the vault locks.
     */
    fun provideEncryptedImageLoader(
        context: Context,
        fetcherFactory: EncryptedImageFetcherFactory,
        keyer: EncryptedImageKeyer,
        interceptor: SessionBoundMemoryCacheInterceptor,
        memoryCache: MemoryCache,
    ): ImageLoader = ImageLoader.Builder(context)
        .memoryCache(memoryCache)
        .components {
            add(interceptor)
            add(keyer)
            add(fetcherFactory)
        }
        .build()
}
