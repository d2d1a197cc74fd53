/*
 * Holds a three-part version and parses dotted strings into it. Ordering and subtraction both use
 * one packed Long.
 */
package com.mellevik.templatedatakit.util

data class SemVer(
    val major: Int,
    val minor: Int,
    val patch: Int,
) {

    /**
     * Converts the version number into a comparable number. For example, `1.2.3` will be
     * converted like so:
     *
     * `1000000 + 2000 + 3 = 1002003`
     */
    private val comparableNumber by lazy {
        major * 1000000L + minor * 1000L + patch
    }

    operator fun compareTo(other: SemVer): Int = comparableNumber.compareTo(other.comparableNumber)
    /**
     * Returns the Long difference of the packed values, so 1.2.3 minus 1.0.0 gives 2003.
     */
    operator fun minus(other: SemVer) = comparableNumber - other.comparableNumber

    fun asString() = "$major.$minor.$patch"
}

fun String?.asSemVer(): SemVer {
    if (this == null) {
        return SemVer(0, 0, 0)
    }

    return split(".")
        .take(3)
        .map { ver ->
            ver.toInt()
        }
        .let { versionCodeParts ->
            val major = versionCodeParts[0]
            val minor = versionCodeParts.getOrElse(1) { 0 }
            val patch = versionCodeParts.getOrElse(2) { 0 }
            SemVer(major, minor, patch)
        }
}
