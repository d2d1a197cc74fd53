/*
 * Enumerates project kinds, each paired with its serialized string.
 */
package com.mellevik.templatedatakit.models

enum class ProjectType(internal val serializedName: String) {
    Classic("classic"),
    Video("video"),
    Unknown("");

    companion object {

        fun fromSerializedName(serializedName: String): ProjectType {
            // Matching is exact and case-sensitive, and any name matching no entry returns
            // Unknown.
            return entries.firstOrNull { it.serializedName == serializedName } ?: Unknown
        }
    }
}
