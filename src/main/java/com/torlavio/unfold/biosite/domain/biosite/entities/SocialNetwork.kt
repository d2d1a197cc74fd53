/*
 * Defines the social networks a bio site can link to, each with a serialized string name and an
 * availability flag that defaults to true.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

enum class SocialNetwork(val serializedName: String, val available: Boolean = true) {
    INSTAGRAM("instagram"),
    FACEBOOK("facebook"),
    X("twitter"),
    TIKTOK("tiktok"),
    YOUTUBE("youtube"),
    SNAPCHAT("snapchat"),
    LINKEDIN("linkedin"),
    ONLYFANS("onlyfans"),
    TWITCH("twitch"),
    SPOTIFY("spotify"),
    PINTEREST("pinterest"),
    EMAIL("email"),
    SOUNDCLOUD("soundcloud"),
    DISCORD("discord"),
    APPLE_MUSIC("applemusic"),
    TUMBLR("tumblr"),
    WHATSAPP("whatsapp"),
    /**
     * Entries marked available = false stay in the enum, so fromSerializedName still resolves
     * their names because it ignores the flag.
     */
    TELEGRAM("telegram", available = false),
    THREADS("threads"),
    REDDIT("reddit"),
    DAILYMOTION("dailymotion"),
    MASTODON("mastodon"),
    PATREON("patreon"),
    BEREAL("bereal"),
    BANDCAMP("bandcamp"),
    VIMEO("vimeo"),
    AIRBNB("airbnb"),
    PANDORA("pandora"),
    VK("vk"),
    AMAZON("amazon"),
    KICKSTARTER("kickstarter"),
    CASHAPP("cashapp"),
    GITHUB("github", available = false),
    IMDB("imdb", available = false),
    LETTERBOXD("letterboxd", available = false),
    DEEZER("deezer", available = false),
    TIDAL("tidal", available = false),
    CLUBHOUSE("clubhouse"),
    LTK("ltk", available = false),
    BLUESKY("bluesky");

    companion object {
        /**
         * Compares the exact, case-sensitive string with each entry in declaration order. It
         * returns null when nothing matches, so "instagram" gives INSTAGRAM but "Instagram" gives
         * null.
         */
        fun fromSerializedName(serializedName: String): SocialNetwork? {
            return entries.find { it.serializedName == serializedName }
        }
    }
}
