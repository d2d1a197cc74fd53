/*
 * Shows one page of an onboarding pager, picked by an enum ordinal stored in the fragment
 * arguments. onViewCreated reads the page first, because both initView and loadImages branch on
 * it. initView sets visibility, image scaling and texts for that page. loadImages then looks up
 * the "brand" subscription and posts image loads to uiHandler. The INTRO page shows the logo and a
 * full background, and every other page shows a title and one image.
 */
package com.torlavio.unfold.ui.login

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import com.torlavio.unfold.R
import com.torlavio.unfold.app
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.databinding.FragmentUxbOnboardingDetailBinding
import com.torlavio.unfold.db.Subscriptions
import com.torlavio.unfold.threading.uiHandler
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.getSubscriptionDirectory
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.loadFull
import com.torlavio.unfold.util.setSpannableLinkText
import com.torlavio.unfold.util.stringResOf
import com.torlavio.unfold.util.pro.OnboardingPageType
import java.util.Locale

class UxBOnboardingDetailFragment : Fragment(R.layout.fragment_uxb_onboarding_detail) {

    private val binding by viewBinding(FragmentUxbOnboardingDetailBinding::bind)

    /**
     * Keeps INTRO when the fragment has no arguments.
     */
    private var pageType = OnboardingPageType.INTRO

    private fun initView() = with(binding) {
        logo.goneUnless(pageType == OnboardingPageType.INTRO)
        background.goneUnless(pageType == OnboardingPageType.INTRO)
        descriptionTitle.goneUnless(pageType != OnboardingPageType.INTRO)
        image.goneUnless(pageType != OnboardingPageType.INTRO)

        // Sets the bottom margin to the system bar inset so the buttons and page indicator sit
        // above the navigation bar.
        buttonsAndIndication.doOnApplyWindowInsets { view, insets, _, _ ->
            val params = view.layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.layoutParams = params
        }

        // Web stories fill and crop the image, brand kit fits the whole image, and other pages
        // align it to the end.
        image.scaleType = when (pageType) {
            OnboardingPageType.WEB_STORIES -> ImageView.ScaleType.CENTER_CROP
            OnboardingPageType.BRAND_KIT -> ImageView.ScaleType.FIT_CENTER
            else -> ImageView.ScaleType.FIT_END
        }

        when (pageType) {
            // Only the dashboard text has a tappable link, drawn underlined in the primary color
            // over the unfold_pro_link text.
            OnboardingPageType.DASHBOARD -> description.setSpannableLinkText(
                R.string.unfold_pro_dashboard_description,
                colorResOf(com.torlavio.unfold.library.design.R.color.colorPrimary),
                underline = true,
                listOf(stringResOf(R.string.unfold_pro_link))
            ) { _ ->
                val url = stringResOf(R.string.unfold_pro_link)
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse("http://$url")
                startActivity(intent)
            }
            OnboardingPageType.WEB_STORIES ->
                description.text = stringResOf(R.string.unfold_pro_web_stories_description)
            OnboardingPageType.BRAND_KIT ->
                description.text = stringResOf(R.string.unfold_pro_brand_kit_description)
            OnboardingPageType.INTRO ->
                description.text = stringResOf(R.string.unfold_pro_onboarding_description)
        }

        // INTRO also falls to the dashboard title, but initView hides descriptionTitle on that
        // page.
        descriptionTitle.text = stringResOf(
            when (pageType) {
                OnboardingPageType.WEB_STORIES -> R.string.web_stories
                OnboardingPageType.BRAND_KIT -> R.string.brand_kit
                else -> R.string.dashboard
            }
        )
    }

    private fun loadImages() {
        // The binding is touched only inside uiHandler.post, so the views are updated through the
        // UI handler rather than in the lookup callback.
        Subscriptions.byId("brand") { subscription ->
            if (pageType == OnboardingPageType.INTRO) {
                val imageUrl = subscription?.backgroundLogin?.url
                uiHandler.post {
                    binding.background.loadFull("${getSubscriptionDirectory(app, "brand")}/$imageUrl")
                }
            } else {
                // The matching onboarding item is the one whose page equals the enum name
                // lowercased with Locale.ENGLISH, e.g. WEB_STORIES becomes "web_stories".
                val imagePrimary = "${getSubscriptionDirectory(app, "brand")}/${subscription?.onboardingItems
                    ?.find { it.page == pageType.name.lowercase(Locale.ENGLISH) }?.url}"
                uiHandler.post { binding.image.loadFull(imagePrimary) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            // The stored int indexes OnboardingPageType.entries, so it must be a valid ordinal, as
            // the factory function writes it.
            pageType = OnboardingPageType.entries[it.getInt("page")]
        }

        initView()
        loadImages()
    }

    companion object {

        /**
         * Argument key for the page ordinal, which onViewCreated reads back with the same literal.
         */
        const val PAGE = "page"
    }
}

/** The onboarding page of [pageType], as the Pro login's pager shows it. */
fun instanceUxBOnBoardingDetailFragment(pageType: OnboardingPageType): UxBOnboardingDetailFragment =
    UxBOnboardingDetailFragment().apply {
        // Stores the ordinal rather than the enum, so reordering OnboardingPageType changes which
        // page a stored value maps to.
        arguments = bundleOf(UxBOnboardingDetailFragment.PAGE to pageType.ordinal)
    }
