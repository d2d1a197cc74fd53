/*
 * A singleton export error for a timeout while requesting the exported file URL.
 */
package com.torlavio.unfold.exception

object RequestBrandKitExportTimeoutException :
    BrandKitExportException("Timeout on requesting exported brand kit file URL")
