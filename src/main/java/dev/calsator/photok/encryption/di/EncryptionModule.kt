package dev.calsator.photok.encryption.di

/**
 * The DI module of the vault's encryption classes. The component builds it but calls none of its
 * members: their bindings are compiled into the component.
 */
class EncryptionModule
