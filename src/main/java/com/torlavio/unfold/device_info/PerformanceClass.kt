package com.torlavio.unfold.device_info

/**
 * How capable the device is, from the low end up. The remote config names a class by its key
 * ("average" by default); the SDUI requirements compare levels.
 */
enum class PerformanceClass(val key: String, val level: Int) {
    LOW("low", 1),
    AVERAGE("average", 2),
    HIGH("high", 3);

    companion object {
        /** The class of this key; a key that names none reads as the remote default, "average". */
        fun byKey(key: String): PerformanceClass =
            entries.firstOrNull { it.key.equals(key.trim(), ignoreCase = true) } ?: AVERAGE
    }
}
