/*
 * Builds the three feed planner onboarding pages for the current theme. invoke picks the dark or
 * light option once and hands it to every page. createPage then combines each position with that
 * option into a background file name and a video stream address. It also looks up the page's title
 * string resource by position. The pages come back in position order 1, 2, 3.
 */
package com.torlavio.unfold.planner.presentation.onboard

import com.torlavio.unfold.onboarding.OnboardingPage
import com.torlavio.unfold.planner.presentation.R

object FeedPlannerOnboardingPages {

    /**
     * Keyed by page position from 1 to 3; createPage throws for any position missing here.
     */
    private val contentTitleMap = mapOf(
        1 to R.string.planner_onboarding_page_1,
        2 to R.string.planner_onboarding_page_2,
        3 to R.string.planner_onboarding_page_3
    )

    operator fun invoke(isDarkMode: Boolean): List<OnboardingPage> {
        val placeholderOption = placeholderOption(isDarkMode)
        val videoOption = videoOption(isDarkMode)

        return listOf(
            createPage(1, placeholderOption, videoOption),
            createPage(2, placeholderOption, videoOption),
            createPage(3, placeholderOption, videoOption)
        )
    }

    private fun createPage(
        position: Int,
        placeholderOption: String,
        videoOption: String
    ): OnboardingPage {
        // For position 2 in dark mode this gives feed_planner_onboarding_2_dark.png.
        val backgroundResourceName = "feed_planner_onboarding_${position}_$placeholderOption.png"
        val videoResourceUrl =
            "https://hls.media.example/grid-planner/onboarding-v2/page$position-$videoOption/prog_index.m3u8"

        // requireNotNull throws IllegalArgumentException with this message when the position has
        // no title entry.
        return requireNotNull(contentTitleMap[position]) {
            "No title resource found for position $position."
        }.let { titleResourceId ->
            OnboardingPage(
                videoUrl = videoResourceUrl,
                contentTitleId = titleResourceId,
                backgroundResourceName = backgroundResourceName
            )
        }
    }

    private fun placeholderOption(isDarkMode: Boolean) =
        if (isDarkMode) PLACEHOLDER_OPTION_DARK else PLACEHOLDER_OPTION_LIGHT

    private fun videoOption(isDarkMode: Boolean) =
        if (isDarkMode) VIDEO_OPTION_DARK else VIDEO_OPTION_LIGHT

    private const val PLACEHOLDER_OPTION_DARK = "dark"
    private const val PLACEHOLDER_OPTION_LIGHT = "light"

    private const val VIDEO_OPTION_DARK = "dark"
    private const val VIDEO_OPTION_LIGHT = "light"
}
