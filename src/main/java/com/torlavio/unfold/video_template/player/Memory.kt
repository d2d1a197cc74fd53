package com.torlavio.unfold.video_template.player

/**
 * An amount of memory in bytes (decimal units).
 */
@JvmInline
value class Memory(val inWholeBytes: Long) {

    val inWholeBits: Long get() = inWholeBytes * 8

    companion object {
        val Int.megabytes: Memory get() = Memory(this * 1_000_000L)
    }
}
