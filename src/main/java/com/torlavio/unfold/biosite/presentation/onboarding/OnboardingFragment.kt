/*
 * Shows a swipeable onboarding pager with a claim-username button and a login link, and forwards
 * taps and settled swipes to the view model as interactions. setUpViews builds the pager and the
 * click handlers. setupViewModel then mirrors screen state onto the login link's visibility and
 * turns the claim-username command into an activity launch. Auth preparation runs last. The
 * page-change callback is one shared field: it is registered only after the pager has been laid
 * out and is unregistered in onDestroyView.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteOnboardingBinding
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.onboarding.OnboardingViewPager
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(R.layout.fragment_bio_site_onboarding) {

    private val binding by viewBinding(FragmentBioSiteOnboardingBinding::bind)
    private val viewModel by viewModels<OnboardingViewModel>()

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var authDelegate: AuthDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews()
        setupViewModel()
        // Auth preparation runs after the views and observers exist. The login link's handler
        // later calls launchLogin on the same delegate.
        authDelegate.prepareForAuth(this, requireContext())
    }

    private fun setUpViews() {
        // Stops the content's layout transition from also animating parent layouts, for example
        // when the login link's visibility toggles.
        binding.onboardingContent.layoutTransition.setAnimateParentHierarchy(false)
        setupOnboardingViewPager()

        binding.textViewUsername.setOnClickListener {
            viewModel.interact(OnboardingInteraction.ClaimUsernameClicked)
        }

        // Color the styled part of the login text with the theme's primary text color
        val loginText = SpannableString(getText(R.string.bio_site_claim_username_login))
        // Only the first CharacterStyle span in the resource is used. If that span is not on the
        // text, the positions come back negative and the check below leaves the text uncolored.
        val style = loginText.getSpans(0, loginText.length, CharacterStyle::class.java).firstOrNull()
        val (start, end) = loginText.getSpanStart(style) to loginText.getSpanEnd(style)
        if (start >= 0 && end >= 0) {
            val themeColor = requireContext().getThemeColor(DesignR.attr.themePrimaryText)
            // With exclusive-exclusive bounds, text inserted at either edge does not take the
            // color.
            loginText.setSpan(ForegroundColorSpan(themeColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        binding.textViewLogin.text = loginText
        binding.textViewLogin.setOnClickListener {
            authDelegate.launchLogin(ProductArea.Biosite)
        }
    }

    private fun setupOnboardingViewPager() {
        val isDarkTheme = themeUtils.isDarkTheme()
        // The page set depends on the dark-theme flag, which is read once when the pager is built.
        val pages = OnboardingPages(isDarkTheme)

        val adapter = OnboardingViewPager.Adapter(
            fragmentManager = childFragmentManager,
            lifecycle = viewLifecycleOwner.lifecycle,
            fragments = pages,
        )

        with(binding.onboardingViewPagerBioSites) {
            titlePosition = OnboardingViewPager.TitlePosition.TOP
            // Sets up the title for the first page at zero offset before any swipe, so the initial
            // title is placed before the callback exists.
            transformTitleTextView(
                position = 0,
                offset = 0F,
            )
            this.adapter = adapter

            // Register the page callback only once the pager has been laid out
            if (isLaidOut && !isLayoutRequested) {
                registerOnPageChangeCallback(viewPagerCallback)
            } else {
                // When a layout is still pending, registration waits for the next layout change.
                addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removes itself on the first call so that the callback is registered only
                        // once.
                        view.removeOnLayoutChangeListener(this)
                        registerOnPageChangeCallback(viewPagerCallback)
                    }
                })
            }
        }
    }

    private fun setupViewModel() {
        // The login link's visibility follows showLoginButton on every emitted state.
        bindFlow(viewModel.screenState) { state ->
            binding.textViewLogin.isVisible = state.showLoginButton
        }
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(
            viewLifecycleOwner.toString(),
            viewLifecycleOwner,
        ) { command: ViewCommand ->
            if (command is OnboardingCommand) {
                // OpenClaimUsername is the only branch, and its showLogin flag becomes the login
                // call-to-action option.
                when (command) {
                    is OnboardingCommand.OpenClaimUsername -> startActivity(
                        OnboardingClaimUsernameActivity.newIntent(
                            context = requireContext(),
                            showLoginCta = command.showLogin,
                            // Opened from the onboarding, the new site's template is chosen next.
                            launchTemplateSelectorWhenFinished = true,
                        )
                    )
                }
            }
        }
    }

    /**
     * Held in one field so that onDestroyView unregisters the same instance that either
     * registration path added.
     */
    private val viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {

        override fun onPageScrollStateChanged(state: Int) {
            // Reports only once scrolling settles, so one drag produces one report. currentItem is
            // zero-based: settling on the third page (item 2) reports page 3.
            if (state != ViewPager2.SCROLL_STATE_IDLE) return
            viewModel.interact(
                interaction = OnboardingInteraction.OnUserSwipeOnboarding(
                    page = binding.onboardingViewPagerBioSites.currentItem + 1
                )
            )
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view goes away, because the callback reads the view binding.
        binding.onboardingViewPagerBioSites.unregisterOnPageChangeCallback(viewPagerCallback)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = OnboardingFragment()
    }
}
