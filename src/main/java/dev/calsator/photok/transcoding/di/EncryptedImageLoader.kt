package dev.calsator.photok.transcoding.di

import javax.inject.Qualifier

/**
 * Names the coil ImageLoader that reads the vault, apart from the default one.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class EncryptedImageLoader
