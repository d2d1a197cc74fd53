/*
 * Marks an action as undo, redo, or neither by NULL.
 */
package com.torlavio.unfold.util.type

enum class UndoFlag {
    NULL,
    UNDO,
    REDO,
}
