/*
 * Protects the VMK with an AES/GCM key kept in the Android keystore under one fixed alias.
 * Creating makes a fresh key, encrypts the session's VMK with it after a biometric prompt and
 * stores the IV the cipher chose. Unlocking loads the same alias and decrypts the wrapped VMK with
 * that IV after another prompt. There is no migration, and reset deletes the keystore entry, after
 * which unlock fails its key check.
 */
package dev.calsator.photok.encryption.domain.handlers

import android.app.Application
import android.content.res.Resources
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import androidx.fragment.app.FragmentActivity
import dev.calsator.photok.R
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.KekSpec
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionParams
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.encryption.ui.UnlockBiometricCipherPrompt
import java.security.KeyStore
import java.util.UUID
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Wraps the VMK with an Android keystore key that only a biometric prompt unlocks.
 */
class BiometricVaultProtectionHandler(
    private val app: Application,
    private val resources: Resources,
    private val prompt: UnlockBiometricCipherPrompt,
) : VaultProtectionHandler<UnlockRequest.Biometric, CreateRequest.Biometric> {

    // The legacy biometric setup is not carried over: biometric unlock is enabled again after the
    // password migration.
    override suspend fun canMigrate(): Boolean = false

    /**
     * Throws unconditionally; canMigrate above reports false for this handler.
     */
    override suspend fun migrate(request: UnlockRequest.Biometric): VaultProtection =
        throw UnsupportedOperationException("Biometric unlock has no migration path")

    override suspend fun onMigrationPersisted() = Unit

    override suspend fun create(request: CreateRequest.Biometric): VaultProtection {
        val spec = KekSpec.Biometric
        val cipher = Cipher.getInstance(spec.algorithm.transformation).apply { init(Cipher.ENCRYPT_MODE, createKey()) }
        // doFinal runs on the cipher the prompt hands back; the key requires user authentication,
        // so it cannot encrypt before the prompt succeeds.
        val wrappedVMK = authenticate(request.activity, cipher).doFinal(request.session.vmk.encoded)

        // The keystore picks the IV.
        val params = VaultProtectionParams(null, KeyGen.encode(cipher.iv), spec.kdf, spec.kdfIterations, spec.algorithm, spec.keySize)
        return VaultProtection(UUID.randomUUID().toString(), VaultProtectionType.Biometric, wrappedVMK, params)
    }

    override suspend fun unlock(request: UnlockRequest.Biometric, protection: VaultProtection): SecretKey {
        // getKey returns null once reset deleted the entry; the check turns that into an
        // IllegalStateException instead of passing null to init.
        val key = checkNotNull(keyStore().getKey(KEY_ALIAS, null)) { "The biometric key is gone" }
        val algorithm = protection.params.algorithm
        val cipher = Cipher.getInstance(algorithm.transformation).apply {
            // The tag length comes from the stored algorithm and the IV from the params written at
            // create, so decryption reuses the IV the keystore picked then.
            init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(algorithm.tagBits, KeyGen.decode(protection.params.iv)))
        }
        // The decrypted bytes become the AES VMK; a key or IV that does not match fails the GCM
        // tag check and doFinal throws.
        return SecretKeySpec(authenticate(request.activity, cipher).doFinal(protection.wrappedVMK), "AES")
    }

    override suspend fun reset() {
        // Deleting the one alias is the whole reset here; the stored protection row is not touched
        // by this method.
        keyStore().deleteEntry(KEY_ALIAS)
    }

    // Replaces any earlier key; a new biometric enrolment invalidates it.
    private fun createKey(): SecretKey {
        val spec = KeyGenParameterSpec.Builder(KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setKeySize(KekSpec.Biometric.keySize)
            .setUserAuthenticationRequired(true)
            .setInvalidatedByBiometricEnrollment(true)
            .build()
        return KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE).apply { init(spec) }.generateKey()
    }

    /**
     * The Android keystore must be loaded, with no input stream, before entries can be read or
     * deleted.
     */
    private fun keyStore() = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    /**
     * Passes the cipher to the prompt with the title and cancel label from resources; callers use
     * the Cipher it returns.
     */
    private suspend fun authenticate(activity: FragmentActivity, cipher: Cipher): Cipher = prompt.authenticate(
        activity,
        cipher,
        resources.getString(R.string.biometric_prompt_title),
        resources.getString(R.string.common_cancel),
    )

    private companion object {
        const val ANDROID_KEYSTORE = "AndroidKeyStore"
        // Fixed alias: at most one biometric key exists at a time, shared by create, unlock and
        // reset.
        const val KEY_ALIAS = "photok_vault_biometric"
    }
}
