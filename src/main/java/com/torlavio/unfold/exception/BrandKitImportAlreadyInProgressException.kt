/*
 * A singleton import error for a second import started while one runs, with a fixed message.
 */
package com.torlavio.unfold.exception

object BrandKitImportAlreadyInProgressException :
    BrandKitImportException("Brand kit import already started. Simultaneous imports not allowed.")
