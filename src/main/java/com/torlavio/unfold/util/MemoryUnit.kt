package com.torlavio.unfold.util

/** Binary units of memory and file sizes. */
enum class MemoryUnit(private val bytes: Long) {
    MegaBytes(1024L * 1024L);

    fun toBytes(value: Long): Long = value * bytes
}
