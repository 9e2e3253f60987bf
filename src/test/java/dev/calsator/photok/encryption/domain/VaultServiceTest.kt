/*
 * Builds VaultService from the same real repository, handlers and config as the app's DI does,
 * over the test database, and drives its create, unlock and reset paths. It covers password
 * rewrapping and upgrade of outdated key-derivation params, migration from the legacy password
 * hash kept in Config, recovery phrases observed through the phrase store, and biometric unlock
 * through Robolectric's prompt shadow. Sessions are compared by their VMK's encoded bytes, since
 * each unlock must recover the very key that create wrapped.
 */
package dev.calsator.photok.encryption.domain

import android.app.Application
import android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import dev.calsator.photok.di.AppModule
import dev.calsator.photok.encryption.data.RecoveryPhraseStoreImpl
import dev.calsator.photok.encryption.data.VaultProtectionRepositoryImpl
import dev.calsator.photok.encryption.domain.crypto.Bip39MnemonicGenerator
import dev.calsator.photok.encryption.domain.crypto.Bip39WordCount
import dev.calsator.photok.encryption.domain.crypto.KeyGen
import dev.calsator.photok.encryption.domain.handlers.BiometricVaultProtectionHandler
import dev.calsator.photok.encryption.domain.handlers.PasswordVaultProtectionHandler
import dev.calsator.photok.encryption.domain.handlers.RecoveryPhraseVaultProtectionHandler
import dev.calsator.photok.encryption.domain.models.CreateRequest
import dev.calsator.photok.encryption.domain.models.KekSpec
import dev.calsator.photok.encryption.domain.models.RecoveryPhrase
import dev.calsator.photok.encryption.domain.models.UnlockRequest
import dev.calsator.photok.encryption.domain.models.VaultProtection
import dev.calsator.photok.encryption.domain.models.VaultProtectionParams
import dev.calsator.photok.encryption.domain.models.VaultProtectionType
import dev.calsator.photok.encryption.domain.models.VaultSession
import dev.calsator.photok.encryption.ui.UnlockBiometricCipherPrompt
import dev.calsator.photok.encryption.ui.UserCanceledBiometricsException
import dev.calsator.photok.settings.data.Config
import dev.calsator.photok.stubs.AndroidKeyStoreStandIn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt

@RunWith(RobolectricTestRunner::class)
class VaultServiceTest {

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val config = Config(app)
    private val database = AppModule.providePhotokDatabase(app)
    /**
     * Used to inspect the stored protection rows directly.
     */
    private val dao = database.getVaultProtectionDao()
    private val generator = Bip39MnemonicGenerator(app)
    private val store = RecoveryPhraseStoreImpl(app)

    // Built from the same arguments as the DI component's vaultService().
    private val vault = VaultService(
        VaultProtectionRepositoryImpl(database.getVaultProtectionDao()),
        PasswordVaultProtectionHandler(KeyGen(), config),
        BiometricVaultProtectionHandler(app, app.resources, UnlockBiometricCipherPrompt()),
        RecoveryPhraseVaultProtectionHandler(KeyGen(), generator, store),
        config,
    )

    @After
    fun close() = database.close()

    /**
     * Returns a Result, so a refused unlock shows as isFailure rather than as a thrown exception.
     */
    private suspend fun unlock(password: String) = vault.unlock(UnlockRequest.Password(password))

    private suspend fun newVault(password: String): VaultSession {
        vault.create(CreateRequest.Password.NewVault(password))
        return unlock(password).getOrThrow()
    }

    @Test
    fun `a password unlocks its vault, a new password replaces the row, reset removes it`() = runBlocking {
        val session = newVault("secret")

        assertArrayEquals(session.vmk.encoded, unlock("secret").getOrThrow().vmk.encoded)
        assertTrue(unlock("wrong").isFailure)

        // Rewraps the session's existing VMK under the new password; the row count stays at one
        // and the old password stops working.
        vault.create(CreateRequest.Password.ExistingVault("new secret", session))
        assertEquals(1, dao.getAll().size)
        assertTrue(unlock("secret").isFailure)
        assertArrayEquals(session.vmk.encoded, unlock("new secret").getOrThrow().vmk.encoded)

        vault.reset(VaultProtectionType.Password)
        // With the only protection removed, nothing can unlock the vault.
        assertFalse(vault.canUnlock())
    }

    @Test
    fun `an outdated password protection is re-wrapped to the current spec once`() = runBlocking {
        val keyGen = KeyGen()
        val vmk = keyGen.generateVmk()
        val current = keyGen.newParams(KekSpec.Password)
        // Copies the current params and changes only the iteration count, so the iterations alone
        // make this protection outdated.
        val outdated = VaultProtectionParams(current.salt, current.iv, current.kdf, 1000, current.algorithm, current.keySize)
        val repository = VaultProtectionRepositoryImpl(dao)
        repository.createProtection(VaultProtection("old", VaultProtectionType.Password, keyGen.wrap(vmk, "secret", outdated), outdated))

        // Rewraps the VMK with current params; the VMK itself must stay the same, as the unlock
        // below checks.
        vault.upgradePasswordProtectionIfOutdated("secret", vmk)

        val upgraded = repository.getProtection(VaultProtectionType.Password)!!
        assertEquals(KekSpec.Password.kdfIterations, upgraded.params.kdfIterations)
        assertArrayEquals(vmk.encoded, unlock("secret").getOrThrow().vmk.encoded)
        vault.upgradePasswordProtectionIfOutdated("secret", vmk)
        // A second call on already current params keeps the row's id, so the upgrade happens only
        // once.
        assertEquals(upgraded.id, repository.getProtection(VaultProtectionType.Password)!!.id)
    }

