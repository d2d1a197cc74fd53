/*
 * Turns a ClickAnalyticsPeriod and the BioSite it belongs to into a ClickAnalyticsPeriodUiModel
 * for display, and adds two composable helpers that turn a period type into text. toUi collects
 * the site's trackable items, then joins each analytics subject list against them by id through
 * private helpers: getTopLinks for links and products, getTopSocials for social handles and
 * getTopSocialGridLinks for social posts. An analytics entry whose id has no match in the site is
 * dropped rather than shown. The composable helpers call stringResource, so they can only run
 * inside a composition.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.SubjectMetadata
import com.torlavio.unfold.biosite.domain.analytics.topClickedLinksSubjects
import com.torlavio.unfold.biosite.domain.analytics.topClickedProductsSubjects
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionHandle
import com.torlavio.unfold.biosite.domain.biosite.entities.SocialNetwork
import com.torlavio.unfold.biosite.domain.biosite.entities.TrackableSubject
import com.torlavio.unfold.biosite.domain.biosite.entities.acuityLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.appointmentSubjects
import com.torlavio.unfold.biosite.domain.biosite.entities.crowdfundingSubjects
import com.torlavio.unfold.biosite.domain.biosite.entities.digitalDownloadSubjects
import com.torlavio.unfold.biosite.domain.biosite.entities.supportSubjects
import com.torlavio.unfold.biosite.presentation.R

/**
 * Pairs each analytics subject, in the order given, with the first trackable whose trackableId
 * equals its id, and drops subjects that have no match. The rank comes from the subject's position
 * in analyticsLinks, counted before dropping, so gaps can appear: for subjects [a, b, c] where
 * only b has no match, the result is "1. A" and "3. C". Duplicate trackable ids resolve to
 * whichever comes first in sectionLinks. No sorting happens here, so the output keeps the input
 * order.
 */
private fun getTopLinks(
    sectionLinks: List<TrackableSubject>,
    analyticsLinks: List<SubjectMetadata.Subject>
) = analyticsLinks.mapIndexedNotNull { index, linkAnalytics ->
    sectionLinks
        .firstOrNull { it.trackableId == linkAnalytics.id }
        ?.let { sectionLink ->
            val rank = index + 1
            // The rank becomes part of the description text; for example, rank 2 and the name Shop
            // give "2. Shop".
            val name = "$rank. ${sectionLink.trackableName}"
            LinkAnalytics(description = name, count = linkAnalytics.count)
        }
}

/**
 * Groups clicked social posts by platform and keeps only posts that appear in the analytics list.
 * Each platform's items are sorted by click count, highest first, and any platform left with no
 * clicked posts is removed. Platform order follows the iteration order of
 * linkedSocialPostsByPlatform. Example: counts {p1: 3, p2: 9} and posts [p1, p2, p3] give the
 * items [p2 (9), p1 (3)], and p3 is dropped.
 */
private fun getTopSocialGridLinks(
    linkedSocialPostsByPlatform: Map<LinkedSocialPlatform, List<LinkedSocialPost>>,
    analyticsLinkedSocialPosts: List<SubjectMetadata.Subject>
): List<SocialGridAnalytics> {
    // An id-to-count map gives each post a direct lookup. If an id repeats in the analytics list,
    // associate keeps the last count.
    val postsByIds = analyticsLinkedSocialPosts.associate { it.id to it.count }
    return linkedSocialPostsByPlatform.map { (platform, posts) ->
        val items = posts
            .mapNotNull {
                // Posts without analytics data are skipped rather than shown with zero clicks.
                val count = postsByIds[it.id] ?: return@mapNotNull null
                SocialGridAnalytics.Item(imageUrl = it.imageUrl, count = count)
            }
            .sortedByDescending { it.count }
        SocialGridAnalytics(platform, items)
    }.filter { it.items.isNotEmpty() }
}

/**
 * Resolves each social analytics subject to a display entry with a brand color and a label
 * resource. A subject is dropped when no section handle shares its id, or when
 * SocialNetwork.fromSerializedName does not recognise the handle's type string. The result keeps
 * the analytics order and, unlike getTopLinks, adds no rank. The when below is the lambda's result
 * value, so it must cover every SocialNetwork constant. Adding a constant to that enum therefore
 * needs a matching branch here, or the file will not compile.
 */
