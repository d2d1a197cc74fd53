/*
 * Maps each EmbedPlatform to what the embed editor needs to show and track it: a description
 * string resource, a title string resource, the section type it belongs to, and an analytics
 * identifier. The description, title and tracking mappings are exhaustive when expressions over
 * the enum, so adding a platform stops compilation until each one gets a branch. The section type
 * works differently: it checks the platform's music and video groups and sends everything else to
 * social.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.embed

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.tracker.ObjectIdentifier

/**
 * The get: target puts StringRes on the getter, so lint checks that callers use the returned Int
 * as a string resource id.
 */
@get:StringRes
val EmbedPlatform.description
    get() = when (this) {
        EmbedPlatform.SPOTIFY -> R.string.section_manager_description_spotify
        EmbedPlatform.SOUNDCLOUD -> R.string.section_manager_description_soundcloud
        EmbedPlatform.APPLE_MUSIC -> R.string.section_manager_description_apple_music
        EmbedPlatform.YOUTUBE -> R.string.section_manager_description_youtube
        EmbedPlatform.VIMEO -> R.string.section_manager_description_vimeo
        EmbedPlatform.TWITCH -> R.string.section_manager_description_twitch
        EmbedPlatform.INSTAGRAM -> R.string.section_manager_description_instagram
        EmbedPlatform.FACEBOOK -> R.string.section_manager_description_facebook
        // X uses the twitter-named description resource, while its title resource is the x-named
        // one.
        EmbedPlatform.X -> R.string.section_manager_description_twitter
        EmbedPlatform.TIKTOK -> R.string.section_manager_description_tiktok
        EmbedPlatform.TELEGRAM -> R.string.section_manager_description_telegram
        EmbedPlatform.PINTEREST -> R.string.section_manager_description_pinterest
    }

val EmbedPlatform.sectionType: SectionType
    get() = when {
        // Music is tested before video, so a platform listed in both musicTypes and videoTypes
        // becomes a music section.
        EmbedPlatform.musicTypes.contains(this) -> SectionType.SECTION_EMBED_MUSIC
        // A platform in neither group, including any constant added later, falls through to
        // SECTION_EMBED_SOCIAL without a compile error.
        EmbedPlatform.videoTypes.contains(this) -> SectionType.SECTION_EMBED_VIDEO
        else -> SectionType.SECTION_EMBED_SOCIAL
    }

@get:StringRes
internal val EmbedPlatform.title
    get() = when (this) {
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
 * The declared type is the shared parent, so one property returns the Music, Video and SocialPost
 * subtypes alike.
 */
internal val EmbedPlatform.trackingIdentifier: ObjectIdentifier.EmbedMediaPlatform
    get() = when (this) {
        // Spotify, SoundCloud and Apple Music map to Music identifiers, YouTube, Vimeo and Twitch
        // to Video, and the remaining six platforms to SocialPost.
        EmbedPlatform.SPOTIFY -> ObjectIdentifier.EmbedMediaPlatform.Music.Spotify
        EmbedPlatform.SOUNDCLOUD -> ObjectIdentifier.EmbedMediaPlatform.Music.SoundCloud
        EmbedPlatform.APPLE_MUSIC -> ObjectIdentifier.EmbedMediaPlatform.Music.AppleMusic
        EmbedPlatform.YOUTUBE -> ObjectIdentifier.EmbedMediaPlatform.Video.Youtube
        EmbedPlatform.VIMEO -> ObjectIdentifier.EmbedMediaPlatform.Video.Vimeo
        EmbedPlatform.TWITCH -> ObjectIdentifier.EmbedMediaPlatform.Video.Twitch
        EmbedPlatform.INSTAGRAM -> ObjectIdentifier.EmbedMediaPlatform.SocialPost.Instagram
        EmbedPlatform.FACEBOOK -> ObjectIdentifier.EmbedMediaPlatform.SocialPost.Facebook
        EmbedPlatform.X -> ObjectIdentifier.EmbedMediaPlatform.SocialPost.X
        EmbedPlatform.TIKTOK -> ObjectIdentifier.EmbedMediaPlatform.SocialPost.Tiktok
        EmbedPlatform.TELEGRAM -> ObjectIdentifier.EmbedMediaPlatform.SocialPost.Telegram
        EmbedPlatform.PINTEREST -> ObjectIdentifier.EmbedMediaPlatform.SocialPost.Pinterest
    }
