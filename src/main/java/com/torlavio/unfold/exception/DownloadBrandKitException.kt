/*
 * Wraps a download failure as its cause. The message embeds the cause's message, or "Unknown
 * error" when either is null.
 */
package com.torlavio.unfold.exception

class DownloadBrandKitException(
    requestThrowable: Throwable?
) : BrandKitExportException(
    message = "Error on downloading exported brand kit (${requestThrowable?.message ?: "Unknown error"})",
    cause = requestThrowable
)
