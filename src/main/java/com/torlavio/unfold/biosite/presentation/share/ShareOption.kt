/*
 * Defines the closed set of share choices a share screen can show, each carrying a string resource
 * for its label and a drawable resource for its icon. The choices fall into two branches: regular
 * actions also carry a background drawable and an optional theme attribute for tinting the icon,
 * while social platform entries carry only a label and an icon. The companion builds the ordered
 * lists that ShareOptionsAdapter renders, and the adapter picks its styling by which of the two
 * branches an item belongs to.
 */
package com.torlavio.unfold.biosite.presentation.share

import com.torlavio.unfold.biosite.presentation.R

sealed class ShareOption {

    abstract val title: Int

    abstract val icon: Int

    /**
     * iconTint holds a theme attribute id, not a color value. It defaults to the design library's
     * primary icon attribute, and null means the adapter leaves the icon's own colors untouched.
     */
    sealed class RegularOption(
        override val title: Int,
        override val icon: Int,
        val background: Int,
        val iconTint: Int? = com.torlavio.unfold.library.design.R.attr.themePrimaryIcon
    ) : ShareOption()

    data object OpenBrowser : RegularOption(
        R.string.bio_site_share_open_link,
        R.drawable.ic_eye,
        R.drawable.background_share_option_icon
    )

    data object OpenAndroidShareSheet : RegularOption(
        R.string.bio_site_share_share_link,
        R.drawable.ic_share_link,
        R.drawable.background_share_option_icon
    )

    data object AddToBio : RegularOption(
        R.string.bio_site_share_add_to_bio,
        R.drawable.ic_add_to_bio,
        R.drawable.background_share_option_icon
    )

    data object InstagramStory : RegularOption(
        R.string.bio_site_share_instagram_story,
        R.drawable.ic_add_to_story,
        R.drawable.background_share_option_instagram,
        iconTint = null
    )

    sealed class SocialPlatformOption(
        override val title: Int,
        override val icon: Int
    ) : ShareOption()

    data object Instagram : SocialPlatformOption(
        R.string.social_platform_name_instagram,
        R.drawable.bio_site_share_instagram
    )

    data object TikTok : SocialPlatformOption(
        R.string.social_platform_name_tiktok,
        R.drawable.bio_site_share_tiktok
    )

    data object Facebook : SocialPlatformOption(
        R.string.social_platform_name_facebook,
        R.drawable.bio_site_share_facebook
    )

    data object X : SocialPlatformOption(
        R.string.social_platform_name_x,
        R.drawable.bio_site_share_x
    )

    data object YouTube : SocialPlatformOption(
        R.string.social_platform_name_youtube,
        R.drawable.bio_site_share_youtube
    )

    data object LinkedIn : SocialPlatformOption(
        R.string.social_platform_name_linkedin,
        R.drawable.bio_site_share_linkedin
    )

    data object Twitch : SocialPlatformOption(
        R.string.social_platform_name_twitch,
        R.drawable.bio_site_share_twitch
    )

    data object Snapchat : SocialPlatformOption(
        R.string.social_platform_name_snapchat,
        R.drawable.bio_site_share_snapchat
    )

    companion object {

        // The order is share sheet, add to bio, open browser, then the eight platform entries,
        // with Instagram Story last, giving 12 items in all. Index positions shown in a list
        // follow this order.
        fun allOptions(): List<ShareOption> = buildList {
            add(OpenAndroidShareSheet)
            add(AddToBio)
            add(OpenBrowser)
            addAll(addToBioOptions())
            add(InstagramStory)
        }

        // Builds a fresh list on each call with the platforms in a fixed order. allOptions embeds
        // this same list, so reordering here changes both lists.
        fun addToBioOptions(): List<SocialPlatformOption> = listOf(
            Instagram,
            TikTok,
            Facebook,
            X,
            YouTube,
            LinkedIn,
            Twitch,
            Snapchat
        )
    }

}
