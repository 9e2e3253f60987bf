package dev.calsator.photok.encryption.ui

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import javax.crypto.Cipher
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Shows the system biometric prompt for a cipher whose keystore key needs user authentication.
 */
class UnlockBiometricCipherPrompt {

    /**
     * Returns [cipher] once a biometric is accepted: the authentication unlocked that very cipher.
     * Throws [UserCanceledBiometricsException] when the user backs out and
     * [BiometricAuthenticationFailedException] on any other error.
     */
    suspend fun authenticate(activity: FragmentActivity, cipher: Cipher, title: String, negativeText: String): Cipher =
        // BiometricPrompt must be created and shown on the main thread.
        withContext(Dispatchers.Main) {
            suspendCancellableCoroutine { continuation ->
                val callback = object : BiometricPrompt.AuthenticationCallback() {
                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        continuation.resume(cipher)
                    }

                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        val canceled = errorCode == BiometricPrompt.ERROR_USER_CANCELED ||
                                errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON ||
                                errorCode == BiometricPrompt.ERROR_CANCELED
                        continuation.resumeWithException(
                            if (canceled) UserCanceledBiometricsException() else BiometricAuthenticationFailedException()
                        )
                    }

                    // onAuthenticationFailed (a finger not recognised) is left alone: the prompt stays open.
                }

                val prompt = BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback)
                val info = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setNegativeButtonText(negativeText)
                    .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    .build()
                prompt.authenticate(info, BiometricPrompt.CryptoObject(cipher))
                continuation.invokeOnCancellation { prompt.cancelAuthentication() }
            }
        }
}
