package com.mellevik.templatedatakit.signing

import co.touchlab.kermit.Logger
import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import com.mellevik.templatedatakit.storage.AssetProvider

/**
 * A wrapper around signature verification logic for the TemplateDataKit.
 *
 * The public key for the current environment is loaded from the assets and used to
 * verify that a file matches its signature.
 *
 * To verify the signature for a file, pass in the file bytes and the signature.
 */
internal class TemplateDataKitSignatureVerifier(
    private val verifier: SignatureVerifier,
    private val assetProvider: AssetProvider,
) {

    private val logger by lazy { Logger.withTag("TDKSignatureVerifier") }

    /**
     * Verifies the signature for the file provided, [signedFileBytes].
     * @param signedFileBytes bytes of the file that needs to be verified
     * @param signatureBytes signature for the file
     * @return true if the file signature matches, false otherwise
     */
    fun verify(
        signedFileBytes: ByteArray,
        signatureBytes: ByteArray,
    ): Boolean {
        // Only PRODUCTION uses prod.der, and every other environment uses staging.der. A file
        // signed for one environment therefore fails verification in the other.
        val publicKeyFileData = assetProvider.get(
            filename = TemplateDataKitEnvironment.current
                .let { environment ->
                    if (environment == TemplateDataKitEnvironment.PRODUCTION) {
                        "prod.der"
                    } else {
                        "staging.der"
                    }
                }
        )

        // A missing key asset gives the same false result as a bad signature, not an exception.
        if (publicKeyFileData == null) {
            logger.e { "Unable to load public key data from assets" }
            return false
        }

        return verifier.verify(publicKeyFileData, signedFileBytes, signatureBytes)
    }
}
