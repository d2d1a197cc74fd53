/*
 * Wraps a failed export request as its cause. A null cause or message gives "Unknown error" in the
 * text.
 */
package com.torlavio.unfold.exception

class RequestBrandKitExportException(
    requestThrowable: Throwable?
) : BrandKitExportException(
    message = "Error on requesting brand kit export (${requestThrowable?.message ?: "Unknown error"})",
    cause = requestThrowable
)
