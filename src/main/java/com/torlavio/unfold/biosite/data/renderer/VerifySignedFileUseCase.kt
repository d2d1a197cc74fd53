/*
 * Checks that a file carries a valid SHA256withRSA signature, using an RSA public key given as
 * X.509-encoded bytes. invoke builds the key, reads the signed file, feeds its bytes to the
 * verifier and checks them against the raw bytes of the signature file. Any exception is logged
 * and turned into false.
 */
package com.torlavio.unfold.biosite.data.renderer

import timber.log.Timber
import java.io.File
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.X509EncodedKeySpec
import javax.inject.Inject
import kotlin.io.readBytes
import kotlin.io.readText
import kotlin.text.encodeToByteArray

class VerifySignedFileUseCase @Inject constructor() {

    private fun generatePublicKey(keyBytes: ByteArray): PublicKey {
        val keySpec = X509EncodedKeySpec(keyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        return keyFactory.generatePublic(keySpec)
    }

    operator fun invoke(signedFile: File, signatureFile: File, publicKeyBytes: ByteArray): Boolean {
        return try {
            val key = generatePublicKey(publicKeyBytes)
            // The file is decoded as text and re-encoded as UTF-8, so the verified bytes are that
            // encoding rather than the raw file bytes.
            val fileContent = signedFile.inputStream().bufferedReader().use { it.readText() }.encodeToByteArray()
            val signature = Signature.getInstance("SHA256withRSA").apply {
                initVerify(key)
                update(fileContent)
            }

            signature.verify(signatureFile.readBytes())
        } catch (e: Exception) {
            Timber.e("Encountered an issue while verifying the given file (${signedFile.name}) [${e.message}]")
            false
        }
    }
}
