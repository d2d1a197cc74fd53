package com.mellevik.templatedatakit.storage

/**
 * The shown implementation returns null rather than throwing when an asset cannot be read.
 */
internal interface AssetProvider {

    /**
     * Get the data for asset.
     * @param filename complete filename or name including the extension
     * @return bytes of the file or null if it does not exist
     */
    operator fun get(filename: String): ByteArray?
}
