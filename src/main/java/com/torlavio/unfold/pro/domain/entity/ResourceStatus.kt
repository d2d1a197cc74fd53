package com.torlavio.unfold.pro.domain.entity

/**
 * Represents information about user's resource status, whether it was uploaded to server,
 * or at least once we started uploading it or it isn't uploaded yet at all.
 */
internal enum class ResourceStatus {
    /**
     * Not yet sent to the server.
     */
    TO_UPLOAD,
    /**
     * Set once an upload has started, even if it never finished.
     */
    UPLOADING,
    UPLOADED,
    ERROR
}
