/*
 * Maps each EmbedPlatform value to what the embed section UI and analytics need: a title string
 * resource, a description string resource, the SectionType it belongs to, and its tracking
 * identifier. All four are extension members, so callers ask a platform directly and no state is
 * shared between them. Three are exhaustive whens over every constant, so adding a platform stops
 * compilation until it has an entry in each. Only sectionType decides by list membership and has a
 * fallback.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.embed

import androidx.annotation.StringRes

import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.tracker.ObjectIdentifier.EmbedMediaPlatform

@StringRes
fun EmbedPlatform.getTitle() = when (this) {
    EmbedPlatform.SPOTIFY -> R.string.embed_media_platform_spotify
    EmbedPlatform.SOUNDCLOUD -> R.string.embed_media_platform_soundcloud
    EmbedPlatform.APPLE_MUSIC -> R.string.embed_media_platform_apple_music
    EmbedPlatform.YOUTUBE -> R.string.embed_media_platform_youtube
    EmbedPlatform.VIMEO -> R.string.embed_media_platform_vimeo
    EmbedPlatform.TWITCH -> R.string.embed_media_platform_twitch
    EmbedPlatform.INSTAGRAM -> R.string.embed_media_platform_instagram
    EmbedPlatform.FACEBOOK -> R.string.embed_media_platform_facebook
    EmbedPlatform.X -> R.string.embed_media_platform_x
    EmbedPlatform.TIKTOK -> R.string.embed_media_platform_tiktok
    EmbedPlatform.TELEGRAM -> R.string.embed_media_platform_telegram
    EmbedPlatform.PINTEREST -> R.string.embed_media_platform_pinterest
}

/**
 * Same shape as getTitle but with an explicit Int return type. X maps to the resource whose name
 * ends in twitter.
 */
@StringRes
fun EmbedPlatform.getDescription(): Int {
    return when (this) {
        EmbedPlatform.SPOTIFY -> R.string.section_manager_description_spotify
        EmbedPlatform.SOUNDCLOUD -> R.string.section_manager_description_soundcloud
        EmbedPlatform.APPLE_MUSIC -> R.string.section_manager_description_apple_music
        EmbedPlatform.YOUTUBE -> R.string.section_manager_description_youtube
        EmbedPlatform.VIMEO -> R.string.section_manager_description_vimeo
        EmbedPlatform.TWITCH -> R.string.section_manager_description_twitch
        EmbedPlatform.INSTAGRAM -> R.string.section_manager_description_instagram
        EmbedPlatform.FACEBOOK -> R.string.section_manager_description_facebook
        EmbedPlatform.X -> R.string.section_manager_description_twitter
        EmbedPlatform.TIKTOK -> R.string.section_manager_description_tiktok
        EmbedPlatform.TELEGRAM -> R.string.section_manager_description_telegram
        EmbedPlatform.PINTEREST -> R.string.section_manager_description_pinterest
    }
}

/**
 * Checked in order. A platform in both musicTypes and videoTypes becomes SECTION_EMBED_MUSIC. One
 * in neither list falls through to SECTION_EMBED_SOCIAL rather than failing, so a new constant
 * counts as social until it is added to a list.
 */
val EmbedPlatform.sectionType get() = when {
    EmbedPlatform.musicTypes.contains(this) -> SectionType.SECTION_EMBED_MUSIC
    EmbedPlatform.videoTypes.contains(this) -> SectionType.SECTION_EMBED_VIDEO
    else -> SectionType.SECTION_EMBED_SOCIAL
}

/**
 * Returns the tracker's nested Music, Video or SocialPost object for each constant. There is no
 * else branch, so this property must change whenever the enum does.
 */
val EmbedPlatform.trackingIdentifier: EmbedMediaPlatform
    get() = when (this) {
        EmbedPlatform.SPOTIFY -> EmbedMediaPlatform.Music.Spotify
        EmbedPlatform.SOUNDCLOUD ->EmbedMediaPlatform.Music.SoundCloud
        EmbedPlatform.APPLE_MUSIC -> EmbedMediaPlatform.Music.AppleMusic
        EmbedPlatform.YOUTUBE -> EmbedMediaPlatform.Video.Youtube
        EmbedPlatform.VIMEO -> EmbedMediaPlatform.Video.Vimeo
        EmbedPlatform.TWITCH -> EmbedMediaPlatform.Video.Twitch
        EmbedPlatform.INSTAGRAM -> EmbedMediaPlatform.SocialPost.Instagram
        EmbedPlatform.FACEBOOK -> EmbedMediaPlatform.SocialPost.Facebook
        EmbedPlatform.X -> EmbedMediaPlatform.SocialPost.X
        EmbedPlatform.TIKTOK -> EmbedMediaPlatform.SocialPost.Tiktok
        EmbedPlatform.TELEGRAM -> EmbedMediaPlatform.SocialPost.Telegram
        EmbedPlatform.PINTEREST -> EmbedMediaPlatform.SocialPost.Pinterest
    }
