/*
 * Runs the splash screen. It lays out the view, observes the view model's state flow and its
 * one-off commands, and then reports notification status. While the state is Loading it plays an
 * open animation, and the end of that animation calls viewModel.initialize(). Success states show
 * or hide a feedback message and a spinning progress image. Commands either move to another screen
 * or enqueue WorkManager jobs under one shared unique name. The current intent's data string is
 * kept as a deep link only when the interpreter recognizes it.
 */
package com.torlavio.unfold.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.RotateAnimation

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.torlavio.unfold.R
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.data.appstart.AppStartCopyFromLocalFileWorker
import com.torlavio.unfold.data.sync.SyncDeltaWorker
import com.torlavio.unfold.databinding.ActivitySplashBinding
import com.torlavio.unfold.library.design.animation.AnimationListenerAdapter
import com.torlavio.unfold.library.design.animation.linear
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.marketing.analytics.appsflyer.AppsFlyerTracker
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.util.deeplink.DeepLinkInterpreter
import com.torlavio.unfold.util.deeplink.DeeplinkStore
import com.scottyab.rootbeer.RootBeer

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint(AppCompatActivity::class)
class SplashScreenActivity : Hilt_SplashScreenActivity() {

    companion object {
        /**
         * Both sync commands share this name, so with ExistingWorkPolicy.KEEP a new request is
         * dropped while earlier work under the name is still pending or running.
         */
        private const val UNIQUE_WORK_NAME = "SyncResourcesWork"
    }

    @Inject lateinit var router: LegacyRouter
    @Inject lateinit var rootBeer: RootBeer
    @Inject lateinit var themeUtils: ThemeUtils
    @Inject lateinit var appsFlyerTracker: AppsFlyerTracker
    @Inject lateinit var deeplinkStore: DeeplinkStore
    @Inject lateinit var deepLinkInterpreter: DeepLinkInterpreter

    /**
     * The binding is created without locking on first access, which is
     * setContentView(binding.root) in onCreate.
     */
    private val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }
    /**
     * The view model is scoped to this activity and survives configuration changes.
     */
    private val viewModel: SplashViewModel by viewModels()

    /**
     * Two separate signals are read: whether this app may post notifications at all, and whether
     * the interruption filter lets everything through. Any other filter, such as priority-only or
     * none, counts as device notifications disabled.
     */
    private fun checkUserNotificationPermissions() {
        val notificationManagerCompat = NotificationManagerCompat.from(this)
        val areAppNotificationsEnabled = notificationManagerCompat.areNotificationsEnabled()
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val areDeviceNotificationsEnabled =
            notificationManager.currentInterruptionFilter == NotificationManager.INTERRUPTION_FILTER_ALL

        // This runs on every onCreate, so a recreated activity reports the status again.
        viewModel.interact(
            SplashInteraction.OnNotificationStatusData(
                areAppNotificationsEnabled,
                areDeviceNotificationsEnabled
            )
        )
    }

    /**
     * Main screen and root warning finish this activity; account creation leaves it on the back
     * stack.
     */
    @Suppress("IMPLICIT_NOTHING_AS_TYPE_PARAMETER", "UNCHECKED_CAST")
    private fun consumeCommand(command: SplashCommand) {
        when (command) {
            is SplashCommand.GoToMainScreen -> goToHomeScreen()
            is SplashCommand.GoToAccountCreationScreen -> router.gotoMandatoryAccountCreationScreen(this)
            is SplashCommand.GoToRootAccessWarningScreen -> {
                router.gotoRootAccessWarningScreen(origin = this)
                finish()
            }
            is SplashCommand.StartSyncDataProcess -> WorkManager.getInstance(applicationContext)
                .enqueueUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(SyncDeltaWorker::class.java))
            is SplashCommand.StartCopyFromBaseContentProcess -> WorkManager.getInstance(applicationContext)
                .beginUniqueWork(UNIQUE_WORK_NAME, ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(AppStartCopyFromLocalFileWorker::class.java))
                .then(OneTimeWorkRequest.from(SyncDeltaWorker::class.java)).enqueue()
        }
    }

    /**
     * error() throws IllegalStateException, so an Error state is not rendered.
     */
    private fun consumeScreenState(state: ComponentState<SplashScreenState>) {
        when (state) {
            is ComponentState.Loading -> showOpenAnimation()
            is ComponentState.Success -> renderScreenByState(state.result)
            is ComponentState.Error -> error("SplashViewModel was not expected to be in an error state")
        }
    }

    /**
     * The deep link is stored before navigating, so it is already set when the home screen is
     * opened.
     */
    private fun goToHomeScreen() {
        val preparedDeeplink = intent.dataString
        // A missing or unrecognized data string leaves deeplinkStore unchanged.
        val hasDeepLink = deepLinkInterpreter.interpret(preparedDeeplink) != null
        if (hasDeepLink) { deeplinkStore.deeplink = preparedDeeplink }
        router.gotoHomeScreen(origin = this)
        finish()
    }

    private fun renderScreenByState(result: SplashScreenState) {

        // A null feedback message hides the text view; any other value is set and shown.
        binding.message.apply {
            visibility = when (val feedbackMessage = result.feedbackMessage) {
                null -> View.GONE
                else -> {
                    setText(feedbackMessage)
                    View.VISIBLE
                }
            }
        }

        binding.progressRes.apply {
            // Every Success state with the flag true restarts the spinner animation from the
            // beginning.
            visibility = when (result.indeterminateProcessEnabled) {
                false -> View.GONE
                else -> {
                    showIndeterminateAnimation()
                    View.VISIBLE
                }
            }
        }
    }

    private fun showIndeterminateAnimation() {
        // A hardware layer is used while the image rotates, and the end listener returns the view
        // to no layer.
        binding.progressRes.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        binding.progressRes.setImageResource(R.drawable.ic_progress)
        // Pivots of 0.5 relative to the view rotate it about its centre. At 360 degrees per 500 ms
        // with a linear interpolator, it turns at a steady 720 degrees per second, repeating
        // forever.
        binding.progressRes.startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
            interpolator = linear
            duration = 500
            repeatCount = Animation.INFINITE
            setAnimationListener(object : AnimationListenerAdapter() {
                override fun onAnimationEnd(animation: Animation) {
                    binding.progressRes.setLayerType(View.LAYER_TYPE_NONE, null)
                }
            })
        })
    }

    private fun showOpenAnimation() {
        // initialize() is requested only once the open animation ends, so loading in the view
        // model waits for the animation to finish.
        binding.animationView.playAnimation()
        binding.animationView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                viewModel.initialize()
            }
        })
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen stays awake while the splash and any sync progress are visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The theme is set before setContentView so that the inflated views pick up the active
        // splash theme.
        setTheme(themeUtils.activeSplashTheme())
        setupEdgeToEdge(themeUtils.isDarkTheme(), false, false)
        setContentView(binding.root)
        // State is bound before commands are observed and before notification status is sent, so
        // responses to that interaction are received.
        bindFlow(viewModel.state, block = ::consumeScreenState)
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            when (command) {
                is SplashCommand -> consumeCommand(command)
            }
        }
        checkUserNotificationPermissions()
    }

    public override fun onDestroy() {
        // Listeners added in showOpenAnimation are dropped so that no end callback calls
        // initialize() after destruction.
        binding.animationView.removeAllAnimatorListeners()
        binding.animationView.removeAllUpdateListeners()
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets goToHomeScreen read the data string of the newest
        // intent.
        setIntent(intent)
    }

}
