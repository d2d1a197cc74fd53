package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

/**
 * A bidirectional key-to-index mapping.
 */
interface LazyLayoutKeyIndexMap {

    /**
     * Returns the index of the item with the given [key], or -1 if not present.
     */
    fun getIndex(key: Any): Int

    /**
     * Returns the key at the given [index], or `null`.
     */
    fun getKey(index: Int): Any?

    companion object Empty : LazyLayoutKeyIndexMap {
        // Every lookup misses here: getIndex always returns -1 and getKey always returns null.
        override fun getIndex(key: Any): Int = -1
        override fun getKey(index: Int) = null
    }
}
