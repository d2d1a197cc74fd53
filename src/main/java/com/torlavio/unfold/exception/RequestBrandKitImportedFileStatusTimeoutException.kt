/*
 * An import timeout error naming the UUID whose file status was requested.
 */
package com.torlavio.unfold.exception

class RequestBrandKitImportedFileStatusTimeoutException(
    uuid: String
) : BrandKitImportException("Timeout on requesting imported brand kit file status ($uuid)")
