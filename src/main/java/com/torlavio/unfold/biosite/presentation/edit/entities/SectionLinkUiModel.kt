/*
 * Holds the UI model for a link row and the per-network lookups that SectionHandleUiModel reads: a
 * hint string resource, an icon drawable and an InputType. Each lookup is an extension property
 * whose getter runs a when over SocialNetwork on every access. SectionHandleUiModel reads all
 * three once in its initializers, so a handle row keeps values fixed by its network. The three
 * tables are separate, so a network's hint and input type are chosen independently.
 * SectionLinkUiModel stands apart from them and builds its list key from its id and position.
 */
package com.torlavio.unfold.biosite.presentation.edit.entities

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork
import com.torlavio.unfold.biosite.presentation.R

/**
 * The link has no default, so every caller must pass it, even as null. The other optional fields
 * default to null.
 */
data class SectionLinkUiModel(
    val id: String,
    val title: String? = null,
    val link: String?,
    val linkValidated: Boolean? = null,
    val linkThumbnail: String? = null,
    val paywall: SectionLink.Paywall? = null
) {
    /**
     * Joins id and position with an underscore, so id "abc" at index 2 gives "abc_2". Two rows
     * sharing an id still get distinct keys at different indexes, but a row's key changes whenever
     * it moves to another index.
     */
    fun getStableKey(index: Int) = "${id}_$index"
}

/**
 * The when has no else branch, so every SocialNetwork value must be listed here. A new network
 * will not compile until it gets a hint, and the same holds for icon and inputType below.
 */
internal val SocialNetwork.hint: Int
    @StringRes
    get() = when (this) {
        // Networks entered as a plain username share the generic user-name hint. Those needing a
        // URL, email, phone number or other special form get their own string.
        SocialNetwork.INSTAGRAM -> R.string.bio_site_user_name
        SocialNetwork.FACEBOOK -> R.string.bio_site_user_name
        SocialNetwork.X -> R.string.bio_site_user_name
        SocialNetwork.TIKTOK -> R.string.bio_site_user_name
        SocialNetwork.YOUTUBE -> R.string.bio_site_user_name
        SocialNetwork.SNAPCHAT -> R.string.bio_site_user_name
        // LinkedIn takes Url input, and like every Url network in inputType below it has a
        // network-specific hint rather than the shared one.
        SocialNetwork.LINKEDIN -> R.string.social_hint_enter_linkedin
        SocialNetwork.ONLYFANS -> R.string.bio_site_user_name
        SocialNetwork.TWITCH -> R.string.bio_site_user_name
        SocialNetwork.SPOTIFY -> R.string.bio_site_user_name
        SocialNetwork.PINTEREST -> R.string.bio_site_user_name
        SocialNetwork.EMAIL -> R.string.social_hint_enter_email
        SocialNetwork.SOUNDCLOUD -> R.string.bio_site_user_name
        SocialNetwork.DISCORD -> R.string.social_hint_enter_discord
        SocialNetwork.APPLE_MUSIC -> R.string.social_hint_enter_applemusic
        SocialNetwork.TUMBLR -> R.string.bio_site_user_name
        SocialNetwork.WHATSAPP -> R.string.social_hint_phone_number
        SocialNetwork.TELEGRAM -> R.string.social_hint_enter_telegram
        SocialNetwork.THREADS -> R.string.bio_site_user_name
        SocialNetwork.REDDIT -> R.string.bio_site_user_name
        // Dailymotion takes Username input in inputType yet gets a channel hint here, which shows
        // that hint and input type are not derived from each other.
        SocialNetwork.DAILYMOTION -> R.string.social_hint_channel
        SocialNetwork.MASTODON -> R.string.social_hint_enter_mastodon
        SocialNetwork.PATREON -> R.string.bio_site_user_name
        SocialNetwork.BEREAL -> R.string.bio_site_user_name
        SocialNetwork.BANDCAMP -> R.string.bio_site_user_name
        SocialNetwork.VIMEO -> R.string.bio_site_user_name
        SocialNetwork.AIRBNB -> R.string.social_hint_enter_airbnb
        SocialNetwork.PANDORA -> R.string.social_hint_enter_pandora
        SocialNetwork.VK -> R.string.bio_site_user_name
        SocialNetwork.AMAZON -> R.string.social_hint_enter_amazon
        SocialNetwork.KICKSTARTER -> R.string.social_hint_enter_kickstarter
        SocialNetwork.CASHAPP -> R.string.social_hint_enter_cashapp
        SocialNetwork.GITHUB -> R.string.social_hint_enter_github
        SocialNetwork.IMDB -> R.string.social_hint_enter_imdb
        SocialNetwork.LETTERBOXD -> R.string.social_hint_enter_letterboxd
        SocialNetwork.DEEZER -> R.string.social_hint_enter_deezer
        SocialNetwork.TIDAL -> R.string.social_hint_enter_tidal
        SocialNetwork.CLUBHOUSE -> R.string.bio_site_user_name
        SocialNetwork.LTK -> R.string.social_hint_enter_ltk
        SocialNetwork.BLUESKY -> R.string.social_hint_enter_bluesky
    }

