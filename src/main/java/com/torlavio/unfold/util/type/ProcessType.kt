/*
 * Tells apart editing, previewing and exporting as modes of processing.
 */
package com.torlavio.unfold.util.type

enum class ProcessType {
    EDIT,
    PREVIEW,
    EXPORT,
}
