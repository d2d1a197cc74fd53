/*
 * Declares two-way text encryption: encryptText turns a string into cipher bytes, and decryptText
 * turns such bytes back into a string.
 */
package com.torlavio.unfold.encryption

import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

interface Encryption {
    /**
     * These JCE exceptions are listed so that Java callers see them as checked exceptions from
     * decryptText. encryptText lists none, yet cipher failures can still escape it at runtime.
     */
    @Throws(
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decryptText(raw: ByteArray): String
    fun encryptText(input: String): ByteArray
}
