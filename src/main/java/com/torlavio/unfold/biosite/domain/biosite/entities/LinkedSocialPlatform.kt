/*
 * Enumerates linked social platforms with their serialized names.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

enum class LinkedSocialPlatform(val serializedName: String) {
    INSTAGRAM("instagram"),
    TIKTOK("tiktok");

    companion object {
        /**
         * Needs an exact, case-sensitive match; unknown names give null.
         */
        fun fromSerializedName(name: String): LinkedSocialPlatform? =
            entries.firstOrNull { it.serializedName == name }
    }
}