private fun getTopSocials(
    sectionHandles: List<SectionHandle>,
    analyticsSocials: List<SubjectMetadata.Subject>
) = analyticsSocials.mapNotNull { socialAnalytics ->
    sectionHandles
        .firstOrNull { it.id == socialAnalytics.id }
        ?.let { sectionHandle ->
            SocialNetwork.fromSerializedName(sectionHandle.type)?.let { social ->
                when (social) {
                    // Every branch copies the subject's count unchanged; only the color and label
                    // resources differ per network.
                    SocialNetwork.INSTAGRAM -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.instagram,
                        labelResId = R.string.social_platform_name_instagram
                    )

                    SocialNetwork.FACEBOOK -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.facebook,
                        labelResId = R.string.social_platform_name_facebook
                    )

                    SocialNetwork.X -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.x,
                        labelResId = R.string.social_platform_name_x
                    )

                    SocialNetwork.TIKTOK -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.tiktok,
                        labelResId = R.string.social_platform_name_tiktok
                    )

                    SocialNetwork.YOUTUBE -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.youtube,
                        labelResId = R.string.social_platform_name_youtube
                    )

                    SocialNetwork.SNAPCHAT -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.snapchat,
                        labelResId = R.string.social_platform_name_snapchat
                    )

                    SocialNetwork.LINKEDIN -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.linkedin,
                        labelResId = R.string.social_platform_name_linkedin
                    )

                    SocialNetwork.ONLYFANS -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.onlyfans,
                        labelResId = R.string.social_platform_name_onlyfans
                    )

                    SocialNetwork.TWITCH -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.twitch,
                        labelResId = R.string.social_platform_name_twitch
                    )

                    SocialNetwork.SPOTIFY -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.spotify,
                        labelResId = R.string.social_platform_name_spotify
                    )

                    SocialNetwork.PINTEREST -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.pinterest,
                        labelResId = R.string.social_platform_name_pinterest
                    )

                    // EMAIL is mapped like any social network, so an email handle appears in the
                    // social breakdown with its own color and label.
                    SocialNetwork.EMAIL -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.email,
                        labelResId = R.string.social_platform_name_email
                    )

                    SocialNetwork.SOUNDCLOUD -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.soundcloud,
                        labelResId = R.string.social_platform_name_soundcloud
                    )

                    SocialNetwork.DISCORD -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.discord,
                        labelResId = R.string.social_platform_name_discord
                    )

                    // The resource names drop the underscore of APPLE_MUSIC and use applemusic for
                    // both the color and the string.
                    SocialNetwork.APPLE_MUSIC -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.applemusic,
                        labelResId = R.string.social_platform_name_applemusic
                    )

                    SocialNetwork.TUMBLR -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.tumblr,
                        labelResId = R.string.social_platform_name_tumblr
                    )

                    SocialNetwork.WHATSAPP -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.whatsapp,
                        labelResId = R.string.social_platform_name_whatsapp
                    )

                    SocialNetwork.TELEGRAM -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.telegram,
                        labelResId = R.string.social_platform_name_telegram
                    )

                    SocialNetwork.THREADS -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.threads,
                        labelResId = R.string.social_platform_name_threads
                    )

                    SocialNetwork.REDDIT -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.reddit,
                        labelResId = R.string.social_platform_name_reddit
                    )

                    SocialNetwork.DAILYMOTION -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.dailymotion,
                        labelResId = R.string.social_platform_name_dailymotion
                    )

                    SocialNetwork.MASTODON -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.mastodon,
                        labelResId = R.string.social_platform_name_mastodon
                    )

                    SocialNetwork.PATREON -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.patreon,
                        labelResId = R.string.social_platform_name_patreon
                    )

                    SocialNetwork.BEREAL -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.bereal,
                        labelResId = R.string.social_platform_name_bereal
                    )

                    SocialNetwork.BANDCAMP -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.bandcamp,
                        labelResId = R.string.social_platform_name_bandcamp
                    )

                    SocialNetwork.VIMEO -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.vimeo,
                        labelResId = R.string.social_platform_name_vimeo
                    )

                    SocialNetwork.AIRBNB -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.airbnb,
                        labelResId = R.string.social_platform_name_airbnb
                    )

                    SocialNetwork.PANDORA -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.pandora,
                        labelResId = R.string.social_platform_name_pandora
                    )

                    SocialNetwork.VK -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.vk,
                        labelResId = R.string.social_platform_name_vk
                    )

                    SocialNetwork.AMAZON -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.amazon,
                        labelResId = R.string.social_platform_name_amazon
                    )

                    SocialNetwork.KICKSTARTER -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.kickstarter,
                        labelResId = R.string.social_platform_name_kickstarter
                    )

                    SocialNetwork.CASHAPP -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.cashapp,
                        labelResId = R.string.social_platform_name_cashapp
                    )

                    SocialNetwork.GITHUB -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.github,
                        labelResId = R.string.social_platform_name_github
                    )

                    SocialNetwork.IMDB -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.imdb,
                        labelResId = R.string.social_platform_name_imdb
                    )

                    SocialNetwork.LETTERBOXD -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.letterboxd,
                        labelResId = R.string.social_platform_name_letterboxd
                    )

                    SocialNetwork.DEEZER -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.deezer,
                        labelResId = R.string.social_platform_name_deezer
                    )

                    SocialNetwork.TIDAL -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.tidal,
                        labelResId = R.string.social_platform_name_tidal
                    )

                    SocialNetwork.CLUBHOUSE -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.clubhouse,
                        labelResId = R.string.social_platform_name_clubhouse
                    )

                    SocialNetwork.LTK -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.ltk,
                        labelResId = R.string.social_platform_name_ltk
                    )

                    // A new branch needs both an R.color entry and an R.string
                    // social_platform_name_ entry, because each SocialAnalytics takes a color id
                    // and a label id.
                    SocialNetwork.BLUESKY -> SocialAnalytics(
                        count = socialAnalytics.count,
                        colorResId = R.color.bluesky,
                        labelResId = R.string.social_platform_name_bluesky
                    )
                }
            }
        }
}

