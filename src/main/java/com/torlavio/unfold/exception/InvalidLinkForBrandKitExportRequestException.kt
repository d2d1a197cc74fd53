/*
 * An export error whose message carries the generated request link.
 */
package com.torlavio.unfold.exception

class InvalidLinkForBrandKitExportRequestException(
    link: String
) : BrandKitExportException("Generated link to request exported brand kit file URL is invalid ($link)")
