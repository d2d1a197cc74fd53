/*
 * Lets the user type a handle for a custom URL, checks each edit for availability through the view
 * model, and claims the handle to create a bio site whose id is returned as the activity result.
 * Launch options such as title, buttons, prompts and background video are read from intent extras
 * that only newIntent writes. Text edits go out as CheckHandleAvailability interactions, and the
 * resulting customUrlComponent flow enables or disables the claim buttons. A claim click hides the
 * keyboard and then sends ClaimUsernameClicked, and claimComponentState drives the loading, error
 * and finish steps. One-shot commands from the view model open signup, the subscription upsell or
 * the limit dialog.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlavio.unfold.android.util.extension.imeVisible
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.onImeVisibilityChanged
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.presentation.databinding.ActivityOnboardingClaimUsernameBinding
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.biosite.presentation.home.BioSiteLimitReachedDialog
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.publish.errorMessage
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.getThemeColor
import com.torlavio.unfold.library.design.extension.hideSoftwareKeyboard
import com.torlavio.unfold.library.design.extension.tint
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.design.touchdelegate.setParentTouchDelegate
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class OnboardingClaimUsernameActivity : Hilt_OnboardingClaimUsernameActivity() {

    /**
     * Inflated on first access, which is setContentView in onCreate, after setTheme has run, so
     * the views pick up the chosen theme. NONE skips locking, so the binding must only be touched
     * from the main thread.
     */
    private val binding: ActivityOnboardingClaimUsernameBinding by
        lazy(LazyThreadSafetyMode.NONE) { ActivityOnboardingClaimUsernameBinding.inflate(layoutInflater) }

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val claimUsernameViewModel: OnboardingClaimUsernameViewModel by viewModels()

    @Inject
    lateinit var themeUtils: ThemeUtils
    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>
    @Inject
    lateinit var navigator: ActivityFeatureNavigator
    @Inject
    lateinit var errorMessageMapper: ErrorMessageMapper
    @Inject
    lateinit var authDelegate: AuthDelegate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoUrl = intent.backgroundVideoUrl
        // A background video forces the dark theme, for example when a video URL is passed;
        // otherwise the app's active theme is used.
        val theme: Int = when {
            videoUrl != null -> R.style.AppTheme_DarkMode
            else -> themeUtils.activeTheme()
        }

        // Must run before setContentView, or the inflated views would use the manifest theme
        // instead.
        setTheme(theme)
        setContentView(binding.root)

        // The callback hides the login prompt and resubmits the typed username, but only when a
        // claim button is enabled, which consumeCustomUrlState allows only after a successful
        // availability check.
        authDelegate.prepareForAuth(this, this, {
            binding.textViewLogin.isVisible = false
            if (binding.buttonClaimOpaque.isEnabled || binding.buttonClaimTransparent.isEnabled) {
                claimUsername(binding.editTextUsername.text.toString())
            }
        })

        // Evaluates to true for a dark theme, true for a light theme with a video, and false for a
        // light theme without one, the same as isDarkTheme() || videoUrl != null.
        setupEdgeToEdge(
            if (!themeUtils.isDarkTheme()) videoUrl != null else true
        )

        setupViews()
        setupViewModels()
    }

    private fun setupViews() {
        // Pads the root by the keyboard height so the input and buttons stay above the keyboard.
        binding.root.onImeVisibilityChanged { imeVisible, imeHeight ->
            binding.applyImeBottomPadding(imeVisible, imeHeight)
        }

        binding.backgroundVideo.isVisible = intent.backgroundVideoUrl != null
        // Null unless both the placeholder extra and assets are available; a null placeholder is
        // still passed to setPlaceholder below.
        val placeholder = intent.backgroundVideoPlaceholder?.let { placeholder ->
            assets?.let { assets ->
                PlaceholderReferenceFactory.create(assets, placeholder)
            }
        }

        intent.backgroundVideoUrl?.let { videoUrl ->
            binding.backgroundVideo.apply {
                // The player is tied to the activity lifecycle before the player, placeholder and
                // URL are set and playback is requested.
                registerLifecycle(this@OnboardingClaimUsernameActivity.lifecycle)
                setVideoPlayer(remoteVideoPlayerProvider.get())
                setPlaceholder(placeholder)
                setVideoUrl(videoUrl)
                playWhenReady()
            }
        }

        // The close icon keeps its own colours, while the arrow is tinted with the theme's primary
        // icon colour.
        if (intent.showBackIconAsClose) {
            binding.buttonBack.setImageResource(R.drawable.ic_close_with_background)
        } else {
            binding.buttonBack.setImageResource(R.drawable.ic_arrow_left)
            binding.buttonBack.tint(themeUtils.themeColor(this, R.attr.themePrimaryIcon))
        }

        binding.buttonBack.setImageResource(
            if (intent.showBackIconAsClose) R.drawable.ic_close_with_background else R.drawable.ic_arrow_left
        )
        binding.buttonBack.setOnClickListener(::onBackButtonClicked)
        // Enlarges the back button's touch area within its parent by size_8.
        binding.buttonBack.setParentTouchDelegate(dimenResOf(R.dimen.size_8))

        // Without a title extra, both title views keep the text set in the layout.
        intent.title?.let { title ->
            binding.textViewTitle.text = title
            binding.textViewLargeTitle.text = title
        }

        // Exactly one of the two title views is shown, depending on useLargeTitle.
        binding.textViewTitle.isVisible = !intent.useLargeTitle
        binding.textViewLargeTitle.isVisible = intent.useLargeTitle

        // The hint is lowercased with the device's default locale.
        binding.editTextUsername.hint = getString(com.torlavio.unfold.biosite.presentation.R.string.publish_bio_site_custom_url).lowercase(Locale.getDefault())
        binding.editTextUsername.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                    // Do nothing
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                    // Do nothing
                }

                // Strips spaces. setText re-enters this watcher with the cleaned text, and that
                // nested pass finds no change, so it does not loop. Pasting "my name" therefore
                // sends CheckHandleAvailability("myname") twice, once from the nested pass and
                // once from the outer one. setSelection puts the cursor back at the end.
                override fun afterTextChanged(text: Editable?) {
                    val chars = text.toString()
                    val sanitizedChars = chars.replace(" ", "")
                    if (chars != sanitizedChars) {
                        binding.editTextUsername.setText(sanitizedChars)
                        binding.editTextUsername.setSelection(sanitizedChars.length)
                    }
                    claimUsernameViewModel.interact(
                        OnboardingClaimUsernameInteraction.CheckHandleAvailability(sanitizedChars)
                    )
                }
            }
        )

        // Only one of the two claim buttons is visible, and both submit the current text the same
        // way.
        binding.buttonClaimOpaque.isVisible = !intent.useTransparentButton
        binding.buttonClaimTransparent.isVisible = intent.useTransparentButton

        binding.buttonClaimOpaque.setOnClickListener {
            claimUsername(binding.editTextUsername.text.toString())
        }

        binding.buttonClaimTransparent.setOnClickListener {
            claimUsername(binding.editTextUsername.text.toString())
        }

        binding.textViewLogin.isVisible = intent.showLoginCta
        binding.textViewLogin.text = SpannableString(
            getText(com.torlavio.unfold.biosite.presentation.R.string.bio_site_claim_username_login)
        ).apply {
            // Highlights the first styled part of the login text with the theme's primary text color.
            val style = getSpans(0, length, CharacterStyle::class.java).firstOrNull()
            // When the text has no styled span, style is null and both positions come back as -1,
            // so the check below skips the colouring.
            val pair = getSpanStart(style) to getSpanEnd(style)
            if (pair.first >= 0 && pair.second >= 0) {
                setSpan(
                    ForegroundColorSpan(
                        this@OnboardingClaimUsernameActivity.getThemeColor(R.attr.themePrimaryText)
                    ),
                    pair.first,
                    pair.second,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        // Login is offered only when the showLoginCta extra is set, and it defaults to true in
        // newIntent.
        binding.textViewLogin.setOnClickListener(::openLogin)

        binding.textViewDoItLater.isVisible = intent.showSkipCta
        binding.textViewDoItLater.setOnClickListener(::onDoItLaterClicked)
    }

    private fun setupViewModels() {
        // INVISIBLE rather than GONE keeps the button group's space, so the progress indicator
        // replaces it without moving the layout.
        bindFlow(claimUsernameViewModel.claimComponentState) { state ->
            binding.buttonClaimGroup.isInvisible = state is ComponentState.Loading
            binding.progressButton.isVisible = state is ComponentState.Loading
            when (state) {
                null -> Unit
                is ComponentState.Loading -> {
                    binding.textViewError.isVisible = false
                }
                is ComponentState.Success -> {
                    // The template selector is started before finish, so it opens from this
                    // activity while this one closes with its result.
                    if (intent.launchTemplateSelectorWhenFinished) {
                        startActivity(
                            SelectTemplateActivity.newIntent(this@OnboardingClaimUsernameActivity, state.result.id)
                        )
                    }
                    // The caller receives RESULT_OK with the new bio site id in the result intent.
                    finishWithCode(
                        Activity.RESULT_OK,
                        Intent().apply { setBioSiteId(state.result.id) }
                    )
                }
                is ComponentState.Error -> {
                    binding.textViewError.isVisible = true
                    // Falls back to the general error string when state.error is null.
                    // textViewError is shared with URL validation, so the next validation state
                    // can hide this text again.
                    binding.textViewError.text = state.error?.let { errorMessageMapper.invoke(it) }
                        ?: getString(com.torlavio.unfold.biosite.presentation.R.string.bio_site_error_general_error)
                }
            }
        }
        // Each availability result updates the indicator, the error text and whether the claim
        // buttons are enabled.
        bindFlow(claimUsernameViewModel.customUrlComponent) {
            consumeCustomUrlState(it)
        }
        // The observable is cast to SingleLiveEvent to use its observe overload, which takes a
        // string key (here lifecycle.toString()) and this activity as the owner.
        @Suppress("UNCHECKED_CAST")
        (claimUsernameViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            when (command) {
                is OnboardingClaimUsernameCommand.OpenAuthentication -> {
                    authDelegate.launchSignup(ProductArea.Biosite)
                }
                is OnboardingClaimUsernameCommand.ShowBioSiteLimitUpsell -> {
                    // Waits for the keyboard to close before opening the paywall, so the screen
                    // change does not overlap the keyboard animation.
                    hideKeyboardThenRun {
                        // Throws IllegalStateException when the navigator's map holds no
                        // SubscriptionDestination, as the message describes.
                        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
                            ?: error("Destination not found. Please use @Binds @LazyClassKey(${SubscriptionDestination::class.java}) to add this `ActivityDestination` to the map.")
                        val intent = destination.getIntent(
                            SubscriptionArgs(
                                context = this@OnboardingClaimUsernameActivity,
                                subscriptionType = SubscriptionType.Pro,
                                entryPointBenefit = EntryPointBenefit.MultiBioSites,
                                productArea = ProductArea.Biosite,
                                extras = listOf(ObjectIdentifier.BiositeUpsellPopup.MaxBioSiteLimit)
                            )
                        )
                        startActivity(intent)
                    }
                }
                is OnboardingClaimUsernameCommand.ShowBioSiteLimitReachedMessage -> {
                    hideKeyboardThenRun {
                        BioSiteLimitReachedDialog.showNewInstance(supportFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * While a check is in progress, the spinner replaces the status dot. Success turns the dot
     * green, while Failure and Error turn it orange. Only Failure shows error text, and only
     * Success enables the claim buttons. Returns the result of requestFocus, which keeps focus on
     * the input after each update.
     */
    private fun consumeCustomUrlState(urlValidation: UrlValidation): Boolean {
        binding.progressCustomHandle.isVisible = urlValidation is UrlValidation.InProgress
        binding.statusIndicator.isInvisible = urlValidation is UrlValidation.InProgress

        when (urlValidation) {
            is UrlValidation.Success -> {
                binding.statusIndicator.setCircleColor(
                    ContextCompat.getColor(this, R.color.color_green)
                )
            }
            is UrlValidation.Failure, is UrlValidation.Error -> {
                binding.statusIndicator.setCircleColor(
                    ContextCompat.getColor(this, R.color.color_orange)
                )
            }
            else -> {
                // Do nothing
            }
        }

        binding.textViewError.isVisible = urlValidation is UrlValidation.Failure
        if (urlValidation is UrlValidation.Failure) {
            binding.textViewError.setText(urlValidation.errorMessage())
        }

        binding.buttonClaimOpaque.isEnabled = urlValidation is UrlValidation.Success
        binding.buttonClaimTransparent.isEnabled = urlValidation is UrlValidation.Success

        return binding.editTextUsername.requestFocus()
    }

    /**
     * Sets the result before finish so that the caller receives it.
     */
    private fun finishWithCode(resultCode: Int, result: Intent? = null) {
        setResult(resultCode, result)
        finish()
    }

    /**
     * Inline with crossinline because runnable is called from inside the posted lambda rather than
     * directly. When the keyboard is up, it is hidden and the action runs 200 ms later; otherwise
     * the action runs at once.
     */
    private inline fun hideKeyboardThenRun(crossinline runnable: () -> Unit) {
        val root = binding.root
        if (root.imeVisible) {
            root.hideSoftwareKeyboard()
            // Wait until keyboard is animated away.
            root.postDelayed({ runnable() }, KEYBOARD_ANIMATION_DELAY)
        } else {
            runnable()
        }
    }

    /**
     * Shared by both claim buttons and the post-authentication callback.
     */
    private fun claimUsername(username: String) {
        hideKeyboardThenRun { sendClaimUsername(username) }
    }

    private fun sendClaimUsername(username: String) {
        claimUsernameViewModel.interact(
            OnboardingClaimUsernameInteraction.ClaimUsernameClicked(username)
        )
    }

    // region imperative view stuff

    private fun ActivityOnboardingClaimUsernameBinding.applyImeBottomPadding(
        imeVisible: Boolean,
        imeHeight: Int,
    ) {
        // Only the bottom padding changes: for example, a 900 px keyboard gives 900 px bottom
        // padding, and a hidden keyboard resets it to 0.
        this.root.setPadding(
            root.paddingLeft,
            root.paddingTop,
            root.paddingRight,
            if (imeVisible) imeHeight else 0,
        )
    }

    /**
     * The view argument exists only to match the click listener signature used by the method
     * reference.
     */
    private fun openLogin(@Suppress("UNUSED_PARAMETER") view: View) {
        authDelegate.launchLogin(ProductArea.Biosite)
    }

    private fun onDoItLaterClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        hideKeyboardThenRun { closeFromSkip() }
    }

    private fun onBackButtonClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        hideKeyboardThenRun { closeFromBack() }
    }

    /**
     * Skipping and going back both finish with RESULT_CANCELED and no result data.
     */
    private fun closeFromSkip() {
        finishWithCode( Activity.RESULT_CANCELED)
    }

    private fun closeFromBack() {
        finishWithCode(Activity.RESULT_CANCELED)
    }

    // endregion

    companion object {

        /**
         * Milliseconds that hideKeyboardThenRun waits for the keyboard to animate away.
         */
        private const val KEYBOARD_ANIMATION_DELAY = 200L

        /**
         * Each property is stored in the intent's extras by intentExtras. They are private, so
         * only newIntent writes them and only this activity reads them.
         */
        private var Intent.title by intentExtras<String?>()
        private var Intent.useLargeTitle by intentExtras<Boolean>()
        private var Intent.useTransparentButton by intentExtras<Boolean>()
        private var Intent.showBackIconAsClose by intentExtras<Boolean>()
        private var Intent.showLoginCta by intentExtras<Boolean>()
        private var Intent.showSkipCta by intentExtras<Boolean>()
        private var Intent.backgroundVideoUrl by intentExtras<String?>()
        private var Intent.backgroundVideoPlaceholder by intentExtras<String?>()
        private var Intent.launchTemplateSelectorWhenFinished by intentExtras<Boolean>()
        private var Intent.trackingContentType by intentExtras<ContentType.PublishConfirmation>()

        fun newIntent(
            context: Context,
            title: String? = null,
            useLargeTitle: Boolean = false,
            useTransparentButton: Boolean = false,
            showBackIconAsClose: Boolean = false,
            showLoginCta: Boolean = true,
            showSkipCta: Boolean = false,
            backgroundVideoUrl: String? = null,
            backgroundVideoPlaceholder: String? = null,
            launchTemplateSelectorWhenFinished: Boolean = false,
            trackingContentType: ContentType.PublishConfirmation? = null,
        ): Intent = Intent(
            context,
            OnboardingClaimUsernameActivity::class.java
        ).also { intent ->
            intent.title = title
            intent.useLargeTitle = useLargeTitle
            intent.useTransparentButton = useTransparentButton
            intent.showBackIconAsClose = showBackIconAsClose
            // showLoginCta is the only flag here that defaults to true.
            intent.showLoginCta = showLoginCta
            intent.showSkipCta = showSkipCta
            intent.backgroundVideoUrl = backgroundVideoUrl
            intent.backgroundVideoPlaceholder = backgroundVideoPlaceholder
            intent.launchTemplateSelectorWhenFinished = launchTemplateSelectorWhenFinished
            // A null tracking type is stored as PublishConfirmation.Published, so this extra is
            // always set.
            intent.trackingContentType = trackingContentType ?: ContentType.PublishConfirmation.Published
        }

    }
}
