/*
 * Builds a read-only TypedKeyMap from an optional source map plus entries set in a builder block,
 * merging both lazily on first access. The block receives a TypeSafeKeyMapInitializer whose
 * toValue calls record non-null values. A snapshot of those values is then combined with a copy of
 * every fromMap entry.
 */
package com.torlavio.unfold.video_engine.util

import com.torlavio.unfold.video_engine.util.TypedKeyMap.Key
import java.util.NoSuchElementException

class ImmutableTypedKeyMap(
    fromMap: TypedKeyMap = EmptyTypedMap,
    private val initialize: (TypeSafeKeyMapInitializer.() -> Unit)? = null
) : TypedKeyMap {
    // Entries copied from fromMap take precedence over those set by the initializer.
    private val properties: Map<Key<*>, Any?> by lazy {
        inflateFromInitializer() + fromMap.keys.associateWith {
            fromMap.getValue(it)
        }
    }

    private fun inflateFromInitializer(): Map<Key<*>, Any?> = if (initialize != null) run {
        val initializer = TypeSafeKeyMapInitializer()
        initialize?.invoke(initializer)
        initializer.properties()
    } else emptyMap()

    override fun <T> contains(key: Key<T>): Boolean {
        return properties.containsKey(key)
    }

    override fun <T> get(key: Key<T>): T? = properties[key] as? T

    /**
     * A key stored with a null value also throws here, because get returns null for it just as for
     * a missing key.
     */
    override fun <T> getValue(key: Key<T>): T = get(key) ?: throw NoSuchElementException()

    override val keys: Set<Key<*>> by lazy { properties.keys }

    override val size: Int by lazy { properties.size }

    class TypeSafeKeyMapInitializer {
        private val properties: MutableMap<TypedKeyMap.Key<*>, Any?> = mutableMapOf()

        fun properties(): Map<TypedKeyMap.Key<*>, Any?> = properties.toMap()

        infix fun <T : Any> TypedKeyMap.Key<T>.toValue(value: T) {
            // Setting the same key twice in one block fails with IllegalArgumentException; a key
            // that also appears in fromMap is allowed.
            require(!properties.contains(this)) {
                "Value for the key $name cannot be set more than once."
            }
            properties[this] = value
        }
    }
}
