/*
 * Renders the analytics section into a real ComponentActivity under Robolectric and collects every
 * text in the Compose semantics tree. It then checks which strings appear with and without the
 * upsell. shownTexts builds a fresh activity per call, composes the section inside UnfoldTheme and
 * a LazyColumn, idles the main looper so composition completes, and flattens the unmerged
 * semantics tree into a list of strings. The very tall screen qualifier lets the LazyColumn
 * compose all its items rather than only those that fit a normal screen.
 */
package com.torlavio.unfold.biosite.analytics

import android.app.Application
import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsPeriodUiModel
import com.torlavio.unfold.biosite.presentation.analytics.LinkAnalytics
import com.torlavio.unfold.biosite.presentation.analytics.SocialAnalytics
import com.torlavio.unfold.biosite.presentation.analytics.composables.bioSiteAnalyticsScreen
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The analytics tab's sections: a plan without detailed analytics sees the upgrade header in place of the lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w400dp-h3000dp")
class AnalyticsSectionsTest {

    /**
     * The model is fixed across both runs: three clicks in total, one link, two socials, and empty
     * grid and product lists. The empty product list is what the unlocked run expects to turn into
     * the empty prompt.
     */
    private val uiModel = ClickAnalyticsPeriodUiModel(
        type = ClickAnalyticsPeriod.Type.ALL,
        total = 3,
        percentageChange = null,
        topLinks = listOf(LinkAnalytics("My shop", 3)),
        // A social link with no click in the period sits beside one that has some.
        topSocials = listOf(
            SocialAnalytics(count = 3, colorResId = R.color.instagram, labelResId = R.string.social_platform_name_instagram),
            SocialAnalytics(count = 0, colorResId = R.color.tiktok, labelResId = R.string.social_platform_name_tiktok),
        ),
        topSocialGridItems = emptyList(),
        topProducts = emptyList(),
    )

    /**
     * The walk is depth-first, listing a node's own Text entries before its children's. Using the
     * unmerged tree keeps each text node's strings separate.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun shownTexts(showUpsell: Boolean): List<String> {
        // A new activity per call keeps the locked and unlocked renders from sharing content.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            UnfoldTheme(darkTheme = false) {
                LazyColumn {
                    // Between the two renders only showUpsell changes. Every other argument,
                    // including the four empty callbacks, stays fixed.
                    bioSiteAnalyticsScreen(ClickAnalyticsPeriod.Type.ALL, null, uiModel, showUpsell, false, false, {}, {}, {}, {})
                }
            }
        }
        // Idling runs the pending main-thread work so composition has finished before the tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()
        // The code takes the content frame's first child as the compose host and that host's first
        // child as the test root. It relies on setContent producing that layout.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return texts((composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
    }

    @Test
    fun detailedListsShowForAPaidPlanAndGiveWayToTheUpgradeHeaderOtherwise() {
        val context = androidx.test.core.app.ApplicationProvider.getApplicationContext<Application>()
        // The caption is read from resources so the check follows whatever string the app ships.
        val proCaption = context.getString(R.string.bio_site_upsell_view_with_unfold_pro)

        val unlocked = shownTexts(showUpsell = false)
        assertTrue(unlocked.toString(), "My shop" in unlocked)
        // Each social shows its label and count as one text. The zero-click TikTok entry must
        // still appear as "TikTok 0".
        assertTrue(unlocked.toString(), "Instagram 3" in unlocked && "TikTok 0" in unlocked)
        assertTrue(context.getString(R.string.bio_site_click_analytics_top_clicked_products_empty_prompt) in unlocked)
        assertFalse(proCaption in unlocked)

        // With the upsell shown, the link list must disappear and the pro caption and pixel
        // tracking title must appear.
        val locked = shownTexts(showUpsell = true)
        assertFalse("My shop" in locked)
        assertTrue(locked.toString(), proCaption in locked)
        assertTrue(context.getString(R.string.bio_site_pixel_tracking_title) in locked)
    }
}
