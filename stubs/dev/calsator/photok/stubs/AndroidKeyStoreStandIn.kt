// STAND-IN for the Android keystore hardware: the "AndroidKeyStore" JCA provider that a phone has and
// these machines (Robolectric on a plain JVM) lack. Keys live in this process's memory only, and the
// user-authentication rule of a KeyGenParameterSpec is not enforced here: the biometric prompt alone
// (Robolectric's ShadowBiometricPrompt stands for the fingerprint sensor) decides whether a cipher is
// used. The host installs it once; where the real provider exists, install() does nothing.
package dev.calsator.photok.stubs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.ConcurrentHashMap
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

object AndroidKeyStoreStandIn : Provider("AndroidKeyStore", "1.0", "In-memory stand-in for the Android keystore") {

    private val storedKeys = ConcurrentHashMap<String, SecretKey>()

    init {
        putService(StandInService("KeyStore", "AndroidKeyStore") { StandInKeyStore() })
        putService(StandInService("KeyGenerator", "AES") { StandInAesKeyGenerator() })
    }

    fun install() {
        if (Security.getProvider(name) == null) Security.addProvider(this)
    }

    private class StandInService(type: String, algorithm: String, private val create: () -> Any) :
        Service(AndroidKeyStoreStandIn, type, algorithm, "", null, null) {
        override fun newInstance(constructorParameter: Any?): Any = create()
    }

    /** Stores the generated key under the spec's alias, as the keystore does. */
    private class StandInAesKeyGenerator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }

        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")

        override fun engineGenerateKey(): SecretKey {
            val spec = checkNotNull(spec)
            val key = KeyGenerator.getInstance("AES").apply { init(spec.keySize) }.generateKey()
            storedKeys[spec.keystoreAlias] = key
            return key
        }
    }

    /** Secret-key entries only, as the app uses them. */
    private class StandInKeyStore : KeyStoreSpi() {
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        override fun engineGetKey(alias: String, password: CharArray?): Key? = storedKeys[alias]
        override fun engineContainsAlias(alias: String) = storedKeys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) {
            storedKeys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(storedKeys.keys.toList())
        override fun engineSize() = storedKeys.size
        override fun engineIsKeyEntry(alias: String) = storedKeys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by KeyGenerator")
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException("keys are made by KeyGenerator")
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) =
            throw UnsupportedOperationException("no certificates")
        override fun engineStore(stream: OutputStream?, password: CharArray?) =
            throw UnsupportedOperationException("kept in memory")
    }
}
