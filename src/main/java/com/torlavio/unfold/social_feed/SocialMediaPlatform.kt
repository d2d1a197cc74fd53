/*
 * Social platforms, each paired with its lowercase serialized name.
 */
package com.torlavio.unfold.social_feed

enum class SocialMediaPlatform(internal val serializedName: String) {
    INSTAGRAM("instagram"),
    TIKTOK("tiktok")
}
