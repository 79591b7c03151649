/*
 * Registers a JCA provider under the name "AndroidKeyStore" that supplies a KeyStore and an AES
 * KeyGenerator, both backed by one shared in-memory map from alias to key. Generator reads the
 * alias and key size from a KeyGenParameterSpec, makes the key with SunJCE and puts it in the map;
 * Store then reads, lists and deletes those entries. install has to run before anything asks for
 * these services. Certificate entries are refused, and load and store do nothing, so keys last
 * only as long as the process.
 */
package com.ixnolor.android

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
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore", which the test host lacks, for the encrypted preferences that
 * MainApplication's start opens: AES keys made by the host's JCE and kept in memory by alias.
 */
object TestKeyStore {
    /**
     * Shared by Store and Generator, so a key generated under an alias is what engineGetKey
     * returns for it; nothing here clears it between tests.
     */
    private val keys = HashMap<String, Key>()

    fun install() {
        // Checking first keeps repeated calls from registering a second provider.
        if (Security.getProvider("AndroidKeyStore") == null) Security.addProvider(KeyStoreProvider())
    }

    class KeyStoreProvider : Provider("AndroidKeyStore", "1.0", "in-memory keys for tests") {
        init {
            // The JCA creates these classes by name through their no-argument constructors.
            put("KeyStore.AndroidKeyStore", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        /**
         * Every alias, present or not, reports the current time.
         */
        override fun engineGetCreationDate(alias: String?) = Date()
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key
        }
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = throw UnsupportedOperationException()
        override fun engineDeleteEntry(alias: String) {
            keys.remove(alias)
        }
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(random: SecureRandom?) {}
        override fun engineInit(keysize: Int, random: SecureRandom?) {}
        /**
         * Only a KeyGenParameterSpec is accepted; any other spec, or null, makes this cast throw.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            spec = params as KeyGenParameterSpec
        }
        override fun engineGenerateKey(): SecretKey {
            // The spec-taking init must run first; the other two init overloads leave the spec
            // unset, and then this throws.
            val spec = this.spec!!
            val key = KeyGenerator.getInstance("AES", "SunJCE").apply { init(spec.keySize) }.generateKey()
            keys[spec.keystoreAlias] = key
            return key
        }
    }
}
