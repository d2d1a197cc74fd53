package com.mellevik.templatedatakit.signing

/**
 * Public interface to verify signatures.
 */
internal interface SignatureVerifier {

    /**
     * Verify the signature of the file. By passing the [signedFileBytes] for the file and
     * a signature in [signatureBytes] verifies the signature using a [publicKeyBytes] to decode
     * the signed file.
     * @param signedFileBytes file to be verified as bytes
     * @param signatureBytes signature of the file/object as bytes
     * @param publicKeyBytes key to be used for verifying the provided object
     */
    fun verify(
        publicKeyBytes: ByteArray,
        signedFileBytes: ByteArray,
        signatureBytes: ByteArray,
    ): Boolean
}
