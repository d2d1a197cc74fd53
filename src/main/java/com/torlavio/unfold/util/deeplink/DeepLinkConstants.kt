/*
 * Holds the string constants for deep links: the accepted schemes and host, the path actions and
 * tab names, and the URL delimiters. Most values are compile-time constants, and the arrays at the
 * end group related schemes, hosts and tabs into lists.
 */
package com.torlavio.unfold.util.deeplink

object DeepLinkConstants {
    private const val UNFOLD_APP_HOST =  "app.example"
    const val PATH_DELIMITER =  "/"
    const val UNFOLD_SCHEME =  "unfold"
    /**
     * Reuses the host string as a scheme, so UNFOLD_SCHEMES contains the same value that
     * UNFOLD_HOSTS does.
     */
    private const val UNFOLD_APP_SCHEME =  UNFOLD_APP_HOST
    const val UNFOLD_FOR_BRANDS_SCHEME =  "unfoldforbrands"
    const val RATE_US_1 =  "rate_us_1"
    const val RATE_US_2 =  "rate_us_2"
    const val STORY_EDITOR =  "story_editor"
    const val ACTION =  "action"
    const val VIDEO =  "video"

    const val BIO_SITE_ACTION =  "biosite"
    const val BIO_SITE_EDIT =  "biosite/edit"
    /**
     * Built from BIO_SITE_EDIT and PATH_DELIMITER, so this resolves to
     * "biosite/edit/profile/design". The two constants below follow the same pattern.
     */
    const val BIO_SITE_EDIT_PROFILE_DESIGN_ACTION =  "${BIO_SITE_EDIT}${PATH_DELIMITER}profile${PATH_DELIMITER}design"
    const val BIO_SITE_EDIT_LINKS_DESIGN_ACTION =  "${BIO_SITE_EDIT}${PATH_DELIMITER}links${PATH_DELIMITER}design"
    const val BIO_SITE_EDIT_STYLE_THEME_ACTION =  "${BIO_SITE_EDIT}${PATH_DELIMITER}style${PATH_DELIMITER}theme"
    const val BIO_SITE_PAYMENTS =  "biosite/payments"
    const val BIO_SITE_AUDIENCE =  "biosite/audience"
    const val BIO_SITE_ANALYTICS =  "biosite/analytics"
    const val BIO_SITE_WEB_START_ACTION =  "biosite/websignup"
    const val BIO_SITE_PUBLISH_PROMPTS_INSTAGRAM =  "biosite/publish-prompts/instagram"

    /**
     * Both this and ACTION_OPEN_DISCOVER_TAB hold "discover", so comparing by value cannot tell
     * them apart.
     */
    const val DISCOVER_SEARCH_ACTION =  "discover"
    const val ACTION_OPEN_DISCOVER_TAB =  "discover"
    const val PROJECTS_TAB_ACTION =  "projects"
    const val FEED_PLANNER_ACTION =  "plan"
    const val DOWNLOAD_ACTION =  "download"
    const val BACKGROUND_REMOVAL =  "home/open/background_removal"
    const val BRAND_KIT =  "open/brand_kit"
    const val OPEN_SFS_CAROUSEL_ACTION =  "home/open/start_from_scratch/post/carousel"
    const val OPEN_SFS_REELS_ACTION =  "home/open/start_from_scratch/reel"
    const val SUBSCRIPTION_PRO_OFFER_ACTION =  "open/subscription/pro/yearly/promo"
    const val SUPPORT =  "open/support"
    const val PURCHASE_ACTION =  "purchase"
    const val ACTION_REQUEST_PUSH_PERMISSIONS =  "request/push"
    const val SUBSCRIBE_ACTION =  "subscribe"

    const val TAB_FOR_YOU =  "for_you"
    const val TAB_STORIES =  "stories"
    const val TAB_REELS =  "reels"
    const val TAB_POSTS =  "post"
    const val TAB_EFFECTS =  "effects"

    /**
     * Lists the five tab constants in the order shown.
     */
    val deeplinkTabs =  arrayOf(
        TAB_FOR_YOU,
        TAB_STORIES,
        TAB_REELS,
        TAB_POSTS,
        TAB_EFFECTS
    )

    const val QUERY_STRING_DELIMITER =  "?"
    const val SCHEME_DELIMITER =  "://"
    private const val BASE_HTTP_SCHEME =  "http"
    private const val BASE_HTTPS_SCHEME =  "https"

    /**
     * Holds the plain web schemes, "http" and "https".
     */
    val BASE_SCHEMES =  arrayOf(
        BASE_HTTP_SCHEME,
        BASE_HTTPS_SCHEME
    )

    /**
     * Holds "unfold" plus the host string reused as a scheme.
     */
    val UNFOLD_SCHEMES =  arrayOf(UNFOLD_SCHEME, UNFOLD_APP_SCHEME)

    val UNFOLD_HOSTS =  arrayOf(UNFOLD_APP_HOST)
}
