/*
 * An import error whose message carries the rejected upload link.
 */
package com.torlavio.unfold.exception

class InvalidBrandKitImportLinkException(
    link: String
) : BrandKitImportException("The given link to upload the brand kit import file is not valid ($link)")
