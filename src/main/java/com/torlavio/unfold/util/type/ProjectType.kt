/*
 * Lists the formats a project can target; AspectRatio gives PORTRAIT its own resolution.
 */
package com.torlavio.unfold.util.type

enum class ProjectType {
    STORY,
    REEL,
    POST,
    CAROUSEL,
    TIK_TOK,
    SQUARE,
    PORTRAIT,
    LANDSCAPE,
    YOUTUBE_SHORTS,
    YOUTUBE,
    FACEBOOK,
    FACEBOOK_AD,
    SNAPCHAT,
    TWITTER,
    PINTEREST,
    TALL_PORTRAIT,
}