internal val SocialNetwork.icon: Int
    @DrawableRes
    get() = when (this) {
        SocialNetwork.INSTAGRAM -> R.drawable.ic_social_item_instagram
        SocialNetwork.FACEBOOK -> R.drawable.ic_social_item_facebook
        SocialNetwork.X -> R.drawable.ic_social_item_x
        SocialNetwork.TIKTOK -> R.drawable.ic_social_item_tiktok
        SocialNetwork.YOUTUBE -> R.drawable.ic_social_item_youtube
        SocialNetwork.SNAPCHAT -> R.drawable.ic_social_item_snapchat
        SocialNetwork.LINKEDIN -> R.drawable.ic_social_item_linkedin
        SocialNetwork.ONLYFANS -> R.drawable.ic_social_item_onlyfans
        SocialNetwork.TWITCH -> R.drawable.ic_social_item_twitch
        SocialNetwork.SPOTIFY -> R.drawable.ic_social_item_spotify
        SocialNetwork.PINTEREST -> R.drawable.ic_social_item_pinterest
        SocialNetwork.EMAIL -> R.drawable.ic_social_item_email
        SocialNetwork.SOUNDCLOUD -> R.drawable.ic_social_item_soundcloud
        SocialNetwork.DISCORD -> R.drawable.ic_social_item_discord
        SocialNetwork.APPLE_MUSIC -> R.drawable.ic_social_item_applemusic
        SocialNetwork.TUMBLR -> R.drawable.ic_social_item_tumblr
        SocialNetwork.WHATSAPP -> R.drawable.ic_social_item_whatsapp
        SocialNetwork.TELEGRAM -> R.drawable.ic_social_item_telegram
        SocialNetwork.THREADS -> R.drawable.ic_social_item_threads
        SocialNetwork.REDDIT -> R.drawable.ic_social_item_reddit
        SocialNetwork.DAILYMOTION -> R.drawable.ic_social_item_dailymotion
        SocialNetwork.MASTODON -> R.drawable.ic_social_item_mastodon
        SocialNetwork.PATREON -> R.drawable.ic_social_item_patreon
        SocialNetwork.BEREAL -> R.drawable.ic_social_item_bereal
        SocialNetwork.BANDCAMP -> R.drawable.ic_social_item_bandcamp
        SocialNetwork.VIMEO -> R.drawable.ic_social_item_vimeo
        SocialNetwork.AIRBNB -> R.drawable.ic_social_item_airbnb
        SocialNetwork.PANDORA -> R.drawable.ic_social_item_pandora
        SocialNetwork.VK -> R.drawable.ic_social_item_vk
        SocialNetwork.AMAZON -> R.drawable.ic_social_item_amazon
        SocialNetwork.KICKSTARTER -> R.drawable.ic_social_item_kickstarter
        SocialNetwork.CASHAPP -> R.drawable.ic_social_item_cashapp
        SocialNetwork.GITHUB -> R.drawable.ic_social_item_github
        SocialNetwork.IMDB -> R.drawable.ic_social_item_imdb
        SocialNetwork.LETTERBOXD -> R.drawable.ic_social_item_letterboxd
        SocialNetwork.DEEZER -> R.drawable.ic_social_item_deezer
        SocialNetwork.TIDAL -> R.drawable.ic_social_item_tidal
        SocialNetwork.CLUBHOUSE -> R.drawable.ic_social_item_clubhouse
        SocialNetwork.LTK -> R.drawable.ic_social_item_ltk
        SocialNetwork.BLUESKY -> R.drawable.ic_social_item_bluesky
    }

