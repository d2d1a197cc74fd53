/*
 * Hosts a server-driven UI fragment for a promo product screen in an activity that is opened
 * through newIntent, which stores a screen name and an analytics identifier as intent extras.
 * onCreate applies the dark theme, inflates the layout, fits the close button to the insets, adds
 * the fragment on first creation and logs a page view. The activity finishes if either extra is
 * missing. Events from the shared SduiEventBus are collected in lifecycleScope: a claim click
 * calls the discount use case, a login click opens the login screen, and a learn-more click is
 * logged. onDestroy logs the close.
 */
package com.torlavio.unfold.squarespace.promo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.account.presentation.login.UserLoginActivity
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.sdui.domain.usecase.SduiClaimSquarespacePromoDiscountUseCase
import com.torlavio.unfold.sdui.presentation.SduiFragment
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductClaimDiscountClickEvent
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductLearnMoreClickEvent
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductLoginClickEvent
import com.torlavio.unfold.squarespace.promo.presentation.databinding.SquarespaceProductDetailActivityBinding
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.SquarespaceProductTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
internal class SquarespaceProductDetailActivity : Hilt_SquarespaceProductDetailActivity() {

    @Inject
    lateinit var sduiClaimSquarespacePromoDiscountUseCase: SduiClaimSquarespacePromoDiscountUseCase

    @Inject
    lateinit var squarespaceProductTracker: SquarespaceProductTracker

    @Inject
    lateinit var sduiEventBus: SduiEventBus

    /**
     * NONE skips locking because the binding is only touched from the main thread.
     */
    private val binding: SquarespaceProductDetailActivityBinding by lazy(LazyThreadSafetyMode.NONE) {
        SquarespaceProductDetailActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The theme is set before setContentView so the inflated views pick up the dark style.
        setTheme(R.style.AppTheme_DarkMode)

        setContentView(binding.root)
        setupInsets()

        val screenName = intent.screenName
        if (screenName != null) {
            val fragment = SduiFragment.newInstance(
                screenName,
                displayTitle = false,
            )

            // After recreation the fragment manager restores the fragment by itself, so it is
            // added only when there is no saved state. commitNow applies the transaction
            // synchronously.
            if (savedInstanceState == null) supportFragmentManager.beginTransaction().apply {
                add(binding.fragmentContainer.id, fragment)
                commitNow()
            }

            // If there is no identifier, the page view is not logged and the activity finishes,
            // even though the fragment has already been added.
            intent.analyticsIdentifier?.let { identifier ->
                squarespaceProductTracker.userViewsSquarespaceDiscountProductDetailPage(ObjectIdentifier.Dynamic(identifier))
            } ?: finish()
        } else {
            finish()
        }

        // These lines still run after finish has been called above. The collection stops when
        // lifecycleScope is cancelled on destroy.
        binding.closeButton.setOnClickListener { finish() }
        sduiEventBus.events.onEach { handleSduiEvent(it) }.launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        // This runs on every destroy, including recreation after a configuration change.
        intent.analyticsIdentifier?.let {
            squarespaceProductTracker.userClosesSquarespaceDiscountProductDetailPage(ObjectIdentifier.Dynamic(it))
        }
        super.onDestroy()
    }

    private suspend fun handleSduiEvent(event: SduiEvent) {
        // Event types not listed here are ignored.
        when (event) {
            is SduiSquarespaceProductClaimDiscountClickEvent -> sendClaimDiscountEvent()
            is SduiSquarespaceProductLoginClickEvent -> openUserLoginScreen()
            is SduiSquarespaceProductLearnMoreClickEvent -> trackLearnMoreClicked()
        }
    }

    private fun openUserLoginScreen() {
        startActivity(UserLoginActivity.newIntent(this))
    }

    private suspend fun sendClaimDiscountEvent() {
        // This runs inside the lifecycleScope collector. If no identifier is present, the claim is
        // skipped without any message.
        val identifier = intent.analyticsIdentifier ?: return
        sduiClaimSquarespacePromoDiscountUseCase(identifier)
    }

    private fun setupInsets() {
        setupEdgeToEdge(
            statusBarBackgroundIsLight = true,
            navigationBarColorInsets = false,
        )

        // Keep the close button below the system bars and display cutout
        binding.closeButton.doOnApplyWindowInsets { v, compat, padding, margin ->
            (v.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // The top inset of the system bars and the cutout is added to the margin supplied
                // by the callback. For example, 16 px plus a 24 px status bar gives 40 px.
                topMargin = margin.top + compat.getInsets(
                    WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
                ).top
                // Assigning the layout params back requests a new layout so that the new margin
                // takes effect.
                v.layoutParams = this
            }
        }
    }

    private fun trackLearnMoreClicked() {
        val identifier = intent.analyticsIdentifier ?: return
        squarespaceProductTracker.userClicksSquarespaceDiscountProductDetailLearnMore(ObjectIdentifier.Dynamic(identifier))
    }

    companion object {
        /**
         * These extras are private to this class and are read and written only through these
         * delegated properties.
         */
        private var Intent.screenName: String? by intentExtras()
        private var Intent.analyticsIdentifier: String? by intentExtras()

        fun newIntent(
            context: Context,
            screenName: String,
            analyticsIdentifier: String,
        ): Intent {
            // The extras written here are the ones read later in onCreate, in onDestroy and in the
            // event handlers.
            return Intent(context, SquarespaceProductDetailActivity::class.java).apply {
                this.screenName = screenName
                this.analyticsIdentifier = analyticsIdentifier
            }
        }
    }
}
