/*
 * Shows the add-to-bio step of sharing a bio site: the site URL, which is copied when tapped, and
 * a list of social platform options. Taps are sent to ShareBioSiteViewModel as interactions. The
 * fragment acts only on the copy and open-social-app commands that come back, copying the URL and
 * then launching the platform's app or its store listing. Back pops the nested navigation and
 * close dismisses the parent bottom sheet.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentShareBioSiteAddToBioBinding
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.copyToClipboard
import com.torlavio.unfold.biosite.presentation.share.ShareOption.SocialPlatformOption
import com.torlavio.unfold.dialog.bottomsheet.requireParentBaseBottomSheetDialogFragment
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.toast.UnfoldToast
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ShareBioSiteAddToBioFragment :
    Hilt_ShareBioSiteAddToBioFragment(R.layout.fragment_share_bio_site_add_to_bio),
    ResizableNestedNavHostDialogFragment.Content {

    /* Common */

    private val shareBioSiteViewModel: ShareBioSiteViewModel by viewModels()
    private val binding by viewBinding(FragmentShareBioSiteAddToBioBinding::bind)

    /* Overridden Methods */

    override fun shouldExpandContainer(): Boolean = true

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    /* Setups */

    private fun setupViews() {
        binding.apply {
            buttonBack.setOnClickListener(::onBackClicked)
            buttonClose.setOnClickListener(::onCloseClicked)

            // bioSiteUrl is the value set in newInstance. Tapping it asks the view model to copy
            // instead of copying here, so the copy comes back as a command.
            textViewUrl.text = bioSiteUrl
            textViewUrl.setOnClickListener(::onCopyClicked)

            // The adapter gets the fixed addToBioOptions list once, and a click passes the chosen
            // SocialPlatformOption to onOptionClicked.
            recycleViewOptions.adapter = ShareOptionsAdapter(::onOptionClicked)
                .apply {
                    submitList(ShareOption.addToBioOptions())
                }
        }

        // The command stream is cast to SingleLiveEvent so it can be observed with the view
        // lifecycle. Commands other than the two handled here, such as OpenAndroidShareSheet, are
        // ignored by this screen.
        @Suppress("UNCHECKED_CAST")
        (shareBioSiteViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                when (command) {
                    is ShareBioSiteCommand.CopyUrlToClipboard -> copyBioSiteUrlToClipboard()
                    is ShareBioSiteCommand.OpenSocialApp -> openAppOrGooglePlay(command.shareOption)
                    else -> Unit
                }
            }
    }

    /* Actions */

    private fun onBackClicked(view: View) {
        // Goes back one step within the nested navigation instead of closing the whole sheet.
        requireNestedFragmentController().pop()
    }

    private fun onCloseClicked(view: View) {
        requireParentBaseBottomSheetDialogFragment().closeSheet()
    }

    private fun onCopyClicked(view: View) {
        shareBioSiteViewModel.interact(ShareBioSiteInteraction.CopyClicked)
    }

    private fun onOptionClicked(option: SocialPlatformOption) {
        shareBioSiteViewModel.interact(ShareBioSiteInteraction.AddToBioClicked(option))
    }

    private fun openAppOrGooglePlay(shareOption: SocialPlatformOption) {
        // The URL is copied first so it is on the clipboard, ready to paste into the platform's
        // bio once the app opens.
        copyBioSiteUrlToClipboard()
        // The when has no else branch, so each SocialPlatformOption needs its own package name
        // here.
        val packageName = when (shareOption) {
            ShareOption.Facebook -> "com.facebook.katana"
            ShareOption.Instagram -> "com.instagram.android"
            ShareOption.Snapchat -> "com.snapchat.android"
            ShareOption.TikTok -> "com.zhiliaoapp.musically"
            ShareOption.Twitch -> "tv.twitch.android.app"
            ShareOption.X -> "com.twitter.android"
            ShareOption.YouTube -> "com.google.android.youtube"
            ShareOption.LinkedIn -> "com.linkedin.android"
        }
        val intent = packageName
            .let {
                // ShareOption.YouTube gets a view intent for its web address limited to that
                // package, not a launch intent. Other options use the package's launch intent,
                // which is null when the app is not installed, and then fall back to ShareHelper's
                // store intent for the same package.
                if (shareOption is ShareOption.YouTube) {
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com"))
                        .apply {
                            setPackage(it)
                        }
                } else {
                    requireActivity().packageManager.getLaunchIntentForPackage(packageName)
                        ?: ShareHelper.getGooglePlayIntentForPackage(packageName)
                }
            }
        startActivity(intent)
    }

    private fun copyBioSiteUrlToClipboard() {
        requireContext().copyToClipboard(
            label = getString(R.string.bio_site),
            text = bioSiteUrl
        ).let { isSuccess ->
            if (isSuccess) {
                UnfoldToast.showMessageFromTop(
                    container = binding.root,
                    text = getString(R.string.bio_site_share_link_copied)
                )
            }
        }
    }

    companion object {

        /**
         * Sets bioSiteId and bioSiteUrl on the new instance, and the URL is read when the view is
         * set up and on every copy.
         */
        fun newInstance(bioSiteId: String, bioSiteUrl: String) = ShareBioSiteAddToBioFragment()
            .apply {
                this.bioSiteId = bioSiteId
                this.bioSiteUrl = bioSiteUrl
            }
    }
}
