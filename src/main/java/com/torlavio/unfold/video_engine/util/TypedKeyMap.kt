/*
 * Defines a map whose keys carry their value type, so get and getValue return that type without
 * casts at the call site. Keys compare by name and Class, so two separately created keys with the
 * same name and type address the same entry.
 */
package com.torlavio.unfold.video_engine.util

interface TypedKeyMap {

    fun <T : Any?> contains(key: Key<T>): Boolean

    fun <T : Any?> get(key: Key<T>): T?

    fun <T : Any?> getValue(key: Key<T>): T

    val keys: Set<Key<*>>

    val size: Int

    open class Key<T : Any?>(val name: String, val type: Class<T>) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Key<*>) return false
            if (name != other.name) return false
            if (type != other.type) return false
            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + type.hashCode()
            return result
        }
    }
}
