/*
 * Checks, under Robolectric with a plain Application, that the Pro login's onboarding pager
 * adapter builds one fragment for each OnboardingPageType entry. Each fragment carries its type's
 * ordinal under the PAGE argument, so the pages follow the enum's declaration order.
 */
package com.torlavio.unfold.ui.login

import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.util.pro.OnboardingPageType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UxBLoginOnboardingPagesTest {

    @Test
    fun `the Pro login pager shows one page per onboarding type, in their order`() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val adapter = UxBLoginActivity.OnboardingDetailsAdapter(activity.supportFragmentManager)

        assertEquals(OnboardingPageType.entries.size, adapter.count)
        OnboardingPageType.entries.forEachIndexed { position, type ->
            val page = adapter.getItem(position)
            // The position and the ordinal must match, so reordering either the enum entries or
            // the adapter's pages makes this assertion fail.
            assertEquals(type.ordinal, page.requireArguments().getInt(UxBOnboardingDetailFragment.PAGE))
        }
    }
}
