/*
 * Shows a share screen for a published bio site inside a resizable bottom sheet. The screen has a
 * touch-blocked web preview of the site, a title that depends on whether this is the first
 * publish, the site URL, a custom-domain link and a list of share options. Clicks are sent to
 * ShareBioSiteViewModel as interactions. The fragment then acts on the ShareBioSiteCommand values
 * that the view model emits: it copies the URL, pushes the add-to-bio screen, opens the share
 * sheet, a custom tab or a social app, or shares an Instagram story. Social-app and story launches
 * use one result launcher, and its callback checks for an app review prompt only in the publish
 * flow.
 */
package com.torlavio.unfold.biosite.presentation.share

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Path
import android.graphics.RectF
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.android.util.navigation.requireNestedFragmentController
import com.torlavio.unfold.app_review.AppReviewBottomSheet
import com.torlavio.unfold.app_review.AppReviewPromptUseCase
import com.torlavio.unfold.app_review.ReviewPromptTriggerEvent
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentShareBioSiteBinding
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteId
import com.torlavio.unfold.biosite.presentation.platform.extension.bioSiteUrl
import com.torlavio.unfold.biosite.presentation.platform.extension.copyToClipboard
import com.torlavio.unfold.biosite.presentation.platform.extension.parentAsBottomSheet
import com.torlavio.unfold.biosite.presentation.platform.extension.shareText
import com.torlavio.unfold.dialog.bottomsheet.requireParentBaseBottomSheetDialogFragment
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.library.design.screenshot.takeViewSizedWindowScreenshot
import com.torlavio.unfold.toast.UnfoldToast
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ShareBioSiteFragment : Hilt_ShareBioSiteFragment(R.layout.fragment_share_bio_site),
    ResizableNestedNavHostDialogFragment.Content {

    /**
     * Registered as a field initializer, which the Activity Result API requires before the
     * fragment starts. The result data is ignored. Coming back from the launched app is the
     * trigger, and it matters only when the screen was opened from publishing.
     */
    private val shareTargetLauncher = registerForActivityResult(StartActivityForResult()) {
        if (fromPublish) {
            showAppReview()
        }
    }

    @Inject lateinit var appReviewPromptUseCase: AppReviewPromptUseCase
    @Inject lateinit var customTabLauncher: CustomTabLauncher

    private val shareBioSiteViewModel: ShareBioSiteViewModel by viewModels()
    internal val binding: FragmentShareBioSiteBinding by viewBinding(FragmentShareBioSiteBinding::bind)

    /**
     * Both flags are set only through newInstance and default to false when absent.
     */
    private var fromPublish by fragmentArgs(defaultValue = false)
    internal var firstTimePublish by fragmentArgs(defaultValue = false)

    /**
     * Destroys the WebView along with its view. A delayed load that runs later is stopped by the
     * view null check in loadPublishedBioSite.
     */
    override fun onDestroyView() {
        binding.webViewBioSite.destroy()
        super.onDestroyView()
    }

    /**
     * Returning true asks the hosting resizable dialog to expand its container for this screen.
     */
    override fun shouldExpandContainer(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupShareBioSiteViewModel()
        // Loading waits for the platform's medium animation duration. By then the view may already
        // be destroyed, which loadPublishedBioSite checks before touching the binding.
        view.postDelayed(
            { loadPublishedBioSite() },
            resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()
        )
    }

    private fun copyBioSiteUrlToClipboard() {
        requireContext().run {
            // Uses the bio_site string as the clip label. The toast appears only when the
            // extension reports that the copy succeeded.
            val isSuccessfullyCopied =
                copyToClipboard(getString(R.string.bio_site), bioSiteUrl)
            if (isSuccessfullyCopied) {
                UnfoldToast.showMessageFromTop(
                    binding.root,
                    getString(R.string.bio_site_share_link_copied)
                )
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadPublishedBioSite() {
        // If by this moment fragment view is already destroyed, there is no use to go any further.
        if (view == null) return
        binding.webViewBioSite.run {
            settings.run {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The page can finish loading after the view is gone, so the binding is left
                    // alone in that case. Hiding the progress indicator also ends the wait loop in
                    // shareToInstagramStory.
                    if (this@ShareBioSiteFragment.view == null) return
                    binding.progress.visibility = View.GONE
                }
            }

            // Consumes every touch, so the preview cannot be scrolled, tapped or used to follow
            // links.
            setOnTouchListener { view, motionEvent -> true }
            setPadding(0, 0, 0, 0)
            // setInitialScale takes a percentage, so the page starts at 135 percent zoom.
            setInitialScale(BIO_SITE_WEB_VIEW_SCALE)

            loadUrl(bioSiteUrl)
        }
    }

    private fun openAddToBio() {
        requireNestedFragmentController().push(
            ShareBioSiteAddToBioFragment.newInstance(bioSiteId, bioSiteUrl)
        )
    }

    private fun openSocialApp(shareOption: ShareOption.SocialPlatformOption) {
        // Copies the URL first so the user can paste it in the target app. The when must cover
        // every SocialPlatformOption subtype to compile.
        copyBioSiteUrlToClipboard()
        val packageName = when(shareOption) {
            ShareOption.Instagram -> "com.instagram.android"
            ShareOption.TikTok -> "com.zhiliaoapp.musically"
            ShareOption.Facebook -> "com.facebook.katana"
            ShareOption.X -> "com.twitter.android"
            ShareOption.YouTube -> "com.google.android.youtube"
            ShareOption.LinkedIn -> "com.linkedin.android"
            ShareOption.Twitch -> "tv.twitch.android.app"
            ShareOption.Snapchat -> "com.snapchat.android"
        }

        // For YouTube the package name from the when is not used. It opens a VIEW intent for the
        // site's base URL, limited to the YouTube package.
        val intent = if (shareOption is ShareOption.YouTube) {
            // YouTube is opened through its base URL instead of its launch intent.
            Intent(
                Intent.ACTION_VIEW,
                "https://www.youtube.com".toUri(),
            ).apply {
                setPackage("com.google.android.youtube")
            }
        } else {
            // getLaunchIntentForPackage returns null when the app is not installed, and then the
            // user is sent to the Play Store page for that package.
            requireActivity().packageManager.getLaunchIntentForPackage(packageName)
                ?: ShareHelper.getGooglePlayIntentForPackage(packageName)
        }

        // Launched for a result so that the field callback can run the review check after the user
        // returns.
        shareTargetLauncher.launch(intent)
    }

    private fun setupShareBioSiteViewModel() {
        (shareBioSiteViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) {
                // The observable carries generic ViewCommand values, and any type other than
                // ShareBioSiteCommand is ignored.
                if (it !is ShareBioSiteCommand) return@observe
                when (it) {
                    is ShareBioSiteCommand.CopyUrlToClipboard -> {
                        copyBioSiteUrlToClipboard()
                    }
                    is ShareBioSiteCommand.OpenAddToBio -> {
                        openAddToBio()
                    }
                    is ShareBioSiteCommand.OpenAndroidShareSheet -> {
                        requireContext().shareText(bioSiteUrl)
                    }
                    is ShareBioSiteCommand.OpenSocialApp -> {
                        openSocialApp(it.shareOption)
                    }
                    is ShareBioSiteCommand.OpenUrlInBrowser -> {
                        customTabLauncher.launch(bioSiteUrl)
                    }
                    is ShareBioSiteCommand.ShareToInstagramStory -> {
                        shareToInstagramStory()
                    }
                }
            }
    }

    private fun setupViews() {
        with(binding) {
            buttonClose.setOnClickListener {
                requireParentBaseBottomSheetDialogFragment().closeSheet()
            }

            if (firstTimePublish) {
                textViewTitle.setText(R.string.publish_bio_site_is_live)
                textViewSubtitle.setText(R.string.publish_bio_site_is_live_description)
            } else {
                textViewTitle.setText(R.string.bio_site_share_title)
                textViewSubtitle.setText(R.string.bio_site_share_subtitle)
            }

            textViewUrl.text = bioSiteUrl
            textViewUrl.setOnClickListener {
                shareBioSiteViewModel.interact(ShareBioSiteInteraction.CopyClicked)
            }
            textViewCustomDomain.text = SpannableString(
                getString(R.string. bio_site_custom_domain_cta)
            ).apply {
                // The underline spans the whole call-to-action text.
                setSpan(UnderlineSpan(), 0, length, 0)
            }
            val url = DOMAIN_UPSELL_URL.replace(
                oldValue = "<handle>",
                newValue = bioSiteUrl.substringAfterLast("/")
            )
            textViewCustomDomain.setOnClickListener {
                startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
            }

            recycleViewOptions.run {
                adapter = ShareOptionsAdapter { option: ShareOption ->
                    shareBioSiteViewModel.interact(ShareBioSiteInteraction.ShareOptionClicked(option))
                }
                    .apply {
                        // The full option list is submitted once, and each tap is forwarded to the
                        // view model instead of being handled here.
                        submitList(ShareOption.allOptions())
                    }
            }
        }
    }

    private fun shareToInstagramStory() {
        this.viewLifecycleOwner.lifecycleScope.launch {
            // 1. Wait for the web view to load (loading indicator dismissed)
            while (binding.progress.visibility == View.VISIBLE) {
                delay(100)
            }

            try {
                // 2. Take a screenshot of the web view
                val bioSiteWebView = binding.webViewBioSite
                // Throws when there is no parent bottom sheet dialog window, which the catch below
                // reports as a general error.
                val hostWindow = requireNotNull(parentAsBottomSheet()?.dialog?.window)
                // A rounded rectangle the size of the WebView, using the card's corner radius, so
                // the screenshot corners match the visible card.
                val path = Path().apply {
                    addRoundRect(
                        RectF(
                            0f,
                            0f,
                            bioSiteWebView.width.toFloat(),
                            bioSiteWebView.height.toFloat()
                        ),
                        binding.cardViewBioSite.radius,
                        binding.cardViewBioSite.radius,
                        Path.Direction.CW
                    )
                }
                val screenshot = takeViewSizedWindowScreenshot(bioSiteWebView, hostWindow, clipPath = path)

                // 3. Save the screenshot in internal storage to get a URI to add as a background image
                val screenshotInternalPath = withContext(Dispatchers.IO) {
                    saveScreenshotToInternalStorage(screenshot)
                }

                // 4. Open Instagram with the screenshot as a sticker
                ShareHelper.shareToInstagramAsSticker(
                    context = requireContext(),
                    launcher = shareTargetLauncher,
                    stickerInternalPath = screenshotInternalPath,
                    backgroundColor = INSTAGRAM_STICKER_BACKGROUND_COLOR,
                    topBackgroundColor = INSTAGRAM_STICKER_BACKGROUND_COLOR
                )
            } catch (exception: Exception) {
                // Any failure in capturing, saving or launching shows the same general error
                // toast.
                UnfoldToast.showMessageFromTop(
                    binding.root,
                    getString(R.string.bio_site_error_general_error)
                )
            }
        }
    }

    internal fun saveScreenshotToInternalStorage(screenshot: Bitmap): String {
        // Uses a fixed name in cacheDir, so each share overwrites the previous screenshot. The
        // returned path is what ShareHelper turns into the sticker.
        val screenshotInternalFile = File(requireContext().cacheDir, SCREENSHOT_INTERNAL_FILE_NAME)
        screenshotInternalFile.outputStream().use {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, it)
        }

        return screenshotInternalFile.path
    }

    private fun showAppReview() {
        viewLifecycleOwner.lifecycleScope.launch {
            // A suspending check for the publish trigger event. The review sheet is shown in the
            // child fragment manager only when the check passes.
            val isCheckPassed = appReviewPromptUseCase.check(
                event = ReviewPromptTriggerEvent.BiositePublish
            )

            if (isCheckPassed) {
                AppReviewBottomSheet.showNewInstance(childFragmentManager)
            }
        }
    }

    companion object {
        /**
         * A percentage value for setInitialScale.
         */
        private const val BIO_SITE_WEB_VIEW_SCALE = 135

        /**
         * The same color is passed as both the background and the top background of the Instagram
         * story.
         */
        private const val INSTAGRAM_STICKER_BACKGROUND_COLOR = "#262625"
        private const val SCREENSHOT_INTERNAL_FILE_NAME = "bio_site_preview.png"

        private const val DOMAIN_UPSELL_URL =
            "https://domains.example/domain-search?query=<handle>&channel=in_product&subchannel=app&source=link&campaign=domains_url_expansion&subcampaign=v1&utm_medium=in_product&utm_source=app&utm_content=link&utm_campaign=domains_url_expansion&utm_term=v1"

        /**
         * The two publish flags are optional. A plain share screen uses the defaults, while the
         * publish flow sets fromPublish, and firstTimePublish switches to the "is live" title and
         * subtitle.
         */
        fun newInstance(
            bioSiteId: String,
            bioSiteUrl: String,
            fromPublish: Boolean = false,
            firstTimePublish: Boolean = false
        ): ShareBioSiteFragment {
            return ShareBioSiteFragment().apply {
                this.bioSiteId = bioSiteId
                this.bioSiteUrl = bioSiteUrl
                this.fromPublish = fromPublish
                this.firstTimePublish = firstTimePublish
            }
        }
    }

}
