/*
 * Shows a bottom-dialog page that asks the user to connect an Instagram or TikTok account for a
 * linked social grid section, and drives the login flow for it. The arguments given to newInstance
 * choose the platform-specific texts, the icon and the explainer video, and decide whether the
 * page is in error mode. Button taps and the results of the OAuth activity, the account picker and
 * the error dialog are all sent to LinkedSocialGridConnectViewModel as interactions. The view
 * model answers with commands that open those screens. The activity-scoped dialog view model is
 * told to expand on view creation and to shrink back on view destruction.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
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
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBaseBottomDialogViewModel
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.EditBioSiteBottomDialogInteraction
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.FooterAction
import com.torlavio.unfold.biosite.presentation.platform.extension.setBioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.setSectionId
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
import com.torlavio.unfold.library.design.R as DesignR

@AndroidEntryPoint
internal class LinkedSocialGridConnectFragment :
    Hilt_LinkedSocialGridConnectFragment(R.layout.fragment_edit_bio_site_linked_social_grid_connect) {

    companion object {
        private const val EXPLAINER_VIDEO_INSTAGRAM =
            "https://hls.media.example/biosites/video-guides/linked-grid-instagram/prog_index.m3u8"
        private const val EXPLAINER_VIDEO_TIKTOK =
            "https://hls.media.example/biosites/video-guides/linked-grid-tiktok/prog_index.m3u8"

        private const val EXPLAINER_PLACEHOLDER_INSTAGRAM = "bio_site_lsg_explainer_placeholder_instagram.png"
        private const val EXPLAINER_PLACEHOLDER_TIKTOK = "bio_site_lsg_explainer_placeholder_tiktok.png"

        /**
         * The platform, title and error flag are written through the fragmentArgs delegates, so
         * they are read back after recreation; a null title keeps the platform-specific title.
         */
        fun newInstance(
            bioSiteId: String,
            sectionId: String,
            linkedSocialPlatform: LinkedSocialPlatform,
            title: String? = null,
            isError: Boolean = false
        ) =
            LinkedSocialGridConnectFragment().apply {
                setBioSiteId(bioSiteId)
                setSectionId(sectionId)
                this.linkedSocialPlatform = linkedSocialPlatform
                this.title = title
                this.isError = isError
            }
    }

    /**
     * get() is called once per view creation, in setupViews, and only when the page is not in
     * error mode.
     */
    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    private val binding by viewBinding(FragmentEditBioSiteLinkedSocialGridConnectBinding::bind)
    private val linkedSocialGridConnectViewModel by viewModels<LinkedSocialGridConnectViewModel>()
    /**
     * This view model is shared with the host activity, so the container height and footer
     * requests here change the enclosing bottom dialog, not this fragment.
     */
    private val baseBottomDialogViewModel by activityViewModels<EditBioSiteBaseBottomDialogViewModel>()

    private var linkedSocialPlatform by fragmentArgs<LinkedSocialPlatform>()
    private var title by fragmentArgs<String?>()
    private var isError by fragmentArgs<Boolean>()

    /**
     * The launcher is registered at construction because registration is not allowed once the
     * fragment has started; only the result code is used.
     */
    private val socialOauthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleSocialAuthActivityResult(it.resultCode)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupViewModels()
    }

    /**
     * This undoes the expanded height requested in setupViews, so later pages open at the normal
     * maximum height.
     */
    override fun onDestroyView() {
        // Return dialog to original size
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.ContainerMaxHeightRequested(
                R.dimen.bottom_dialog_edit_max_height
            )
        )
        super.onDestroyView()
    }

    /**
     * RESULT_OK sends the connect interaction again so the view model can continue after login;
     * any other code, cancellation included, becomes LoginFailed.
     */
    private fun handleSocialAuthActivityResult(activityResult: Int) {
        if (activityResult == Activity.RESULT_OK) {
            linkedSocialGridConnectViewModel.interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
        } else {
            linkedSocialGridConnectViewModel.interact(LinkedSocialGridConnectInteraction.LoginFailed)
        }
    }

    /**
     * This restores the label and hides the spinner that the Instagram click handler set up; the
     * when covers both platforms, so a new enum value will not compile until it is handled here.
     */
    private fun hideButtonLoading() {
        binding.progressBar.isVisible = false
        binding.buttonConnectSocialPlatform.setText(
            when (linkedSocialPlatform) {
                LinkedSocialPlatform.INSTAGRAM -> R.string.bio_site_linked_social_grid_connect_instagram_button
                LinkedSocialPlatform.TIKTOK -> R.string.bio_site_linked_social_grid_connect_tiktok_button
            }
        )
    }

    private fun setupViewModels() {
        with(linkedSocialGridConnectViewModel) {
            // initialize runs before observing, and the command stream is cast to SingleLiveEvent
            // so it can be observed under a key made from the view lifecycle owner; commands of
            // any other type are ignored.
            initialize()
            // Commands are observed per view lifecycle owner
            (commandObservable as SingleLiveEvent<ViewCommand>).observe(
                viewLifecycleOwner.toString(),
                viewLifecycleOwner
            ) { command ->
                when (command) {
                    is LinkedSocialGridConnectCommand -> {
                        when (command) {
                            is LinkedSocialGridConnectCommand.ShowSocialAuth -> {
                                showSocialAuth(loginUrl = command.loginUrl)
                            }

                            is LinkedSocialGridConnectCommand.ShowSocialAccountPicker -> {
                                showSocialAccountPicker(command.socialMediaPlatform)
                            }

                            is LinkedSocialGridConnectCommand.ShowSocialAuthError -> {
                                showSocialAuthError()
                            }
                        }
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * The dialog is expanded and its footer action cleared before any content is set, and the two
     * requests are sent again each time a view is created.
     */
    private fun setupViews() = with(binding) {
        // Set max heights
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.ContainerMaxHeightRequested(
                R.dimen.bottom_dialog_edit_max_height_expanded
            )
        )

        // Clear up footer action
        baseBottomDialogViewModel.interact(
            EditBioSiteBottomDialogInteraction.FooterActionRequested(
                FooterAction.None
            )
        )

        // In error mode the title and explainer are hidden and no video player is taken from the
        // provider; otherwise the player follows the view lifecycle and starts once ready.
        if (isError) {
            textViewConnectTitle.isVisible = false
            videoViewConnectExplainer.isVisible = false
        } else {
            videoViewConnectExplainer.let { videoView ->
                videoView.registerLifecycle(viewLifecycleOwner.lifecycle)
                videoView.setVideoPlayer(remoteVideoPlayerProvider.get())
                videoView.playWhenReady()
            }
        }

        // Initialize view content
        when (linkedSocialPlatform) {
            LinkedSocialPlatform.INSTAGRAM -> setupViewsForInstagram()
            LinkedSocialPlatform.TIKTOK -> setupViewsForTikTok()
        }

        textViewConnectSocialPlatform.also { textView ->
            title?.also(textView::setText)
            // For example, isError true gives start-aligned white text, while false gives centred
            // gray500 text.
            textView.gravity = if (isError) Gravity.START else Gravity.CENTER
            textView.setTextColor(
                requireContext().colorResOf(
                    if (isError) DesignR.color.white else DesignR.color.color_gray500
                )
            )
        }
    }

    private fun setupViewsForInstagram() = with(binding) {
        videoViewConnectExplainer.setPlaceholder(
            requireContext().assets?.let { assets ->
                PlaceholderReferenceFactory.create(
                    assets = assets,
                    assetFileName = EXPLAINER_PLACEHOLDER_INSTAGRAM
                )
            }
        )
        videoViewConnectExplainer.setVideoUrl(EXPLAINER_VIDEO_INSTAGRAM)

        textViewConnectSocialPlatform.setText(R.string.bio_site_linked_social_grid_connect_instagram_title)

        buttonConnectSocialPlatform.let { button ->
            button.setText(R.string.bio_site_linked_social_grid_connect_instagram_button)
            button.setCompoundDrawablesWithIntrinsicBounds(
                requireContext().drawableResOf(DesignR.drawable.ic_unfold_instagram),
                null,
                null,
                null,
            )
            // Only the Instagram button clears its label and shows the progress bar before asking
            // the view model to connect; hideButtonLoading later resets both.
            button.setOnClickListener {
                buttonConnectSocialPlatform.setText(null)
                progressBar.isVisible = true
                linkedSocialGridConnectViewModel.interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
            }
        }
    }

    private fun setupViewsForTikTok() = with(binding) {
        videoViewConnectExplainer.setPlaceholder(
            requireContext().assets?.let { assets ->
                PlaceholderReferenceFactory.create(
                    assets = assets,
                    assetFileName = EXPLAINER_PLACEHOLDER_TIKTOK
                )
            }
        )
        videoViewConnectExplainer.setVideoUrl(EXPLAINER_VIDEO_TIKTOK)

        textViewConnectSocialPlatform.setText(R.string.bio_site_linked_social_grid_connect_tiktok_title)

        buttonConnectSocialPlatform.let { button ->
            button.setText(R.string.bio_site_linked_social_grid_connect_tiktok_button)
            button.setCompoundDrawablesWithIntrinsicBounds(
                requireContext().drawableResOf(DesignR.drawable.ic_unfold_tiktok),
                null,
                null,
                null,
            )
            // The TikTok click sends the same interaction as Instagram but shows no loading state.
            button.setOnClickListener {
                linkedSocialGridConnectViewModel.interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
            }
        }
    }

    /**
     * hideButtonLoading runs first, so the button is usable again once the picker returns.
     */
    private fun showSocialAccountPicker(socialMediaPlatform: SocialMediaPlatform) {
        hideButtonLoading()

        // The listener is registered on this fragment before the dialog is shown on the parent
        // manager, and the chosen account is passed to the view model.
        setFragmentResultListener("SocialMediaAccountPickerDialogRequest") { _, bundle ->
            val socialMediaAccount = SocialMediaAccountPickerDialog.getSocialMediaAccount(bundle)

            linkedSocialGridConnectViewModel.interact(
                LinkedSocialGridConnectInteraction.SocialAccountSelected(socialMediaAccount)
            )
        }

        SocialMediaAccountPickerDialog.showNewInstance(parentFragmentManager, socialMediaPlatform)
    }

    /**
     * A non-null loginUrl opens SocialMediaOauthActivity through the registered launcher, whose
     * callback feeds handleSocialAuthActivityResult.
     */
    private fun showSocialAuth(loginUrl: String?) {
        hideButtonLoading()
        if (loginUrl != null) {
            socialOauthLauncher.launch(
                SocialMediaOauthActivity.newIntent(
                    context = requireContext(),
                    loginUrl = loginUrl,
                )
            )
        } else {
            // With no URL, a coroutine tied to the view lifecycle starts waiting for the next
            // activity result before the TikTok login is launched, and it is cancelled if the view
            // is destroyed first.
            viewLifecycleOwner.lifecycleScope.launch {
                val activityResult = SocialMediaOauthActivity.nextActivityResult()
                handleSocialAuthActivityResult(activityResult)
            }
            SocialMediaOauthActivity.launchTikTokAuth(requireActivity())
        }
    }

    private fun showSocialAuthError() {
        hideButtonLoading()

        // Any result from the error dialog, whatever its bundle holds, retries the connect
        // interaction.
        setFragmentResultListener("SocialMediaErrorDialogRequest") { _, _ ->
            linkedSocialGridConnectViewModel.interact(LinkedSocialGridConnectInteraction.ConnectSocialButtonClicked)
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
}
