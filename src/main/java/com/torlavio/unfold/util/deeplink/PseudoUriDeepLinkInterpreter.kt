/*
 * Turns a deep-link string into a DeepLinkIntent, or null when it is empty, badly encoded or not
 * recognised. The string is URL-decoded and split into scheme, host-and-path and trailing parts.
 * The path is accepted only when the scheme is one of the app's own schemes, or is a base scheme
 * with an allowed host, as listed in DeepLinkConstants. The accepted path is then matched against
 * a fixed, ordered list of exact names and prefixes, and any other non-blank path falls back to a
 * product popup.
 */
package com.torlavio.unfold.util.deeplink

import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteDeepLink
import com.torlavio.unfold.sdui.domain.deeplink.SduiDeepLinkMessage
import com.torlavio.unfold.sdui.domain.deeplink.SduiTabPath
import java.net.URLDecoder
import javax.inject.Inject

/**
 * Naive implementation of deep link interpreter. Expects deep links in a pseudo unfold-uri format.
 *
 * Supported schemes / hosts are referenced in [DeepLinkConstants]
 */
class PseudoUriDeepLinkInterpreter @Inject constructor() : DeepLinkInterpreter {

    override fun interpret(deepLink: String?): DeepLinkIntent? {
        if (deepLink.isNullOrEmpty()) return null
        // Decoding runs before splitting, so percent-encoded "://" or "?" act as separators, and
        // "+" turns into a space. A malformed "%" escape, on which URLDecoder throws
        // IllegalArgumentException, gives null.
        val decodedUri = try {
            URLDecoder.decode(deepLink, Charsets.UTF_8.toString())
        } catch (e: IllegalArgumentException) {
            return null
        }
        // Only the first two parts are read, so anything after a "?" is ignored.
        val parts = uriPartsOf(deepLink = decodedUri)

        return parts.schemeOf()?.let { scheme ->
            val host = parts.hostOf() ?: scheme
            val path = parts.pathOf()
            resolveUnfoldIntent(scheme = scheme, host = host, path = path)
        }
    }

    private fun resolveUnfoldIntent(
        scheme: String,
        host: String,
        path: String?,
    ): DeepLinkIntent? {
        // Null when the scheme and host are not accepted; otherwise the path unchanged.
        val intentPath = path.intentOf(scheme, host)
        val product = intentPath?.productOf()
        // A blank path, or one that is only "/", gives a null product and so no intent. The
        // intentPath check is implied by the product check, but it lets the compiler treat
        // intentPath as non-null below.
        if (product == null || intentPath == null) return null

        // Branches are tried from top to bottom, so a longer prefix must stay above any shorter
        // prefix it starts with, as "biosite/edit/style/theme" sits above "biosite/edit", which
        // sits above "biosite". Because matching is by prefix, "purchase/pro" and "purchases" both
        // start a purchase flow, and product is the whole path minus one trailing slash.
        return when {
            intentPath == "video" ->
                DeepLinkIntent.GoToSduiTab(
                    message = SduiDeepLinkMessage.ShowTab(
                        tabPath = SduiTabPath.Hardcoded.Reels,
                    ),
                )
            intentPath == "projects" -> DeepLinkIntent.GoToProjectsTab
            intentPath == "story_editor" -> DeepLinkIntent.GoToStoryEditor
            intentPath == "action" -> DeepLinkIntent.OpenHomeActionMenu
            intentPath == "request/push" -> DeepLinkIntent.RequestPushPermission
            intentPath.startsWith("purchase") -> DeepLinkIntent.StartPurchaseFlow(productDeepLink = product)
            intentPath.startsWith("download") -> DeepLinkIntent.OpenProductPopup(productDeepLink = product)
            intentPath.startsWith("subscribe") -> DeepLinkIntent.OpenSubscriptionScreen(subscriptionDeepLink = product)
            intentPath.startsWith("biosite/websignup") -> DeepLinkIntent.GoToBioSite(authFlowPriority = AuthFlowPriority.LOGIN)
            intentPath.startsWith("biosite/publish-prompts/instagram") -> DeepLinkIntent.GoToBioSite()
            intentPath.startsWith("biosite/analytics") -> {
                // "biosite/analytics/views" gives tab "views", and "biosite/analytics/" gives
                // null.
                val tab = intentPath.removePrefix("biosite/analytics/").ifEmpty { null }
                val deeplink = BioSiteDeepLink.Analytics(tab)
                DeepLinkIntent.GoToBioSite(bioSiteDeepLink = deeplink)
            }
            intentPath.startsWith("biosite/payments") -> DeepLinkIntent.GoToBioSite(
                bioSiteDeepLink = BioSiteDeepLink.Payments
            )
            intentPath.startsWith("biosite/audience") -> DeepLinkIntent.GoToBioSite(
                bioSiteDeepLink = BioSiteDeepLink.Audience
            )
            intentPath.startsWith("biosite/edit/profile/design") -> DeepLinkIntent.GoToBioSite(
                bioSiteDeepLink = BioSiteDeepLink.HeaderLayouts
            )
            intentPath.startsWith("biosite/edit/links/design") -> DeepLinkIntent.GoToBioSite(
                bioSiteDeepLink = BioSiteDeepLink.LinkLayouts
            )
            intentPath.startsWith("biosite/edit/style/theme") -> DeepLinkIntent.GoToBioSite(
                bioSiteDeepLink = BioSiteDeepLink.ColorThemes
            )
            intentPath.startsWith("biosite/edit") -> DeepLinkIntent.GoToBioSite(
                bioSiteDeepLink = BioSiteDeepLink.Editor
            )
            intentPath.startsWith("biosite") -> DeepLinkIntent.GoToBioSite()
            intentPath.startsWith("plan") ->
                DeepLinkIntent.GoToFeedPlanner(plannerDeepLink = intentPath.actionOf("plan"))
            intentPath.startsWith("discover") -> intentPath.sduiTabDeepLink()
            intentPath.startsWith("open/subscription/pro/yearly/promo") -> DeepLinkIntent.ProYearlyOfferUpsell
            intentPath.startsWith("rate_us_1") -> DeepLinkIntent.OpenInAppReview(version = 1)
            intentPath.startsWith("rate_us_2") -> DeepLinkIntent.OpenInAppReview(version = 2)
            intentPath.startsWith("home/open/start_from_scratch/reel") -> DeepLinkIntent.CreateStartFromScratchReels
            intentPath.startsWith("home/open/start_from_scratch/post/carousel") -> DeepLinkIntent.CreateStartFromScratchCarousel
            intentPath.startsWith("open/brand_kit") -> DeepLinkIntent.OpenBrandKit
            intentPath.startsWith("open/support") -> DeepLinkIntent.OpenSupport
            intentPath.startsWith("home/open/background_removal") -> DeepLinkIntent.OpenBackgroundRemoval
            // If app is not able to resolve specific intent, at least open product popup
            intentPath.isNotBlank() -> DeepLinkIntent.OpenProductPopup(productDeepLink = product)
            else -> null
        }
    }

