package com.oblazo.android.commons.utils

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.oblazo.android.commons.models.KeyExchange
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import java.util.Calendar
import java.util.Random
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Utilidad que crea un [KeyPair] por medio de AndroidKeyStore.
 *
 */
class SecretDataUtils {
  /**
     * Clave simetrica para realizar el cifrado y decifrado.
     */
    private var keyByteArray: ByteArray? = null

    companion object{
        /**
         * Nombre del contenedor de llaves. AndroidKeyStore es un estandar en android para el almacenamiento de llaves.
         */
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        /**
         * Alias de la llave.
         */
        private const val KEYALIAS = "KEYALIAS"
        /**
         * Algoritmo asimetrico para el algoritmo de encriptación
         */
        private const val ALGORITHM_RSA = "RSA"
        /**
         * Padding para concensar una encriptacion utilizando RSA.
         */
        private const val ALGORITHM_RSA_PADDING_OAEP = "RSA/ECB/OAEPPadding"
        /**
         * Algoritmo simetrico para el algoritmo de encriptación.
         */
        private const val ALGORITHM_AES = "AES"
        /**
         * Padding para concensar una encriptacion utilizando AES.
         */
        private const val ALGORITHM_AES_PADDING = "AES/ECB/PKCS7Padding"
        /**
         * Cadena de caracteres permitadas para generar la misma. Estos caracteres se usan para crear una clave de tipo [String].
         */
        private const val ALLOWED_CHARACTERS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"

        /**
         * Retorna la data al descifrarla con la llave simetrica.
         *
         * @param key clave simetrica para realizar el descifrado de la data.
         * @param data data que sera descifrada.
         * @return la data descifrada en tipo [ByteArray]
         */
        private fun decryptAES(key: ByteArray, data: ByteArray): ByteArray? {
            val log = Log("[IND]SecretDataUtils#decryptAES")
            try {
                val secretKey = SecretKeySpec(key, ALGORITHM_AES)
                val cipher = Cipher.getInstance(ALGORITHM_AES_PADDING)
                cipher.init(Cipher.DECRYPT_MODE, secretKey)
                return cipher.doFinal(data)
            } catch (e: Exception) {
                log.e("decryptAES: "+e.localizedMessage).e(e.stackTrace.toString()).writeLog()
            }
            return null
        }

        /**
         * Retorna la data al descifrarlo con la llave privada.
         *
         * @param key llave privada para realizar el descifrado.
         * @param data data que sera descifrada (key).
         * @return la clave y/o data descifrada en tipo [ByteArray]
         */
        private fun decryptPushRSA(key: PrivateKey?, data: String): ByteArray? {
            val log = Log("[IND]SecretDataUtils#decryptPushRSA")
            try {
                val cipher = Cipher.getInstance(ALGORITHM_RSA_PADDING_OAEP)
                cipher.init(Cipher.DECRYPT_MODE, key)
                return cipher.doFinal(Base64.decode(data, Base64.DEFAULT))
            } catch (e: Exception) {
                log.e("decryptPushRSA: "+e.localizedMessage).e(e.stackTrace.toString()).writeLog()
            }
            return null
        }

        /**
         * Retorna la data al cifrarlo con la llave simetrica.
         *
         * @param key clave para realizar el cifrado de la data (KeyExchange).
         * @param data data que sera cifrada (Llave pública).
         * @return la clave y/o data cifrada en tipo [ByteArray]
         */
        private fun encryptAES(key: ByteArray, data: ByteArray): ByteArray? {
            val log = Log("[IND]SecretDataUtils#encryptAES")
            try {
                val secretKey = SecretKeySpec(key, ALGORITHM_AES)
                val cipher = Cipher.getInstance(ALGORITHM_AES_PADDING)
                cipher.init(Cipher.ENCRYPT_MODE, secretKey)
                return cipher.doFinal(data)
            } catch (e: Exception) {
                log.e("encryptAES: "+e.localizedMessage).e(e.stackTrace.toString()).writeLog()
            }
            return null
        }

        /**
         * Retorna la data al cifrarlo con la llave pública de oblazo.
         *
         * @param key llave pública de oblazo, para realizar el cifrado.
         * @param data data que sera cifrada (clave simétrica).
         * @return la clave y/o data cifrada en tipo [ByteArray]
         */
        private fun encryptRSA(key: ByteArray?, data: ByteArray): ByteArray? {
            val log = Log("[IND]SecretDataUtils#encryptRSA")
            try {
                val keySpec = X509EncodedKeySpec(key)
                val keyFactory = KeyFactory.getInstance(ALGORITHM_RSA)
                val publicKey = keyFactory.generatePublic(keySpec)
                val cipher = Cipher.getInstance(ALGORITHM_RSA_PADDING_OAEP)
                cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                return cipher.doFinal(data)
            } catch (e: Exception) {
                log.e("encryptRSA: "+e.localizedMessage).e(e.stackTrace.toString()).writeLog()
            }
            return null
        }
    }

