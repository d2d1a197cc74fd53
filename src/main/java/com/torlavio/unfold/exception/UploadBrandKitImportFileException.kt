/*
 * An import upload failure. The message names the target url and the cause's message, or "Unknown
 * error".
 */
package com.torlavio.unfold.exception

class UploadBrandKitImportFileException(
    url: String,
    requestThrowable: Throwable?
) : BrandKitImportException(
        message = "Error on uploading brand kit import file to $url (${requestThrowable?.message ?: "Unknown error"})",
        cause = requestThrowable
    )
