/*
 * Shows page previews above a bottom sheet of export options, renders view-model state and
 * commands, and reports the outcome to a host. Setup starts once the binding is inflated: it reads
 * the tab config from the host, builds tabs and the options list, sizes the sheet, loads previews,
 * and only then observes the view model. Each idle state refreshes the options and moves the
 * preview between INITIAL, INSTALLED and EXPANDED with a sheet animation. While exporting, a
 * loading overlay shows instead. Commands hand outputs to the host, a PDF reader or share helpers,
 * and dismissal turns the final result state into an ExportResult.
 */
package com.torlavio.unfold.export

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.dialog.onBackPressed
import com.torlavio.unfold.export.adapter.ExportOptionsListAdapter
import com.torlavio.unfold.export.animator.ExportPreviewAnimator
import com.torlavio.unfold.export.animator.ExportScreenPreviewAnimatorContainer
import com.torlavio.unfold.export.databinding.ExportScreenDialogBinding
import com.torlavio.unfold.export.databinding.ExportScreenTabItemBinding
import com.torlavio.unfold.export.destination.FeedPlannerDestination
import com.torlavio.unfold.export.exporter.SingleRunUnfoldMediaExporterContinuation
import com.torlavio.unfold.export.helper.ShareHelper
import com.torlavio.unfold.export.helper.StorageHelper
import com.torlavio.unfold.export.option.ExportOption
import com.torlavio.unfold.export.option.FeedPlannerExportOption
import com.torlavio.unfold.export.option.FeedPlannerScheduleExportOption
import com.torlavio.unfold.export.option.PinterestExportOption
import com.torlavio.unfold.export.option.SocialExportOption
import com.torlavio.unfold.export.preview.ExportMediaPreviewStorage
import com.torlavio.unfold.export.preview.PreviewPageKey
import com.torlavio.unfold.export.preview.PreviewType
import com.torlavio.unfold.export.share.ShareApp
import com.torlavio.unfold.export.share.ShareType
import com.torlavio.unfold.export.tab.ExportTabsConfig
import com.torlavio.unfold.export.tab.IconAndTextTab
import com.torlavio.unfold.library.design.animation.decelerate
import com.torlavio.unfold.library.design.animation.linear
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlay
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.navigationBarHeight
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch

/**
 * Dialog fragment that needs a parent fragment or activity implementing ExportScreenHost; every
 * host lookup throws otherwise.
 */
@AndroidEntryPoint
class ExportScreenDialog : Hilt_ExportScreenDialog() {

    /**
     * Holds the cached preview bitmaps and the main page view reference that this dialog reads
     * during setup and dismissal.
     */
    @Inject
    lateinit var exportingImagesService: ExportMediaPreviewStorage

    private val viewModel by viewModels<ExportScreenViewModel>()

    private lateinit var binding: ExportScreenDialogBinding
    /**
     * Screen config read from the fragment arguments; setupPreviews uses its preview type and its
     * flag for hiding the shared main page view.
     */
    var exportConfig by fragmentArgs<ExportScreenConfig>()
    /**
     * Assigned at the start of launchViewsSetup; setupTabs, adjustPreviewLayoutBounds,
     * submitExportOptionsList and the tab listener all read it.
     */
    private lateinit var exportTabsConfig: ExportTabsConfig
    private lateinit var requestStoragePermissionsLauncher: ActivityResultLauncher<Array<String>>
    /**
     * Pending action run at most once, either by the permission result callback or by the next
     * onResume; both clear it after running.
     */
    private var executeOnPermissionsGranted: (() -> Unit)? = null

