/*
 * Shows the screen that asks the user to connect an Instagram or TikTok account for a bio site's
 * linked social grid section, or an error version of it. Button clicks and returning OAuth results
 * are sent to LinkedSocialGridConnectViewModel as interactions. The view model answers with
 * commands that this fragment turns into an account picker dialog, an OAuth activity launch or an
 * error dialog. Results from those dialogs and activities are sent back as further interactions.
 * All screen options come from fragment arguments, which newInstance writes before the fragment is
 * attached.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect

import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId as argBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.sectionId as argSectionId
import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteLinkedSocialGridConnectBinding
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.FooterAction
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.design.extension.colorResOf
import com.torlavio.unfold.library.design.extension.drawableResOf
import com.torlavio.unfold.social_feed.SocialMediaAccountPickerDialog
import com.torlavio.unfold.social_feed.SocialMediaErrorDialog
import com.torlavio.unfold.social_feed.SocialMediaOauthActivity
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LinkedSocialGridConnectFragment
    : Fragment(R.layout.fragment_edit_bio_site_linked_social_grid_connect) {

    // The view model is scoped to this fragment. The base bottom dialog view model is
    // activity-scoped, so its instance is shared with whatever else in the activity requests it.
    private val binding by viewBinding(FragmentEditBioSiteLinkedSocialGridConnectBinding::bind)
    private val linkedSocialGridConnectViewModel by viewModels<LinkedSocialGridConnectViewModel>()
    private val baseBottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()

    // A Provider is injected so that a RemoteVideoPlayer is only requested when the explainer
    // video is actually shown, which is outside error mode.
    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    // These delegates read and write the fragment arguments, so their values survive recreation.
    // isErrorRecoverable falls back to true when it was never set.
    private var linkedSocialPlatform by fragmentArgs<LinkedSocialPlatform>()
    private var title by fragmentArgs<String?>()
    private var isError by fragmentArgs<Boolean>()
    private var isErrorRecoverable by fragmentArgs<Boolean>(defaultValue = true)

    // This is registered as a property initializer because registerForActivityResult must be
    // called before the fragment is created. Only the loginUrl path of showSocialAuth launches
    // through it.
    private val socialOauthLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handleSocialAuthActivityResult(result.resultCode)
    }

    override fun onResume() {
        super.onResume()

        // Runs in a coroutine bound to the view lifecycle, so it is cancelled when the view is
        // destroyed. The TikTok path in showSocialAuth starts auth from the activity without the
        // launcher, so its result can only arrive here. A null result means there is nothing to
        // handle.
        viewLifecycleOwner.lifecycleScope.launch {
            val lastActivityResult = SocialMediaOauthActivity.lastActivityResult()
            if (lastActivityResult != null) {
                handleSocialAuthActivityResult(lastActivityResult)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    // Any result other than RESULT_OK is reported as a failed login. For example, RESULT_CANCELED
    // after the user backs out sends LoginFailed. On success the connect interaction is sent
    // again, so the view model retries now that login has finished.
    private fun handleSocialAuthActivityResult(activityResult: Int) {
        if (activityResult != Activity.RESULT_OK) {
            linkedSocialGridConnectViewModel.interact(LinkedSocialGridConnectInteraction.LoginFailed)

            return
        }

        linkedSocialGridConnectViewModel.interact(
            LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked
        )
    }

    // Undoes the loading state that the Instagram click handler sets up: it hides the spinner and
    // puts the platform's button label back. Every command handler calls this before it acts.
    private fun hideButtonLoading() {
        with(binding) {
            progressBar.visibility = View.GONE
            buttonConnectSocialPlatform.setText(
                when (linkedSocialPlatform) {
                    LinkedSocialPlatform.INSTAGRAM -> {
                        R.string.bio_site_linked_social_grid_connect_instagram_button
                    }
                    LinkedSocialPlatform.TIKTOK -> {
                        R.string.bio_site_linked_social_grid_connect_tiktok_button
                    }
                }
            )
        }
    }

    private fun setupViewModels() {
        with(linkedSocialGridConnectViewModel) {
            // initialize() runs on each view creation, since setupViewModels is called from
            // onViewCreated.
            initialize()

            val lifecycleOwner = this@LinkedSocialGridConnectFragment.viewLifecycleOwner
            // The cast is needed to reach the keyed observe overload. The view lifecycle owner's
            // string form serves as the key, and commands that are not
            // LinkedSocialGridConnectCommand are ignored.
            @Suppress("UNCHECKED_CAST")
            (commandObservable as SingleLiveEvent<ViewCommand>).observe(
                lifecycleOwner.toString(),
                lifecycleOwner
            ) { command ->
                if (command is LinkedSocialGridConnectCommand) {
                    when (command) {
                        is LinkedSocialGridConnectCommand.ShowSocialAccountPicker -> {
                            showSocialAccountPicker(command.socialMediaPlatform)
                        }

                        is LinkedSocialGridConnectCommand.ShowSocialAuth -> {
                            showSocialAuth(command.loginUrl)
                        }

                        is LinkedSocialGridConnectCommand.ShowSocialAuthError -> {
                            showSocialAuthError()
                        }
                    }
                }
            }
        }
    }

    private fun setupViews() {
        // Asks the shared dialog view model to show no footer action while this screen is
        // displayed.
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(footerAction = FooterAction.None)
        )

        // Error mode hides the title and the explainer video. The connect button stays visible
        // only when the error is recoverable.
        if (isError) {
            with(binding) {
                textViewConnectTitle.visibility = View.GONE
                videoViewConnectExplainer.visibility = View.GONE
                buttonConnectSocialPlatform.visibility = if (isErrorRecoverable) View.VISIBLE else View.GONE
            }
        } else {
            // The player comes from the provider only outside error mode, so an error screen never
            // creates one. The view is tied to the view lifecycle before it gets a player.
            with(binding) {
                videoViewConnectExplainer.registerLifecycle(viewLifecycleOwner.lifecycle)
                videoViewConnectExplainer.setVideoPlayer(remoteVideoPlayerProvider.get())
                videoViewConnectExplainer.playWhenReady()
            }
        }

        with(binding) {
            // This runs in both modes, so in error mode the hidden video view still gets a
            // placeholder and URL.
            when (linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> {
                    setupViewsForInstagram()
                }
                LinkedSocialPlatform.TIKTOK -> {
                    setupViewsForTikTok()
                }
            }

            textViewConnectSocialPlatform.run {
                // This runs after the platform setup, so a non-null title argument replaces the
                // platform title. A null title keeps the platform text.
                title?.let { title -> setText(title) }

                // Error text is left-aligned and white, while normal text is centred and gray.
                gravity = if (isError) Gravity.START else Gravity.CENTER
                setTextColor(
                    requireContext().colorResOf(
                        if (isError) {
                            DesignR.color.white
                        } else {
                            DesignR.color.color_gray500
                        }
                    )
                )
            }
        }
    }

    private fun FragmentEditBioSiteLinkedSocialGridConnectBinding.setupViewsForInstagram() {
        // If the context has no AssetManager, the let yields null and the placeholder is set to
        // null.
        videoViewConnectExplainer.setPlaceholder(
            requireContext().assets?.let { assetManager ->
                PlaceholderReferenceFactory.create(
                    assets = assetManager,
                    filePath = EXPLAINER_PLACEHOLDER_INSTAGRAM
                )
            }
        )
        videoViewConnectExplainer.setVideoUrl(EXPLAINER_VIDEO_INSTAGRAM)
        textViewConnectSocialPlatform.setText(R.string.bio_site_linked_social_grid_connect_instagram_title)
        buttonConnectSocialPlatform.run {
            setText(R.string.bio_site_linked_social_grid_connect_instagram_button)
            setCompoundDrawablesWithIntrinsicBounds(
                requireContext().drawableResOf(DesignR.drawable.ic_unfold_instagram),
                null,
                null,
                null
            )
            // Clearing the text and showing the progress bar is the loading state that
            // hideButtonLoading reverses once a command arrives.
            setOnClickListener {
                buttonConnectSocialPlatform.text = null
                progressBar.visibility = View.VISIBLE

                linkedSocialGridConnectViewModel
                    .interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
            }
        }
    }

    // Mirrors the Instagram setup with TikTok assets and strings. Its click handler, however,
    // shows no loading state.
    private fun FragmentEditBioSiteLinkedSocialGridConnectBinding.setupViewsForTikTok() {
        videoViewConnectExplainer.setPlaceholder(
            requireContext().assets?.let { assetManager ->
                PlaceholderReferenceFactory.create(
                    assets = assetManager,
                    filePath = EXPLAINER_PLACEHOLDER_TIKTOK
                )
            }
        )
        videoViewConnectExplainer.setVideoUrl(EXPLAINER_VIDEO_TIKTOK)
        textViewConnectSocialPlatform.setText(R.string.bio_site_linked_social_grid_connect_tiktok_title)
        buttonConnectSocialPlatform.run {
            setText(R.string.bio_site_linked_social_grid_connect_tiktok_button)
            setCompoundDrawablesWithIntrinsicBounds(
                requireContext().drawableResOf(DesignR.drawable.ic_unfold_tiktok),
                null,
                null,
                null
            )
            setOnClickListener {
                linkedSocialGridConnectViewModel
                    .interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
            }
        }
    }

    // The result listener is registered before the dialog is shown, so a quick result is not
    // missed. Both use the parent fragment manager, which is where
    // Fragment.setFragmentResultListener registers. Registering again under the same key replaces
    // the earlier listener.
    private fun showSocialAccountPicker(socialMediaPlatform: SocialMediaPlatform) {
        hideButtonLoading()

        setFragmentResultListener("SocialMediaAccountPickerDialogRequest") { _, bundle ->
            linkedSocialGridConnectViewModel.interact(
                LinkedSocialGridConnectInteraction.SocialAccountSelected(
                    with(SocialMediaAccountPickerDialog) { bundle.socialMediaAccount }
                )
            )
        }

        SocialMediaAccountPickerDialog.showNewInstance(
            fragmentManager = parentFragmentManager,
            socialMediaPlatform = socialMediaPlatform
        )
    }

    // A non-null loginUrl opens SocialMediaOauthActivity through the launcher, so the result
    // arrives in the launcher callback. A null loginUrl starts TikTok auth from the host activity,
    // and its result is picked up in onResume.
    private fun showSocialAuth(loginUrl: String?) {
        hideButtonLoading()

        if (loginUrl != null) {
            socialOauthLauncher.launch(
                SocialMediaOauthActivity.newIntent(
                    context = requireContext(),
                    loginUrl = loginUrl
                )
            )
        } else {
            SocialMediaOauthActivity.launchTikTokAuth(
                activity = requireActivity()
            )
        }
    }

    private fun showSocialAuthError() {
        hideButtonLoading()

        // Whatever the error dialog returns, the bundle is ignored and the connect interaction is
        // sent again as a retry.
        setFragmentResultListener("SocialMediaErrorDialogRequest") { _, _ ->
            linkedSocialGridConnectViewModel
                .interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
        }

        SocialMediaErrorDialog.showNewInstance(
            fragmentManager = parentFragmentManager,
            socialMediaPlatform = when (linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> SocialMediaPlatform.INSTAGRAM
                LinkedSocialPlatform.TIKTOK -> SocialMediaPlatform.TIKTOK
            },
            operation = SocialMediaErrorDialog.Operation.LOGIN
        )
    }

    companion object {
        /**
         * The defaults give a normal, non-error screen that uses the platform title and can be
         * retried. bioSiteId and sectionId are written through aliased argument extensions and are
         * not read anywhere in this class.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
            linkedSocialPlatform: LinkedSocialPlatform,
            title: String? = null,
            isError: Boolean = false,
            isErrorRecoverable: Boolean = true
        ) : LinkedSocialGridConnectFragment {
            return LinkedSocialGridConnectFragment().apply {
                argBioSiteId = bioSiteId
                argSectionId = sectionId
                this.linkedSocialPlatform = linkedSocialPlatform
                this.title = title
                this.isError = isError
                this.isErrorRecoverable = isErrorRecoverable
            }
        }

        /**
         * These are the HLS playlist addresses for the explainer videos. The placeholder constants
         * below are file names inside the app's assets, passed to PlaceholderReferenceFactory.
         */
        private const val EXPLAINER_VIDEO_INSTAGRAM =
            "https://hls.videohost.example/biosites/video-guides/linked-grid-instagram/prog_index.m3u8"
        private const val EXPLAINER_PLACEHOLDER_INSTAGRAM =
            "bio_site_lsg_explainer_placeholder_instagram.png"
        private const val EXPLAINER_VIDEO_TIKTOK =
            "https://hls.videohost.example/biosites/video-guides/linked-grid-tiktok/prog_index.m3u8"
        private const val EXPLAINER_PLACEHOLDER_TIKTOK =
            "bio_site_lsg_explainer_placeholder_tiktok.png"
    }
}