    @Test
    fun `a legacy password migrates on the right password only`() = runBlocking {
        // Only the legacy salt and hash are set and no protection row exists, yet canUnlock
        // reports true.
        config.legacySalt = "salt"
        config.legacyPasswordHash = LegacyEncryption().hashPassword("old secret", "salt")
        assertTrue(vault.canUnlock())

        assertTrue(unlock("wrong").isFailure)
        // A wrong legacy password neither unlocks nor creates a Password protection.
        assertFalse(vault.isSetup(VaultProtectionType.Password))

        val session = unlock("old secret").getOrThrow()
        // The right password migrates to a Password protection, after which there is nothing left
        // to migrate, and a second unlock returns the same VMK.
        assertFalse(vault.canMigrate(VaultProtectionType.Password))
        assertArrayEquals(session.vmk.encoded, unlock("old secret").getOrThrow().vmk.encoded)
    }

    @Test
    fun `a recovery phrase unlocks its vault and is shown while stored, a wrong checksum is refused`() = runBlocking {
        val session = newVault("secret")
        // Unlimited capacity means the collector's send never suspends, so each emission is
        // buffered until next() takes it.
        val shown = Channel<RecoveryPhrase?>(Channel.UNLIMITED)
        // Launched in runBlocking's scope, so it must be canceled at the end or the test would
        // never return.
        val observer = launch(Dispatchers.IO) { store.observe(session).collect { shown.send(it) } }
        // The timeout fails the test instead of hanging when an expected emission never comes.
        suspend fun next() = withTimeout(10_000) { shown.receive() }
        // Before a phrase is created, the store emits null.
        assertNull(next())

        vault.create(CreateRequest.RecoveryPhrase(session, Bip39WordCount.TwentyFour))
        val phrase = next()!!
        assertEquals(24, phrase.words.size)
        assertTrue(generator.isValid(phrase))
        // No file under filesDir contains the phrase as plain text.
        assertFalse(app.filesDir.walk().any { it.isFile && String(it.readBytes()).contains(phrase.words.joinToString(" ")) })
        assertArrayEquals(session.vmk.encoded, vault.unlock(UnlockRequest.RecoveryPhrase(phrase)).getOrThrow().vmk.encoded)

        // BIP-39's all-zero entropy ends in "about"; twelve times "abandon" fails the checksum.
        assertTrue(generator.isValid(RecoveryPhrase(List(11) { "abandon" } + "about")))
        val wrongChecksum = RecoveryPhrase(List(12) { "abandon" })
        assertFalse(generator.isValid(wrongChecksum))
        // A phrase that fails the checksum is refused by unlock as well as by isValid.
        assertTrue(vault.unlock(UnlockRequest.RecoveryPhrase(wrongChecksum)).isFailure)
        // A misspelt word is not in the word list.
        assertFalse(generator.isWord("abandonn"))

        vault.reset(VaultProtectionType.RecoveryPhrase)
        // Resetting the phrase protection makes the store emit null again, and the old phrase no
        // longer unlocks.
        assertNull(next())
        assertTrue(vault.unlock(UnlockRequest.RecoveryPhrase(phrase)).isFailure)
        observer.cancel()
    }

    @Test
    fun `biometric unlock goes through the prompt and the keystore key`() {
        // Installed before any keystore key is created or used by the biometric handler.
        AndroidKeyStoreStandIn.install()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // A fresh VMK in a session is enough to wrap; no password vault is needed for the
        // biometric protection.
        val session = VaultSession(KeyGen().generateVmk())

        // Creating the protection shows a prompt too, answered as successful.
        prompted({ vault.create(CreateRequest.Biometric(session, activity)) }) { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
        val unlocked = prompted({ vault.unlock(UnlockRequest.Biometric(activity)) }) { ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() }
        assertArrayEquals(session.vmk.encoded, unlocked.getOrThrow().vmk.encoded)

        val canceled = prompted({ vault.unlock(UnlockRequest.Biometric(activity)) }) {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BIOMETRIC_ERROR_USER_CANCELED, "canceled")
        }
        // A prompt canceled by the user surfaces as a failed Result holding
        // UserCanceledBiometricsException.
        assertTrue(canceled.exceptionOrNull() is UserCanceledBiometricsException)
    }

    // Runs [call] off the main thread and answers its prompt on the main looper, as a finger on the sensor would.
    private fun <T> prompted(call: suspend () -> T, answer: () -> Unit): T {
        // Run on IO through GlobalScope so that this thread stays free to idle the main looper,
        // where the prompt is shown.
        val result = GlobalScope.async(Dispatchers.IO) { call() }
        val looper = shadowOf(Looper.getMainLooper())
        // One 10-second deadline covers both waits together.
        val deadline = System.currentTimeMillis() + 10_000
        // Alternates looper idling with 5 ms sleeps until done, and fails once the deadline
        // passes.
        fun idleUntil(done: () -> Boolean) {
            while (!done()) {
                check(System.currentTimeMillis() < deadline) { "no prompt or no result" }
                looper.idle()
                Thread.sleep(5)
            }
        }
        // Stops as soon as a prompt is showing, or once the call has finished without showing one.
        idleUntil { ShadowBiometricPrompt.getCurrentPrompt() != null || result.isCompleted }
        // Answering only while the call is still pending avoids acting on a prompt that is not
        // there.
        if (!result.isCompleted) answer()
        idleUntil { result.isCompleted }
        // await rethrows any exception thrown by the call, so a failed call fails the test.
        return runBlocking { result.await() }
    }
}
