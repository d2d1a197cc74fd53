/*
 * A singleton export error for a second export started while one runs, with a fixed message.
 */
package com.torlavio.unfold.exception

object BrandKitExportAlreadyInProgressException:
    BrandKitExportException("Brand kit export already started. Simultaneous exports not allowed.")
