/*
 * Runs a dark-themed onboarding and login screen: a ViewPager shows one page per
 * OnboardingPageType with a dot indicator kept in step, and two buttons hand login or signup to
 * the auth delegate. The delegate's callback starts a subscription check, and only a Pro
 * subscription moves on; any other result shows a toast and leaves the screen open. Completion
 * clears and reloads media through the presenter, schedules the media worker when the user is both
 * Pro and logged in, then returns RESULT_OK and finishes. The presenter is bound before auth is
 * prepared, so it is attached before the callback can reach it.
 */
package com.torlavio.unfold

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.adapters.RefreshableFragmentStatePagerAdapter
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.databinding.ActivityUxbLoginBinding
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker
import com.torlavio.unfold.pro.data.worker.UnfoldProMediaWorker
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.login.instanceUxBOnBoardingDetailFragment
import com.torlavio.unfold.ui.pro.auth.UnfoldProLoginContract
import com.torlavio.unfold.util.Analytics
import com.torlavio.unfold.util.colorResOf
import com.torlavio.unfold.util.pro.OnboardingPageType
import com.torlavio.unfold.util.pro.UnfoldProUtil
import com.torlavio.unfold.util.showLongToast
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UxBLoginActivity : UnfoldProLoginContract.View, Hilt_UxBLoginActivity() {

    @Inject
    lateinit var presenter: UnfoldProLoginContract.Presenter

    @Inject
    lateinit var authDelegate: AuthDelegate

    @Inject
    lateinit var storeKit: StoreKit

    @Inject
    lateinit var authenticationRepository: AuthenticationRepository

    @Inject
    lateinit var appsFlyerTracker: AppsFlyerTracker

    private lateinit var binding: ActivityUxbLoginBinding

    companion object {
        fun newInstance(context: Context): Intent =
            Intent(context, UxBLoginActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before the layout is inflated so the inflated views pick up the dark
        // style.
        setTheme(com.torlavio.unfold.library.design.R.style.AppTheme_DarkMode)
        setupDarkTheme()
        binding = ActivityUxbLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupInsets()

        setupViewPager()
        presenter.bindView(this)
        // This lambda is the only caller of startSubscriptionCheck in this activity.
        authDelegate.prepareForAuth(this, this, { startSubscriptionCheck() })

        binding.loginButton.setOnClickListener { onLoginClick(it) }
        binding.signupButton.setOnClickListener { onSignupClick(it) }
    }

    private fun startSubscriptionCheck() {
        // Running in lifecycleScope cancels the check if the activity is destroyed while it is
        // suspended.
        lifecycleScope.launch {
            checkSubscriptionTier()
        }
    }

    private suspend fun checkSubscriptionTier() {
        val subscriptionResult = storeKit.getUserSubscription(true)
        // A Failure maps to null, which then falls through to the toast branch below.
        val userSubscription = when (subscriptionResult) {
            is StoreKitResult.Success -> subscriptionResult.data
            is StoreKitResult.Failure -> null
        }

        // For example, a failed lookup or a paid tier other than Pro both show the
        // inactive-subscription toast and keep the user here.
        if (userSubscription is StoreKitSubscription.Paid.Pro) {
            onLoginComplete()
        } else {
            showLongToast(R.string.error_subscription_inactive)
        }

    }

    /**
     * This is also part of the View contract, so it can be reached without the subscription check
     * above; completeLoginFlow therefore reads the subscription again.
     */
    override fun onLoginComplete() {
        UnfoldProUtil.isLoginSuccess.postValue(true)
        Analytics.Amplitude.CheckoutTracker.userLoggedInForBrands()
        completeLoginFlow()
    }

    private fun completeLoginFlow() {
        lifecycleScope.launch {
            presenter.clearUnfoldProMedia()
            presenter.getMedia()
            // This fetch omits the true argument used in checkSubscriptionTier, and its failure is
            // turned into null by dataOrNull.
            val subscriptionResult = storeKit.getUserSubscription()
            val subscription = subscriptionResult.dataOrNull()
            val isLoggedIn = authenticationRepository.isUserLoggedIn()

            // The worker is queued only when both conditions hold; a Pro user who is not logged in
            // still finishes with RESULT_OK but gets no worker.
            if (subscription is StoreKitSubscription.Paid.Pro && isLoggedIn) {
                UnfoldProMediaWorker.enqueue(this@UxBLoginActivity)
            }

            // The result is set only after the media calls return, and the activity finishes
            // whatever the subscription turned out to be.
            setResult(RESULT_OK)
            finish()
        }
    }

    private fun onLoginClick(v: View) {
        authDelegate.launchLogin(ProductArea.BrandScreen)
    }

    private fun onSignupClick(v: View) {
        authDelegate.launchSignup(ProductArea.BrandScreen)
    }

    private fun setupDarkTheme() {
        window?.decorView?.setBackgroundColor(com.torlavio.unfold.library.design.R.color.color_gray800.colorResOf())
    }

    private fun setupInsets() {
        setupEdgeToEdge(true, true, false)

        // Keep the bottom guideline above the system bars
        binding.guidelineBottom.doOnApplyWindowInsets { view, windowInsets, _, _ ->
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
            // For example, a 48px bottom system-bar inset sets guideEnd to 48, so content stops
            // 48px above the screen's bottom edge.
            layoutParams.guideEnd = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            view.layoutParams = layoutParams
        }
    }

    private fun setupViewPager() {
        val adapter = OnboardingDetailsAdapter(supportFragmentManager)
        with(binding) {
            onboardingDetailsPager.adapter = adapter
            // The count is set once from the adapter; the listener below moves the highlighted dot
            // on each page change.
            indicator.setItemCount(adapter.count)
            onboardingDetailsPager.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    indicator.setCurrentPosition(position)
                }
            })
        }
    }

    class OnboardingDetailsAdapter(
        fragmentManager: FragmentManager
    ) : RefreshableFragmentStatePagerAdapter(fragmentManager) {

        /**
         * Page order follows the enum's declaration order, so getCount equals the number of
         * constants and each position indexes one type.
         */
        private val onboardingPageTypes = OnboardingPageType.entries

        override fun getCount(): Int {
            return onboardingPageTypes.size
        }

        override fun getItem(position: Int): Fragment {
            val currentType = onboardingPageTypes[position]
            return instanceUxBOnBoardingDetailFragment(currentType)
        }
    }
}