    /**
     * Generar las llaves pública y privada en AndroidKeyStore.
     *
     * @param context contexto de la aplicacion.
     * @return una [KeyPair] de llaves pública y privada.
     */
    private fun generateKeys(context: Context): KeyPair? {
        try {
            val start = Calendar.getInstance()
            val end = Calendar.getInstance()
            end.add(Calendar.YEAR, 1)
            val generator = KeyPairGenerator.getInstance(ALGORITHM_RSA, ANDROID_KEYSTORE)
            val builder = KeyGenParameterSpec.Builder(KEYALIAS, KeyProperties.PURPOSE_DECRYPT or KeyProperties.PURPOSE_ENCRYPT)
                .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA1)
                .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_OAEP)
                .setKeySize(2048)
            generator.initialize(builder.build())
            return generator.genKeyPair()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Retorna la cadena aleatoria con la longitud indicada.
     *
     * @param length longitud en la cadena.
     * @return la clave aleatoria en tipo [String]
     */
    private fun getRandomString(length: Int): String {
        val randomizer: Random = SecureRandom()
        val randomString = StringBuilder(length)
        for (i in 0 until length) {
            randomString.append(ALLOWED_CHARACTERS[randomizer.nextInt(ALLOWED_CHARACTERS.length)])
        }
        return randomString.toString()
    }

    /**
     * Funcion que elimina todas las cabeceras de las llaves.
     *
     * @param key Llave que necesita pasar un proceso de limpieza.
     * @return una Llave pero ya limpia. Viene a tipo [String].
     */
    fun cleanKey(key: String): String {
        return key.replace("-----BEGIN PUBLIC KEY-----", "").replace("-----END PUBLIC KEY-----", "").replace("\r", "").replace("\n", "")
    }

    /**
     * Retorna el contenido de la notificacion push descifrado.
     *
     * @param privateKey llave privada para descifrar.
     * @param securedKey clave simetrica cifrada con RSA, en Base64.
     * @param securedData data cifrada con la clave simetrica, en Base64.
     * @return el decifrado de [securedData] en tipo [String].
     */
    fun decryptPush(privateKey: PrivateKey?, securedKey: String, securedData: String): String? {
     val log = Log("[IND]SecretDataUtils#decryptPush")
        try {
            val key = decryptPushRSA(privateKey, securedKey)
            if (key != null) {
                val decodedMessage = Base64.decode(securedData, Base64.DEFAULT)
                val decrypted = decryptAES(key, decodedMessage)
                if (decrypted != null) {
                    val decryptedString = String(decrypted)
                    return decryptedString
                }
            }
        } catch (e: Exception) {
            log.e("decryptPush:  "+e.localizedMessage).e(e.stackTrace.toString()).writeLog()
        }
        return null
    }

