/*
 * Holds a downloaded zip as raw bytes and, in Contents, the unpacked database, parsed metadata and
 * signature.
 */
package com.mellevik.templatedatakit.db

internal data class DatabaseArchive(val bytes: ByteArray) {
    /**
     * Compares by array content, because the generated data class equality compares ByteArray by
     * reference; two archives with equal bytes are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as DatabaseArchive
        return bytes.contentEquals(other.bytes)
    }

    override fun hashCode(): Int = bytes.contentHashCode()

    data class Contents(
        val databaseBytes: ByteArray,
        val metadata: MetadataObject,
        val signatureBytes: ByteArray
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false
            other as Contents
            if (!databaseBytes.contentEquals(other.databaseBytes)) return false
            if (metadata != other.metadata) return false
            if (!signatureBytes.contentEquals(other.signatureBytes)) return false
            return true
        }

        // Combines the three field hashes with the multiply-by-31 scheme, which keeps it
        // consistent with the content-based equals.
        override fun hashCode(): Int {
            var result = databaseBytes.contentHashCode()
            result = 31 * result + metadata.hashCode()
            result = 31 * result + signatureBytes.contentHashCode()
            return result
        }
    }
}
