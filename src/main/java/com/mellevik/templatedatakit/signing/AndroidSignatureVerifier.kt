package com.mellevik.templatedatakit.signing

import co.touchlab.kermit.Logger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec

internal class AndroidSignatureVerifier : SignatureVerifier {

    private val logger by lazy { Logger.withTag("TDKSignatureVerifier") }

    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class)
    private fun generatePublicKey(publicKeyBytes: ByteArray): PublicKey {
        // The key bytes must be an X.509 SubjectPublicKeyInfo encoding, as a DER file holds. Any
        // other encoding throws InvalidKeySpecException.
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }

    /**
     * Verify the signature of the content [signedFileBytes] using a public key represented
     * in bytes as [publicKeyBytes] and the signature of the content, [signatureBytes].
     * @param signedFileBytes bytes of the content to be verified
     * @param signatureBytes signature of the content in bytes
     * @param publicKeyBytes bytes of the public key used to verify the content signature
     * @return true if the signature is verified, false otherwise
     */
    override fun verify(
        publicKeyBytes: ByteArray,
        signedFileBytes: ByteArray,
        signatureBytes: ByteArray,
    ): Boolean {
        // Any failure is logged and returned as false, so callers never see an exception. This
        // covers a bad key, an unavailable algorithm or a malformed signature.
        return try {
            val publicKey = generatePublicKey(publicKeyBytes)
            // This must match the signing algorithm: a SHA-256 digest with RSA PKCS#1 v1.5.
            Signature.getInstance("SHA256withRSA").apply {
                initVerify(publicKey)
                update(signedFileBytes)
            }.verify(signatureBytes)
        } catch (e: Exception) {
            logger.e {
                "Encountered an issue while verifying the signature for the file [${e.message}]."
            }
            false
        }
    }
}
