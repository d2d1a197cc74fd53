/*
 * Wraps a byte count in an inline value class that can only be built through the companion's
 * extension properties on Int and Long. Conversions use decimal units, so one kilobyte is 1000
 * bytes and one megabyte 1,000,000. Sizes compare by their raw byte count.
 */
package com.torlavio.unfold.storage

import kotlin.math.pow

@JvmInline
value class FileSize private constructor(private val rawBytes: Long): Comparable<FileSize> {

    val displayBytes
        get() = "$rawBytes"

    val inBytes
        get() = rawBytes

    val inKilobytes
        get() = 10.0.pow(-3) * rawBytes

    val inMegabytes
        get() = 10.0.pow(-6) * rawBytes

    val displayKilobytes
        get() = displayString(inKilobytes)

    val displayMegabytes
        get() = displayString(inMegabytes)

    /**
     * Drops the decimals of whole values: 2000 bytes show as "2" kilobytes, while 1500 bytes show
     * as "1.5".
     */
    private fun displayString(value: Double): String {
        val isWholeNumber = (value % 1 == 0.0)
        return if (isWholeNumber) "${value.toInt()}" else "$value"
    }

    override fun compareTo(other: FileSize): Int {
        return rawBytes.compareTo(other.rawBytes)
    }

    companion object {
        val Int.bytes
            get() = FileSize(rawBytes = this.toLong())


        val Int.kilobytes
            get() = FileSize(rawBytes = this * 10.0.pow(3).toLong())

        val Int.megabytes
            get() = FileSize(rawBytes = this * 10.0.pow(6).toLong())

        val Long.bytes
            get() = FileSize(rawBytes = this)

        /**
         * Converts to Int before scaling, so only values within Int range keep their magnitude.
         */
        val Long.kilobytes
            get() = this.toInt().kilobytes

        val Long.megabytes
            get() = this.toInt().megabytes
    }
}