    private fun List<String?>.schemeOf(): String? = firstOrNull()

    /**
     * First "/"-separated segment of the part after the scheme, or null when that part is absent.
     */
    private fun List<String?>.hostOf(): String? = getOrNull(1)?.split("/", limit = 2)?.firstOrNull()

    /**
     * For base schemes, the first segment of the second part is the host, so the path is what
     * follows its first "/", or null when there is none: "host/plan" gives "plan". Other schemes
     * keep the whole second part as the path.
     */
    private fun List<String?>.pathOf(): String? {
        val scheme = schemeOf()
        val path = getOrNull(1)

        return if (scheme in DeepLinkConstants.BASE_SCHEMES) {
            path
                ?.split("/", limit = 2)
                ?.takeIf { it.size == 2 }
                ?.let { it[1] }
        } else {
            path
        }
    }

    private fun String?.intentOf(
        scheme: String?,
        host: String?,
    ): String? {
        return when {
            scheme in DeepLinkConstants.UNFOLD_SCHEMES -> this
            scheme in DeepLinkConstants.BASE_SCHEMES && host in DeepLinkConstants.UNFOLD_HOSTS -> this
            else -> null
        }
    }

    /**
     * Removes only one trailing "/", so "plan//" keeps "plan/".
     */
    private fun String.productOf(): String? = removeSuffix("/").ifBlank { null }

    private fun String.actionOf(parent: String): String? = removePrefix("$parent/").ifEmpty { null }

    private fun String.sduiTabDeepLink(): DeepLinkIntent {
        val parts = split("/")
        val key = parts.getOrNull(2)

        return DeepLinkIntent.GoToSduiTab(
            message = SduiDeepLinkMessage.ShowTab(
                tabPath = SduiTabPath.Dynamic(
                    path = "unfold://$this",
                ),
                style = key,
            ),
        )
    }

    /**
     * Splitting on both "://" and "?" gives the scheme, the remainder and the query. A string
     * without "://" gets the scheme "unfold" put in front, so "projects?x=1" becomes ["unfold",
     * "projects", "x=1"]. Only the exact string "unfoldforbrands" is kept as a lone scheme with no
     * remainder.
     */
    private fun uriPartsOf(deepLink: String): List<String> {
        return when {
            deepLink.contains("://") -> deepLink.split("://", "?")
            deepLink == "unfoldforbrands" -> listOf(deepLink)
            else -> listOf("unfold") + deepLink.split("?")
        }
    }
}
