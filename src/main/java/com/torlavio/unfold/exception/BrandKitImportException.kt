/*
 * The sealed base for brand kit import errors. It extends Throwable directly, so catch blocks for
 * Exception don't match it.
 */
package com.torlavio.unfold.exception

sealed class BrandKitImportException(
    message: String?,
    cause: Throwable? = null
) : Throwable(message, cause)