    /**
     * Lazy so it is built on first use, which is inside setupPreviews after
     * adjustPreviewLayoutBounds has set bottomSheetHeight; touching it earlier would capture a
     * height of 0.
     */
    private val exportPreviewAnimator: ExportPreviewAnimator by lazy {
        ExportScreenPreviewAnimatorContainer(binding).let {
            ExportPreviewAnimator(it, exportConfig, bottomSheetHeight)
        }
    }
    /**
     * Lazy because binding is only inflated in onCreateView; it must not be read before then.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout> by lazy {
        BottomSheetBehavior.from(binding.optionsContainer)
    }

    /**
     * Full sheet height in pixels, including the navigation bar padding; 0 until
     * adjustPreviewLayoutBounds runs.
     */
    private var bottomSheetHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity result launchers have to be registered before the fragment is started, so this
        // happens in onCreate rather than in view setup.
        registerRequestStoragePermissionLauncher()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).also {
            // Back presses go to the view model instead of closing the dialog directly, so it can
            // decide between cancelling and animating out.
            it.onBackPressed { viewModel.interact(ExportScreenInteraction.BackButtonClicked) }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ExportScreenDialogBinding.inflate(inflater)

        // Runs the view setup in lifecycleScope after the binding exists.
        launchViewsSetup()

        return binding.root
    }

    override fun onDestroy() {
        executeOnPermissionsGranted = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Calls recycle on the preview storage once the view is gone, after which no cached images
        // are needed.
        exportingImagesService.recycle()
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        val exportScreenHost = getExportScreenHost()
        // A missing state or an Empty result both count as cancellation; only Success and Failure
        // carry data back to the host.
        val result = when (val state = viewModel.state.value?.resultState) {
            null -> ExportResult.Cancelled
            is ExportScreenResultState.Empty -> ExportResult.Cancelled
            is ExportScreenResultState.Success -> ExportResult.Success(state.option, state.outputs)
            is ExportScreenResultState.Failure -> ExportResult.Failure(state.cause)
        }

        exportScreenHost.onExportDialogClosed(result)
    }

    override fun onResume() {
        super.onResume()
        // Runs an action left pending by a permission request when the screen returns, then clears
        // it so it cannot run twice.
        executeOnPermissionsGranted?.let {
            it()
            executeOnPermissionsGranted = null
        }
    }

    private fun adjustPreviewLayoutBounds() {
        // Root insets can be null before the view is attached, in which case the context's
        // navigation bar height is used instead.
        val optionsContainerInsets = ViewCompat.getRootWindowInsets(
            binding.root
        )?.getInsets(
            WindowInsetsCompat.Type.navigationBars()
        )

        val bottomPadding =
            optionsContainerInsets?.bottom
                ?: requireContext().navigationBarHeight

        binding.optionsContainer.setPadding(
            binding.optionsContainer.paddingLeft,
            binding.optionsContainer.paddingTop,
            binding.optionsContainer.paddingRight,
            bottomPadding
        )

        // Headless tabs use a shorter sheet dimension; either way the bottom padding is added,
        // e.g. 300px plus a 48px inset gives a 348px sheet.
        bottomSheetHeight = if (exportTabsConfig is ExportTabsConfig.HeadlessTab) {
            requireContext().dimenResOf(
                com.torlavio.unfold.library.design.R.dimen.exporting_bottom_sheet_height_no_tabs
            ) + bottomPadding
        } else {
            requireContext().dimenResOf(
                com.torlavio.unfold.library.design.R.dimen.exporting_bottom_sheet_height
            ) + bottomPadding
        }

        // Shifts the sheet down by its own height so it starts fully off screen until
        // openBottomSheet slides it in.
        binding.optionsContainer.translationY = bottomSheetHeight.toFloat()
        bottomSheetBehavior.peekHeight = bottomSheetHeight
    }

    /**
     * Animates the sheet between two heights and feeds a 0-to-1 progress to the preview animator;
     * whether it opens or closes depends on the animator's current state, not on the arguments.
     */
    private fun animateBottomSheetState(
        startValue: Int,
        endValue: Int,
        duration: Long = 400,
        openingTransition: (fraction: Float) -> Unit = { exportPreviewAnimator.installed(it) },
        closingTransition: (fraction: Float) -> Unit = { exportPreviewAnimator.initial(it) },
        endAction: (() -> Unit)? = null
    ) {
        ValueAnimator.ofInt(startValue, endValue).apply {
            interpolator = decelerate
            addUpdateListener {
                val translationValue = it.animatedValue as Int
                // With start 0 and end 600, a value of 150 gives fraction 0.25; when closing,
                // start 600 and end 0 give negative fractions, hence absoluteValue.
                val fraction = translationValue / (endValue - startValue).toFloat()

                // Opening: translationY falls from end toward 0 as the value rises, e.g. 600 - 150
                // = 450 with progress 0.25.
                if (exportPreviewAnimator.currentState == ExportScreenPreviewState.INITIAL) {
                    binding.optionsContainer.translationY = (endValue - translationValue).toFloat()
                    openingTransition(fraction.absoluteValue)
                } else {
                    // Closing from 600 to 0: a value of 450 gives translationY 150 and progress 1
                    // - 0.75 = 0.25, so both directions report progress rising from 0 to 1.
                    binding.optionsContainer.translationY = (startValue - translationValue).toFloat()
                    closingTransition(1 - fraction.absoluteValue)
                }
            }
            interpolator = linear
            this.duration = duration
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // Runs only once the animation ends, which is where closeBottomSheet
                        // restores the main page and dismisses.
                        endAction?.invoke()
                    }
                }
            )
            start()
        }
    }

    /**
     * Drives a preview state change while the sheet stays open, passing progress from 0 to 1 over
     * 400 ms.
     */
    private fun animatePreviewElements(
        animatorBlock: (Float) -> Unit
    ) {
        val animationDuration: Long = 400
        ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = decelerate
            addUpdateListener {
                val value = it.animatedValue as Float
                animatorBlock(value)
            }
            interpolator = decelerate
            duration = animationDuration
            start()
        }
    }

    /**
     * Slides the sheet out in 200 ms, then shows the main page view again and dismisses;
     * onDismissed runs after the dismiss call in the same posted block.
     */
    fun closeBottomSheet(
        onDismissed: () -> Unit = {},
    ) {
        animateBottomSheetState(
            startValue = bottomSheetHeight,
            endValue = 0,
            duration = 200,
        ) {
            val mainPage = getMainPageViewReference()
            mainPage?.visibility = View.VISIBLE
            // Posting defers the dismiss to a later pass of the view's message queue, after the
            // animation end callback has returned.
            binding.exportOptionsLayout.post {
                dismissAllowingStateLoss()
                onDismissed()
            }
        }
    }

    private fun consumeCommand(command: ViewCommand) {
        // Routes each view-model command to the matching navigation or sharing action.
        when (command) {
            is ExportScreenCommand.ImportIntoFeedPlanner -> importIntoFeedPlanner(
                exportOption = command.option,
                outputs = command.outputs,
            )
            is ExportScreenCommand.OpenPdfReader -> openPdfReader(
                output = command.output,
            )
            is ExportScreenCommand.ShareToOtherApps -> shareMediaFilesToOtherApps(
                outputs = command.outputs,
            )
            is ExportScreenCommand.ShareToSocial -> shareToSocial(
                exportOption = command.option,
                outputs = command.outputs,
                shareAsStory = command.shareAsStory,
                projectTitle = command.projectTitle,
            )
        }
    }

    private fun consumeScreenState(
        state: ExportScreenState
    ) {
        renderScreen(state)
    }

    /**
     * Prefers the parent fragment over the activity and throws IllegalStateException when neither
     * implements the interface.
     */
    private fun getExportScreenHost(): ExportScreenHost =
        (parentFragment as? ExportScreenHost)
            ?: (activity as? ExportScreenHost)
            ?: error("Either the parent fragment or host activity must implement ExportScreenHost interface")

    private fun getMainPageViewReference(): View? =
        exportingImagesService.getCachedViewReference(PreviewPageKey.MAIN)

    private fun handleExportOptionsSelected(exportOption: ExportOption) {
        proceedWithSelectedExportOption(exportOption)
    }

    private fun importIntoFeedPlanner(
        exportOption: FeedPlannerExportOption,
        outputs: List<String>
    ) {
        val exportScreenHost = getExportScreenHost()
        // Only a schedule option gets a media to manage, taken from the first output; other
        // options, or an empty list, pass null.
        val firstOutput = outputs
            .firstOrNull()
            .takeIf {
                exportOption is FeedPlannerScheduleExportOption
            }

        exportScreenHost.onExportRedirectRequested(
            destination = FeedPlannerDestination(
                mediasToImport = outputs,
                mediaToManage = firstOutput
            )
        )
    }

    private fun hideTabOptions() {
        binding.exportTabsSeparator.visibility = View.GONE
        binding.exportTabs.visibility = View.GONE
    }

    /**
     * The order matters: the tab config is needed by tabs and sizing, the height must exist before
     * the preview animator is built in setupPreviews, and the view model is observed last so
     * states render into ready views.
     */
    private fun launchViewsSetup() = lifecycleScope.launch {
        exportTabsConfig = getExportScreenHost()
            .provideExportTabsConfig()

        setupBackgroundClickListener()
        setupBottomSheet()
        setupTabs()
        setupExportOptionsList()
        adjustPreviewLayoutBounds()
        setupPreviews()
        setupViewModel()
    }

    /**
     * Falls back to plain white when the storage has no bitmap for the key, so a page never shows
     * an empty image.
     */
    private fun loadImageOrBlankDrawable(
        key: PreviewPageKey,
    ): Drawable =
        exportingImagesService.getCachedBitmap(key)?.let {
            BitmapDrawable(resources, it)
        } ?: ColorDrawable(Color.WHITE)

    private fun openBottomSheet(
        state: ExportScreenPreviewState
    ) {
        // Picks the animator step for the target state; it is passed as the opening transition, so
        // the sheet opens straight into that state.
        val animatorBlock: (Float) -> Unit = when (state) {
            ExportScreenPreviewState.INITIAL -> exportPreviewAnimator::initial
            ExportScreenPreviewState.INSTALLED -> exportPreviewAnimator::installed
            ExportScreenPreviewState.EXPANDED -> exportPreviewAnimator::expanded
        }

        animateBottomSheetState(
            startValue = 0,
            endValue = bottomSheetHeight,
            openingTransition = animatorBlock,
        )
    }

    private fun openPdfReader(output: String) {
        ShareHelper.openPDF(requireActivity(), output)
    }

    /**
     * The host decides how to export; its continuation passes the exporter back to the view model
     * together with the chosen option.
     */
    private fun proceedWithSelectedExportOption(exportOption: ExportOption) {
        lifecycleScope.launch {
            val exportScreenHost = getExportScreenHost()
            exportScreenHost.onExportOptionSelected(
                dialog = this@ExportScreenDialog,
                exportOption = exportOption,
                continuation = SingleRunUnfoldMediaExporterContinuation {
                    viewModel.interact(
                        ExportScreenInteraction.ExportOptionSelected(
                            exporter = it,
                            exportOption = exportOption,
                        )
                    )
                }
            )
        }
    }

    private fun registerRequestStoragePermissionLauncher() {
        requestStoragePermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            executeOnPermissionsGranted?.invoke()
            executeOnPermissionsGranted = null
        }
    }

    private fun renderScreen(
        state: ExportScreenState
    ) {
        // Dragging the sheet is disabled while an export runs so it cannot be dismissed
        // mid-export.
        bottomSheetBehavior.isDraggable = !state.isExporting

        // Progress is scaled to 0..1 and clamped, e.g. half of MAX_PROGRESS shows 0.5 and values
        // past the maximum show 1.
        binding.progress.setContent {
            UnfoldLoadingOverlay(
                inProgress = state.isExporting,
                overrideBackButton = true,
                progress = (state.exportingProgress / ExportScreenState.MAX_PROGRESS.toFloat()).coerceIn(0f, 1f),
                titleText = stringResource(R.string.saving_title),
                onBackClicked = {
                    viewModel.interact(ExportScreenInteraction.BackButtonClicked)
                },
            )
        }

        // The options list and preview transitions are only updated when no export is running.
        if (!state.isExporting) {
            submitExportOptionsList()
            transitPreviewStateIfRequired(state.previewState)
        }
    }

    private fun restoreMainPageViewReferenceAndDismiss(): Boolean {
        getMainPageViewReference()?.visibility = View.VISIBLE
        // Returns whether the dismiss was queued; the bottom sheet callback ignores this value.
        return binding.exportOptionsLayout.post { dismissAllowingStateLoss() }
    }

    private fun setupBackgroundClickListener() {
        binding.exportOptionsLayout.setOnClickListener {
            viewModel.interact(ExportScreenInteraction.ScreenOverlayClicked)
        }
    }

    /**
     * skipCollapsed makes a downward drag from the expanded sheet go straight to hidden, which the
     * callback turns into a dismiss.
     */
    private fun setupBottomSheet() {
        bottomSheetBehavior.apply {
            skipCollapsed = true
            addBottomSheetCallback(ExportOptionsBottomSheetCallback())
        }
    }

    private fun setupExportOptionsList() = binding.sharingOptions.run {
        adapter = ExportOptionsListAdapter(
            ::handleExportOptionsSelected
        )
        // Tells the host the first tab is shown so it can supply options for index 0.
        getExportScreenHost().onExportOptionsUpdated(
            dialog = this@ExportScreenDialog,
            tabIndex = 0
        )
    }

    private fun setupPreviews() = binding.run {
        lifecycleScope.launch {
            exportPreviewAnimator.prepare()

            mainPage.setImageDrawable(loadImageOrBlankDrawable(PreviewPageKey.MAIN))

            // Posted so it runs after the main page image is laid out; only then is the shared
            // main page view hidden if the config asks for it, and the view model told the screen
            // has loaded.
            mainPage.post {
                getMainPageViewReference()?.visibility = if (exportConfig.sharedElementViewVisibilityChangeEnabled) {
                    View.INVISIBLE
                } else {
                    View.VISIBLE
                }

                viewModel.interact(ExportScreenInteraction.ScreenFirstLoaded(exportConfig, exportTabsConfig))
            }

            // Preview types other than Double and Triple get no side pages, and the null drawables
            // clear both side views.
            val previewImages = when (val previewType = exportConfig.previewType) {
                is PreviewType.Double -> previewType.sideDrawables()
                is PreviewType.Triple -> previewType.sideDrawables()
                else -> Pair(null, null)
            }

            leftPage.setImageDrawable(previewImages.first)
            rightPage.setImageDrawable(previewImages.second)
        }
    }

    private fun setupTabs() {
        when (val tabsConfig = exportTabsConfig) {
            is ExportTabsConfig.HeadlessTab -> hideTabOptions()
            is ExportTabsConfig.IconAndTextTabs -> {
                showTabOptions(tabsConfig.tabs)
                binding.exportTabs.addOnTabSelectedListener(
                    ExportOptionsTabListener()
                )
            }
        }
    }

    private fun setupViewModel() {
        viewModel.initialize()

        // Null states are skipped; every other state is rendered.
        viewModel.state.observe(viewLifecycleOwner) {
            it ?: return@observe
            consumeScreenState(it)
        }
        bindCommand(viewModel, ::consumeCommand)
    }

    private fun shareMediaFilesToOtherApps(outputs: List<String>) {
        // Each output path becomes a content URI from StorageHelper; the list is copied into an
        // ArrayList because putParcelableArrayListExtra requires one.
        val files = ArrayList(outputs.map {
            val videoFile = File(it)
            StorageHelper.fileProviderUri(videoFile, requireContext())
        })

        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND_MULTIPLE
            // A wildcard type lets the chooser offer apps for any mix of images and videos.
            type = "*/*"
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        }.let {
            Intent.createChooser(it, getString(R.string.share_to))
        }

        startActivity(shareIntent)
    }

    private fun shareToSocial(
        exportOption: SocialExportOption,
        outputs: List<String>,
        shareAsStory: Boolean,
        projectTitle: String,
    ) {
        // Story shares and every PinterestExportOption go through the dedicated share helpers;
        // other options feed only the last output to the app's package.
        if (shareAsStory || exportOption is PinterestExportOption) {
            shareToSocialAsStory(exportOption, outputs, projectTitle)
        } else {
            val activity = requireActivity()
            // last() throws NoSuchElementException if the view model sends an empty list.
            val output = outputs.last()
            val application = when (exportOption.shareApp) {
                ShareApp.INSTAGRAM -> "com.instagram.android"
                ShareApp.FACEBOOK -> "com.facebook.katana"
                ShareApp.SNAPCHAT -> "com.snapchat.android"
                ShareApp.TIKTOK -> "com.zhiliaoapp.musically"
                ShareApp.PINTEREST -> "com.pinterest"
            }
            ShareHelper.feedMediaToApp(activity, application, output)
        }
    }

    private fun shareToSocialAsStory(
        exportOption: SocialExportOption,
        outputs: List<String>,
        title: String,
    ) {
        val activity = requireActivity()
        val output = outputs.last()
        // Every target except PINTEREST shares only the last output; for INSTAGRAM, STORY, POST
        // and ANY share the same way and only REELS differs.
        when (exportOption.shareApp) {
            ShareApp.INSTAGRAM -> when (exportOption.shareType) {
                ShareType.STORY, ShareType.POST, ShareType.ANY -> {
                    ShareHelper.shareToInstagram(activity, output)
                }
                ShareType.REELS -> {
                    ShareHelper.shareToInstagramReels(activity, output)
                }
            }
            ShareApp.FACEBOOK -> {
                ShareHelper.shareToFacebook(activity, output)
            }
            ShareApp.SNAPCHAT -> {
                ShareHelper.shareToSnapchat(activity, output)
            }
            ShareApp.TIKTOK -> {
                ShareHelper.shareToTikTok(activity, output)
            }
            ShareApp.PINTEREST -> {
                // Pinterest gets every output together with the project title.
                ShareHelper.shareToPinterestIdeaPins(activity, title, outputs)
            }
        }
    }

    private fun showTabOptions(tabs: List<IconAndTextTab>) {
        binding.exportTabsSeparator.visibility = View.VISIBLE
        binding.exportTabs.visibility = View.VISIBLE

        // Tabs are added in list order, so a tab's position equals its index in tabs, which
        // submitExportOptionsList and the tab listener rely on.
        for (tab in tabs) {
            val newTab = binding.exportTabs.newTab()

            val tabItem = ExportScreenTabItemBinding.inflate(layoutInflater)
            tabItem.icon.setImageResource(tab.icon)
            tabItem.title.setText(tab.title)
            newTab.customView = tabItem.root
            binding.exportTabs.addTab(newTab)
        }
    }

    /**
     * LTR shows the two pages to the right, RTL the two to the left, and any other direction shows
     * one page on each side.
     */
    private fun PreviewType.Triple.sideDrawables(): Pair<Drawable, Drawable> {
        return when (direction) {
            PreviewType.Direction.LTR -> Pair(
                loadImageOrBlankDrawable(PreviewPageKey.RIGHT),
                loadImageOrBlankDrawable(PreviewPageKey.FAR_RIGHT)
            )
            PreviewType.Direction.RTL -> Pair(
                loadImageOrBlankDrawable(PreviewPageKey.LEFT),
                loadImageOrBlankDrawable(PreviewPageKey.FAR_LEFT)
            )
            else -> Pair(
                loadImageOrBlankDrawable(PreviewPageKey.LEFT),
                loadImageOrBlankDrawable(PreviewPageKey.RIGHT)
            )
        }
    }

    /**
     * Only the neighbour in the reading direction is shown; the other side is null so that view is
     * cleared.
     */
    private fun PreviewType.Double.sideDrawables(): Pair<Drawable?, Drawable?> {
        return when (direction) {
            PreviewType.Direction.LTR -> Pair(
                null,
                loadImageOrBlankDrawable(PreviewPageKey.RIGHT)
            )
            PreviewType.Direction.RTL -> Pair(
                loadImageOrBlankDrawable(PreviewPageKey.LEFT),
                null,
            )
        }
    }

    private fun submitExportOptionsList() {
        val optionsAdapter = binding.sharingOptions.adapter as ExportOptionsListAdapter

        // With tabs, the options come from the currently selected tab's entry in the tab config.
        val exportOptions = when (val tabsConfig = exportTabsConfig) {
            is ExportTabsConfig.HeadlessTab -> tabsConfig.exportOptions
            is ExportTabsConfig.IconAndTextTabs -> tabsConfig.tabs[binding.exportTabs.selectedTabPosition].exportOptions
        }

        optionsAdapter.submitList(exportOptions)
    }

    /**
     * Does nothing when the state is unchanged; from INITIAL it opens the sheet into the target
     * state, toward INITIAL it closes the sheet, and otherwise it animates between INSTALLED and
     * EXPANDED while the sheet stays open.
     */
    private fun transitPreviewStateIfRequired(
        state: ExportScreenPreviewState
    ) {
        val currentState = exportPreviewAnimator.currentState

        if (currentState == state) {
            return
        }

        if (currentState == ExportScreenPreviewState.INITIAL) {
            openBottomSheet(state)
            return
        } else if (currentState != ExportScreenPreviewState.INITIAL && state == ExportScreenPreviewState.INITIAL) {
            closeBottomSheet()
        } else {
            when (state) {
                ExportScreenPreviewState.INSTALLED -> animatePreviewElements(exportPreviewAnimator::installed)
                ExportScreenPreviewState.EXPANDED -> animatePreviewElements(exportPreviewAnimator::expanded)
                else -> Unit
            }
        }
    }

    private inner class ExportOptionsBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Below the expanded position slideOffset runs from 0 down to -1 toward hidden, so
            // negating it gives 0 to 1; half way down, -0.5 becomes factor 0.5.
            exportPreviewAnimator.initial(factor = -slideOffset)
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Hiding by drag skips closeBottomSheet, so the main page view is restored here before
            // dismissing.
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                restoreMainPageViewReferenceAndDismiss()
            }
        }
    }

    private inner class ExportOptionsTabListener : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab) = Unit
        override fun onTabSelected(tab: TabLayout.Tab) {
            // Without icon-and-text tabs there are no tab entries to look up, so the selection is
            // ignored.
            val headlessTabsConfig = exportTabsConfig as? ExportTabsConfig.IconAndTextTabs ?: return
            val iconAndTab = headlessTabsConfig.tabs[tab.position]
            // Both the view model and the host learn of the new tab, the host through its position
            // so it can update the options.
            viewModel.interact(ExportScreenInteraction.TabSelected(iconAndTab))
            getExportScreenHost().onExportOptionsUpdated(
                this@ExportScreenDialog,
                tab.position,
            )
        }
        override fun onTabUnselected(tab: TabLayout.Tab) = Unit
    }
}