/**
 * A new InputType is built on each access. Username is a data class, so two Username("@") values
 * compare equal, while Email, Url and PhoneNumber are singleton objects. The prefix is the text
 * passed in, and Username() defaults it to an empty string.
 */
internal val SocialNetwork.inputType: SectionHandleUiModel.InputType
    get() = when (this) {
        // Networks whose handles begin with "@" get that prefix. Others, such as Facebook below,
        // use Username() with no prefix.
        SocialNetwork.INSTAGRAM -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.FACEBOOK -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.X -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.TIKTOK -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.YOUTUBE -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.SNAPCHAT -> SectionHandleUiModel.InputType.Username()
        // Url networks expect a full address rather than a bare handle.
        SocialNetwork.LINKEDIN -> SectionHandleUiModel.InputType.Url
        SocialNetwork.ONLYFANS -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.TWITCH -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.SPOTIFY -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.PINTEREST -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.EMAIL -> SectionHandleUiModel.InputType.Email
        SocialNetwork.SOUNDCLOUD -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.DISCORD -> SectionHandleUiModel.InputType.Url
        SocialNetwork.APPLE_MUSIC -> SectionHandleUiModel.InputType.Url
        SocialNetwork.TUMBLR -> SectionHandleUiModel.InputType.Username()
        // WhatsApp is the only network here mapped to PhoneNumber, and EMAIL above is the only one
        // mapped to Email.
        SocialNetwork.WHATSAPP -> SectionHandleUiModel.InputType.PhoneNumber
        SocialNetwork.TELEGRAM -> SectionHandleUiModel.InputType.Url
        SocialNetwork.THREADS -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.REDDIT -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.DAILYMOTION -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.MASTODON -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.PATREON -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.BEREAL -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.BANDCAMP -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.VIMEO -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.AIRBNB -> SectionHandleUiModel.InputType.Url
        SocialNetwork.PANDORA -> SectionHandleUiModel.InputType.Url
        SocialNetwork.VK -> SectionHandleUiModel.InputType.Username()
        SocialNetwork.AMAZON -> SectionHandleUiModel.InputType.Url
        SocialNetwork.KICKSTARTER -> SectionHandleUiModel.InputType.Url
        // A lone "$" before the closing quote starts no template, so the prefix is the literal
        // dollar character. Cash App is the only network with this prefix, and its hint is
        // network-specific rather than the shared user-name one.
        SocialNetwork.CASHAPP -> SectionHandleUiModel.InputType.Username("$")
        SocialNetwork.GITHUB -> SectionHandleUiModel.InputType.Url
        SocialNetwork.IMDB -> SectionHandleUiModel.InputType.Url
        SocialNetwork.LETTERBOXD -> SectionHandleUiModel.InputType.Url
        SocialNetwork.DEEZER -> SectionHandleUiModel.InputType.Url
        SocialNetwork.TIDAL -> SectionHandleUiModel.InputType.Url
        SocialNetwork.CLUBHOUSE -> SectionHandleUiModel.InputType.Username("@")
        SocialNetwork.LTK -> SectionHandleUiModel.InputType.Url
        SocialNetwork.BLUESKY -> SectionHandleUiModel.InputType.Url
    }
