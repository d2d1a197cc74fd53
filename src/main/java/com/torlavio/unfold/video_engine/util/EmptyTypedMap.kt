/*
 * A shared empty TypedKeyMap with no keys: every lookup misses, and getValue throws
 * NoSuchElementException.
 */
package com.torlavio.unfold.video_engine.util

import java.util.NoSuchElementException

object EmptyTypedMap : TypedKeyMap {
    override val size: Int = 0

    override val keys: Set<TypedKeyMap.Key<*>> = emptySet()

    override fun <T> contains(key: TypedKeyMap.Key<T>): Boolean = false

    override fun <T> get(key: TypedKeyMap.Key<T>): T? = null

    override fun <T> getValue(key: TypedKeyMap.Key<T>): T {
        throw NoSuchElementException()
    }
}
