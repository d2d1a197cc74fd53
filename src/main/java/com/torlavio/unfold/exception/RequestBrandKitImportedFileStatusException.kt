/*
 * An error for a failed status request on an imported file. The message holds the UUID and the
 * cause's message, or "Unknown error".
 */
package com.torlavio.unfold.exception

class RequestBrandKitImportedFileStatusException(
    uuid: String,
    requestThrowable: Throwable?
) : BrandKitImportException(
    message = "Error on requesting imported brand kit (UUID: $uuid) processing status (${requestThrowable?.message ?: "Unknown error"})",
    cause = requestThrowable
)
