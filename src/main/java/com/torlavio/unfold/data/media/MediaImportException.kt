/*
 * Typed import errors that the image importer maps to matching failure states.
 */
package com.torlavio.unfold.data.media

sealed class MediaImportException(
    message: String
) : Exception(message) {

    class NoMediaFound(message: String) : MediaImportException(message)

    class InvalidMediaType(message: String) : MediaImportException(message)
}