    /**
     * Funcion que retorna el objeto [KeyExchange] por medio de 2 llaves.
     *
     * @param keyPair object key de android.
     * @param publicKeyServerString llave pública de oblazo.
     * @return objeto [KeyExchange] utilizado por la API para los servicios.
     */
    internal fun getDeviceSecuredKeys(keyPair: KeyPair?, publicKeyServerString: String): KeyExchange? {
        val log = Log("[IND]SecretDataUtils#getDeviceSecuredKeys")
        try {
            val cleanServerPublicKey = cleanKey(publicKeyServerString)
            val publicKey = keyPair?.public
            val privateKey = keyPair?.private
            keyByteArray = Base64.decode(getRandomString(32), Base64.DEFAULT)
            if (keyByteArray != null) {
                val encryptsKey = publicKey?.encoded
                val encryptedKey = if (encryptsKey != null) encryptAES(keyByteArray!!, encryptsKey) else null
                val encryptedKeyBase64 = if (encryptedKey != null) Base64.encodeToString(encryptedKey, Base64.DEFAULT) else null
                val servKey = Base64.decode(cleanServerPublicKey, Base64.DEFAULT)
                val encryptedWrappedKey =  encryptRSA(servKey, keyByteArray!!)
                val encryptedWrappedKeyBase64 = if (encryptedWrappedKey != null) Base64.encodeToString(encryptedWrappedKey, Base64.DEFAULT) else null
                if (encryptedKeyBase64 != null && encryptedKeyBase64.isNotEmpty() && encryptedWrappedKeyBase64 != null && encryptedWrappedKeyBase64.isNotEmpty()) {
                    return KeyExchange(encryptedKeyBase64, encryptedWrappedKeyBase64)
                }
                return null
            } else {
                return null
            }
        } catch (e: Exception) {
            log.e("exception getDeviceSecuredKeys: "+e.localizedMessage).e(e.stackTrace.toString()).writeLog()
        }
        return null
    }

    /**
     * Funcion que obtiene un objecto [KeyPair] que tiene ambas llaves.
     * En Android, este objeto es [KeyPair] y contiene las llaves pública y privada.
     * Esta panel tiene 3 formas para retornar el objeto y son las siguientes:
     *
     * 1. accediendo a AndroidKeyStore la [KeyPair] correspondiente.
     * 2. accediendo a SharedPreferences la [KeyPair] correspondiente.
     * 3. Generar una [KeyPair] en tiempo de ejecución.
     * @param context contexto de la aplicacion.
     * @return objeto [KeyPair] que tiene ambas llaves, null en caso de no tenerla.
     */
    fun getKeyPair(context: Context): KeyPair? {
        val log = Log("[IND]SecretDataUtils#getKeyPair", context)
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            if (keyStore != null) {
                log.d("generateKey path")
                keyStore.load(null, null)
                val privateKey = keyStore.getKey(KEYALIAS, null)
                val publicKeyCertificate = keyStore.getCertificate(KEYALIAS)
                val publicKey = publicKeyCertificate?.publicKey

                if (privateKey is PrivateKey && publicKey != null) {
                    return KeyPair(publicKey, privateKey)
                }
            }
        } catch (e: Exception) {
            log.w("KeyPair path:").w(e.localizedMessage).d(e.stackTrace.toString()).writeLog()
        }
        try {
            if (CorePreferenceUtils.getPrivateKey(context) != null && CorePreferenceUtils.getPublicKey(context) != null) {
                log.d("SharedPreferences path")
                val privateKeyBytes = Base64.decode(CorePreferenceUtils.getPrivateKey(context), Base64.DEFAULT)
                val keySpecPrivate = PKCS8EncodedKeySpec(privateKeyBytes)
                val privateKey = KeyFactory.getInstance(ALGORITHM_RSA).generatePrivate(keySpecPrivate)

                val publicKeyBytes = Base64.decode(CorePreferenceUtils.getPublicKey(context), Base64.DEFAULT)
                val keySpecPublic = X509EncodedKeySpec(publicKeyBytes)
                val publicKey = KeyFactory.getInstance(ALGORITHM_RSA).generatePublic(keySpecPublic)

                return KeyPair(publicKey, privateKey)
            }
        } catch (e: java.lang.Exception) {
            log.w("SharedPreferences path:").w(e.localizedMessage).d(e.stackTrace.toString()).writeLog()
        }
        try {
            log.d("generateKey path")
            return generateKeys(context)
        } catch (e: java.lang.Exception) {
            log.w("generateKey path:").w(e.localizedMessage).d(e.stackTrace.toString()).writeLog()
        }
        return null
    }

    /**
     * Funcion que obtiene la llave privada.
     * @param context contexto de la aplicacion.
     * @return la llave privada obtenida en tipo [PrivateKey].
     */
    fun getPrivateKey(context: Context): PrivateKey? {
        val keyPair = getKeyPair(context)
        return keyPair?.private
    }

    /**
     * Funcion que obtiene la llave pública.
     * @param context contexto de la aplicacion.
     * @return la llave pública obtenida en tipo [PublicKey].
     */
    fun getPublicKey(context: Context): PublicKey? {
        val keyPair = getKeyPair(context)
        return keyPair?.public
    }
}
