/*
 * Encrypts and decrypts text with AES in CBC mode, using a key derived from fixed strings. Both
 * public methods encrypt key4 with key1, Base64-encode the result and use its first 32 characters
 * as the text key, so the two directions only agree while that derivation stays identical.
 * encryptText pads with PKCS#7, while decryptText decrypts without padding and strips the pad
 * itself. Every call builds a fresh Cipher and IV, so the object holds no mutable state.
 */
package com.torlavio.unfold.encryption

import android.util.Base64
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.spec.AlgorithmParameterSpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptionManager : Encryption {
    
    private const val ENCRYPT_CIPHER_INSTANCE = "AES/CBC/PKCS7Padding"
    /**
     * With NoPadding, the raw input to decrypt must be a multiple of 16 bytes, or doFinal throws
     * IllegalBlockSizeException.
     */
    private const val DECRYPT_CIPHER_INSTANCE = "AES/CBC/NoPadding"

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decrypt(raw: ByteArray, key: String): ByteArray {
        // A key of 32 or more characters is cut to 32, which gives a 32-byte AES-256 key for ASCII
        // text such as Base64. A shorter key must already be 16 or 24 bytes, or init throws
        // InvalidKeyException.
        val keyBytes = if (key.length >= 32) key.substring(0, 32) else key
        val skeySpec = SecretKeySpec(keyBytes.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance(DECRYPT_CIPHER_INSTANCE)
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iV)
        return cipher.doFinal(raw)
    }


    private fun encrypt(raw: ByteArray, key: String): ByteArray {
        val keyBytes = if (key.length >= 32) key.substring(0, 32) else key
        val skeySpec = SecretKeySpec(keyBytes.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance(ENCRYPT_CIPHER_INSTANCE)
        cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iV)
        return cipher.doFinal(raw)
    }

    /**
     * Built anew on every read with a 16-byte block, matching the AES block size. Encryption and
     * decryption only interoperate because both use this same IV.
     */
    private val iV: AlgorithmParameterSpec
        get() {
            val ivParameterSpec: IvParameterSpec
            val iv = byteArrayOf(0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0, 0X0)
            ivParameterSpec = IvParameterSpec(iv)
            return ivParameterSpec
        }

    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    override fun decryptText(raw: ByteArray): String {
        var keyLeft = encrypt(key2.toByteArray(Charsets.UTF_8), key3)
        // The text key is the Base64 form of key4 encrypted with key1
        keyLeft = encrypt(key4.toByteArray(Charsets.UTF_8), key1)
        // Base64.DEFAULT wraps long output and appends a newline. For example, a 48-byte
        // ciphertext becomes 64 characters plus the newline, and decrypt keeps only the first 32.
        val keyLeftEncoded = Base64.encodeToString(keyLeft, Base64.DEFAULT)
        val decryptedBytes = decrypt(raw, keyLeftEncoded)
        val decryptedText = String(decryptedBytes, Charsets.UTF_8)
        return if (decryptedText.isEmpty()) {
            decryptedText
        } else {
            val lastChar = decryptedText[decryptedText.length - 1]
            // For example, "hello" is 5 bytes, so PKCS#7 appended 11 bytes of value 11; the last
            // char code is 11, so 11 chars are dropped. A trailing char code of 0 removes nothing.
            if (lastChar.code <= 16) {
                // Strips the PKCS#7 padding left in place by the NoPadding decryption
                decryptedText.substring(0, decryptedText.length - lastChar.code)
            } else {
                decryptedText
            }
        }
    }

    override fun encryptText(input: String): ByteArray {
        val keyRight = key4
        val keyRightEncoded = Base64.encodeToString(
            encrypt(
                keyRight.toByteArray(Charsets.UTF_8),
                key1
            ), Base64.DEFAULT
        )
        return encrypt(input.toByteArray(Charsets.UTF_8), keyRightEncoded)
    }

    private val key1: String
        get() {
            return "YOUR_ENCRYPTION_KEY_1"
        }
    private val key2: String
        get() {
            return "YOUR_ENCRYPTION_KEY_2"
        }
    private val key3: String
        get() {
            return "YOUR_ENCRYPTION_KEY_3"
        }
    private val key4: String
        get() {
            // Rebuilt from the other three keys on every access.
            return key3 + key1 + key1 + key1 + key3 + "@" + key2
        }
}
