/*
 * Wraps a failed import request as its cause. A null cause or message gives "Unknown error" in the
 * text.
 */
package com.torlavio.unfold.exception

class RequestBrandKitImportException(
    requestThrowable: Throwable?
) : BrandKitImportException(
    message = "Error on requesting brand kit import (${requestThrowable?.message ?: "Unknown error"})",
    cause = requestThrowable
)
