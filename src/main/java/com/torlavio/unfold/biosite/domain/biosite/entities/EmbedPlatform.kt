/*
 * Lists the platforms whose content can be embedded. Each platform has a JSON name, which Gson
 * reads through the SerializedName annotations and from() matches by hand, and an asset name. The
 * companion groups them into music, video and social sets.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

import com.google.gson.annotations.SerializedName

import java.util.EnumSet

enum class EmbedPlatform(
    val serializedName: String,
    val assetName: String = serializedName
) {
    @SerializedName("spotify")
    SPOTIFY("spotify"),

    @SerializedName("applemusic")
    APPLE_MUSIC("applemusic"),

    @SerializedName("soundcloud")
    SOUNDCLOUD("soundcloud"),

    @SerializedName("youtube")
    YOUTUBE("youtube"),

    @SerializedName("vimeo")
    VIMEO("vimeo"),

    @SerializedName("twitch")
    TWITCH("twitch"),

    @SerializedName("instagram")
    INSTAGRAM("instagram"),

    @SerializedName("tiktok")
    TIKTOK("tiktok"),

    @SerializedName("twitter")
    X("twitter", "x"),

    @SerializedName("facebook")
    FACEBOOK("facebook"),

    @SerializedName("pinterest")
    PINTEREST("pinterest"),

    @SerializedName("telegram")
    TELEGRAM("telegram");

    companion object {
        val musicTypes = EnumSet.of(SOUNDCLOUD, APPLE_MUSIC, SPOTIFY)
        val videoTypes = EnumSet.of(YOUTUBE, VIMEO, TWITCH)
        val socialTypes = EnumSet.of(INSTAGRAM, TIKTOK, X, FACEBOOK, TELEGRAM, PINTEREST)

        /**
         * Exact, case-sensitive match on serializedName; unknown names such as "Spotify" return
         * null.
         */
        fun from(serializedName: String): EmbedPlatform? = entries.find { it.serializedName == serializedName }
    }
}
