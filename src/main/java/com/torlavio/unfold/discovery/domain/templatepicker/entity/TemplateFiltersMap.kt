/*
 * Reads the minimum frame count from a filter map keyed by filter class, or falls back to a
 * caller-supplied default.
 */
package com.torlavio.unfold.discovery.domain.templatepicker.entity

import kotlin.reflect.KClass

private const val DEFAULT_MINIMUM_FRAME_COUNT = 0

internal fun Map<KClass<out TemplatesFilter>, TemplatesFilter>.extractMinimumFrameCount(minimumFrameCount: Int = DEFAULT_MINIMUM_FRAME_COUNT): Int {
    val filter = get(TemplatesFilter.WithMinimumFrameCount::class)
    // A map holding WithMinimumFrameCount(3) gives 3; an empty map with no argument gives 0. A
    // value of another type under this key also gives the fallback.
    return (filter as? TemplatesFilter.WithMinimumFrameCount)?.count ?: minimumFrameCount
}
