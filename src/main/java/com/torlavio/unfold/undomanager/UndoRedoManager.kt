package com.torlavio.unfold.undomanager

/**
 * Keeps the history of an edited state; each change registers the state it produced.
 */
interface UndoRedoManager<T> {

    fun register(state: T)
}