/**
 * Yields the text naming the window that the percentage change compares against. ALL yields null,
 * so the result type is nullable and callers must handle a missing label.
 */
@Composable
internal fun percentChangePeriodString(type: ClickAnalyticsPeriod.Type) =
    when (type) {
        ClickAnalyticsPeriod.Type.ONE_DAY ->
            stringResource(R.string.bio_site_click_analytics_past_day)

        // The week and month cases share one string resource and pass the day count, 7 or 30, as
        // its format argument. The single-day case uses its own resource.
        ClickAnalyticsPeriod.Type.ONE_WEEK ->
            stringResource(R.string.bio_site_click_analytics_past_days, 7)

        ClickAnalyticsPeriod.Type.ONE_MONTH ->
            stringResource(R.string.bio_site_click_analytics_past_days, 30)

        ClickAnalyticsPeriod.Type.ALL -> null
    }

/**
 * Unlike percentChangePeriodString, every period type, including ALL, maps to a non-null label.
 */
@Composable
internal fun periodText(type: ClickAnalyticsPeriod.Type) =
    when (type) {
        ClickAnalyticsPeriod.Type.ONE_DAY ->
            stringResource(R.string.bio_site_analytics_period_one_day)

        ClickAnalyticsPeriod.Type.ONE_WEEK ->
            stringResource(R.string.bio_site_analytics_period_one_week)

        ClickAnalyticsPeriod.Type.ONE_MONTH ->
            stringResource(R.string.bio_site_analytics_period_one_month)

        ClickAnalyticsPeriod.Type.ALL ->
            stringResource(R.string.bio_site_analytics_period_all)
    }

/**
 * Builds the UI model for one analytics period. Links and products are ranked separately, each
 * starting at 1, because getTopLinks is called twice with different trackable and subject lists.
 */
fun ClickAnalyticsPeriod.toUi(bioSite: BioSite): ClickAnalyticsPeriodUiModel {
    // Unpack some of the data to make the call below easier to read. More meaningful values.
    val periodType = type
    val totalClicks = clicks.total
    val percentageChange = clicks.percentageChange
    // Section links come first, then store products, then acuity links. getTopLinks takes the
    // first id match, so a section link wins over a store product or acuity link with the same
    // trackableId.
    val allTrackableLinks = buildList {
        bioSite.sectionLinks.forEach {
            add(element = it)
        }
        bioSite.storeProducts.forEach {
            add(element = it)
        }
        bioSite.acuityLinks.forEach {
            add(element = it)
        }
    }
    // Each list field is computed on its own from a different part of clicks, so an empty
    // analytics list leaves only its own field empty.
    return ClickAnalyticsPeriodUiModel(
        type = periodType,
        total = totalClicks,
        percentageChange = percentageChange,
        topLinks = getTopLinks(
            sectionLinks = allTrackableLinks,
            analyticsLinks = clicks.topClickedLinksSubjects()
        ),
        topSocials = getTopSocials(
            sectionHandles = bioSite.sectionHandles,
            analyticsSocials = clicks.socials.subjects
        ),
        topSocialGridItems = getTopSocialGridLinks(
            linkedSocialPostsByPlatform = bioSite.linkedSocialPostsByPlatform,
            analyticsLinkedSocialPosts = clicks.socialGridLinks.subjects
        ),
        topProducts = getTopLinks(
            sectionLinks = buildList {
                // Products are matched against support, crowdfunding, digital download and
                // appointment subjects in this order, and that order decides the winner when two
                // of them share a trackableId.
                bioSite.supportSubjects.forEach { add(element = it) }
                bioSite.crowdfundingSubjects.forEach { add(element = it) }
                bioSite.digitalDownloadSubjects.forEach { add(element = it) }
                bioSite.appointmentSubjects.forEach { add(element = it) }
            },
            analyticsLinks = clicks.topClickedProductsSubjects()
        )
    )
}
