/*
 * Builds the four bio site onboarding pages, each pairing an HLS video URL with a title string
 * resource. Calling the object with the dark-mode flag picks one video variant shared by all
 * pages. createPage derives each URL from the page position and looks up its title in
 * contentTitleMap.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.onboarding.OnboardingPage

internal object OnboardingPages {

    private const val VIDEO_OPTION_DARK = "dark"
    private const val VIDEO_OPTION_LIGHT = "light"

    private val contentTitleMap = mapOf(
        1 to R.string.biosite_onboarding_message_1,
        2 to R.string.biosite_onboarding_message_2,
        3 to R.string.biosite_onboarding_message_3,
        4 to R.string.biosite_onboarding_message_4
    )

    operator fun invoke(isDarkMode: Boolean): List<OnboardingPage> {
        val videoOption = if (isDarkMode) VIDEO_OPTION_DARK else VIDEO_OPTION_LIGHT
        return listOf(
            createPage(1, videoOption),
            createPage(2, videoOption),
            createPage(3, videoOption),
            createPage(4, videoOption)
        )
    }

    /**
     * Position 3 in dark mode yields ".../page03-dark/prog_index.m3u8". A position with no entry
     * in contentTitleMap throws IllegalArgumentException, so positions must stay within 1 to 4
     * unless the map grows.
     */
    private fun createPage(
        position: Int,
        videoOption: String
    ) = OnboardingPage(
        videoUrl = "https://hls.video.example/biosites/onboarding/v2/page" +
                position.toString().padStart(2, '0') +
                "-$videoOption/prog_index.m3u8",
        contentTitleId = contentTitleMap[position] ?: throw IllegalArgumentException(
            "No title resource found for position $position."
        )
    )
}
