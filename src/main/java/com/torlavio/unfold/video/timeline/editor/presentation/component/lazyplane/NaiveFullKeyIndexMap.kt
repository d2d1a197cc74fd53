/*
 * Builds a two-way lookup between item keys and global indices by walking every interval of the
 * lazy content once, at construction. Each item takes its interval's key for its local index, or a
 * default key made from its global index when the interval has no key function.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey

class NaiveFullKeyIndexMap(intervalContent: LazyLayoutIntervalContent<*>) : LazyLayoutKeyIndexMap {
    private val keyToIndexMap = MutableObjectIntMap<Any>(intervalContent.itemCount)
    private val indexToKeyMap = mutableMapOf<Int, Any>()

    init {
        intervalContent.intervals.forEach { interval ->
            val key = interval.value.key
            val startIndex = interval.startIndex
            for (localIndex in 0 until interval.size) {
                val globalIndex = startIndex + localIndex

                val itemKey = key?.invoke(localIndex) ?: getDefaultLazyLayoutKey(globalIndex)

                // When two items share a key, the later global index overwrites the earlier one
                // here.
                keyToIndexMap[itemKey] = globalIndex
                indexToKeyMap[globalIndex] = itemKey
            }
        }
    }

    /**
     * Returns the index of the item with the given key.
     */
    override fun getIndex(key: Any): Int {
        // A key that was never registered yields -1.
        return keyToIndexMap.getOrDefault(key, -1)
    }

    /**
     * Returns the key of the item at the given index.
     */
    override fun getKey(index: Int): Any? {
        return indexToKeyMap[index]
    }

}
