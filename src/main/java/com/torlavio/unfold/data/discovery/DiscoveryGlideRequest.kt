package com.torlavio.unfold.data.discovery

/**
 * Data model to process Glide URI resolution. Defining this as a custom data model provides a safer way to
 * deal with arbitrary request paths.
 */
data class DiscoveryGlideRequest(
    val target: String
) {

    /**
     * Helper function that assesses if this request corresponds to a 'template preview'.
     */
    fun isTemplatePreview(): Boolean {
        // This is a substring match anywhere in the target, including host or query text.
        return target.contains(TEMPLATE_PATTERN)
    }

    /**
     * Helper function that assesses if this request corresponds to a 'subscription preview'.
     */
    fun isSubscriptionPreview(): Boolean {
        // This is a substring match anywhere in the target. Template matches are checked before
        // this one in decodeUri.
        return target.contains(SUBSCRIPTION_PATTERN)
    }

    /**
     * Helper function that assesses if this request corresponds to a shortcut icon preview.
     */
    fun isShortcutIconPreview(): Boolean {
        // This is a substring match anywhere in the target, independent of the scheme in front of
        // it.
        return target.contains(QUICK_SEARCH_PATTERN)
    }

    /**
     * These patterns include their slashes so that "/subscription/" does not match a segment that
     * merely starts with that word.
     */
    companion object {

        /**
         * Helper pattern to see if our URIs are DUI preview icons: the DDUI generates something like
         * "{DUI_SCHEME}://ui/discover/quick_search_icon/DAYLIO" so we can match this.
         */
        const val QUICK_SEARCH_PATTERN = "/ui/discover/quick_search_icon/"

        /**
         * Helper pattern to see if our URIs are Template previews
         */
        const val TEMPLATE_PATTERN = "/template/collection/"

        /**
         * Helper pattern to see if our URIs are Subscriptions previews
         */
        const val SUBSCRIPTION_PATTERN = "/subscription/"

        /**
         * Prefix of HTTP URLs.
         */
        const val HTTP_PREFIX_PATTERN = "http"

    }

}
