/*
 * Shows a product's templates as full-screen story pages with a segmented progress strip, and
 * moves to the next page when a static page's five-second timer runs out or a video page's
 * playback wraps around. Page changes go through PreviewStoryProductViewModel, whose
 * UpdateStatusComponent command makes the fragment switch pages and rebuild the progress bars.
 * Closing, downloading and billing are passed to a router view model shared with the parent
 * fragment. The single countDownTimer and countDownRemainingDuration are shared by the timer, the
 * lifecycle callbacks and the download state: pausing keeps the timer object so resuming can
 * continue it, while destroying clears it.
 */
package com.torlavio.unfold.product.preview.story

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductAvailableActionsState
import com.torlavio.unfold.discovery.domain.common.MediaRange
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.library.design.extension.attachDefaultSwipeGesturesListener
import com.torlavio.unfold.library.design.itemdecorators.CubeOutTransformer
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.component.PreviewMediaView
import com.torlavio.unfold.product.component.ProductActionButtons
import com.torlavio.unfold.product.preview.PreviewProductComponentState
import com.torlavio.unfold.product.preview.PreviewProductDialogSettings
import com.torlavio.unfold.product.preview.PreviewProductRouterCommand
import com.torlavio.unfold.product.preview.PreviewProductRouterInteraction
import com.torlavio.unfold.product.preview.PreviewProductRouterViewModel
import com.torlavio.unfold.product.preview.R
import com.torlavio.unfold.product.preview.databinding.ComponentPreviewStatusIndicatorBinding
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewStoryProductBinding
import com.torlavio.unfold.product.strategy.PreviewProductListener
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

@AndroidEntryPoint
class PreviewStoryProductFragment : Hilt_PreviewStoryProductFragment(R.layout.fragment_preview_story_product) {

    /**
     * Counts down one static page and fills its progress bar. It is an inner class so that its
     * callbacks can read and write the fragment's countDownRemainingDuration and reach
     * previewViewModel. The bar is held weakly so that a paused timer does not keep a destroyed
     * view alive.
     */
    inner class ProgressUpdateCountDownTimer(
        countDownTime: Duration,
        progressView: ProgressBar,
        val pageIndex: Int
    ) : CountDownTimer(countDownTime.inWholeMilliseconds, PROGRESS_UPDATE_INTERVAL.inWholeMilliseconds) {

        /**
         * resumeTimer reads this reference and pageIndex to rebuild a cancelled timer for the same
         * bar.
         */
        val progressViewReference = WeakReference(progressView)
        /**
         * destroyTimer runs first so that the remaining time is back at the full five seconds
         * before the view model picks the next page.
         */
        override fun onFinish() {
            destroyTimer()
            previewViewModel.interact(PreviewStoryProductInteraction.OnPageChanged(pageIndex + 1))
        }

        /**
         * Progress is always measured against the full PROGRESS_DURATION, even when a resumed
         * timer counts down a shorter time, so the bar carries on from where it stopped. For
         * example, a timer paused with 3200 ms left restarts as a 3200 ms timer. Its first tick at
         * about 3184 ms sets progress to 5000 - 3184 = 1816 out of a max of 5000.
         */
        override fun onTick(millisUntilFinished: Long) {
            countDownRemainingDuration = millisUntilFinished.milliseconds
            progressViewReference.get()?.progress = (PROGRESS_DURATION - countDownRemainingDuration).inWholeMilliseconds.toInt()
        }
    }

    @Inject
    lateinit var navigator: ActivityFeatureNavigator
    private val binding: FragmentPreviewStoryProductBinding by viewBinding(FragmentPreviewStoryProductBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment must always be hosted inside one and shares
     * router state with it.
     */
    private val routerViewModel: PreviewProductRouterViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val previewViewModel: PreviewStoryProductViewModel by viewModels()
    private lateinit var adapter: PreviewStoryProductPagerAdapter

    private var previewListener: PreviewProductListener? = null
    private var countDownTimer: ProgressUpdateCountDownTimer? = null
    /**
     * The countdown time that resumeTimer uses. onTick updates it and destroyTimer resets it to
     * the full duration.
     */
    private var countDownRemainingDuration: Duration = PROGRESS_DURATION

    /**
     * The host is used only if it implements PreviewProductListener; otherwise createNewProject
     * just closes the preview.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        previewListener = context as? PreviewProductListener
    }

    /**
     * Relies on onViewCreated having set adapter. The media views are released and the timer
     * cleared before the view goes away, so no tick or player outlives the binding.
     */
    override fun onDestroyView() {
        adapter.activePreviewMediaViews().forEach { it.value.release() }
        destroyTimer()
        super.onDestroyView()
    }

    override fun onDetach() {
        previewListener = null
        super.onDetach()
    }

    /**
     * Only cancels the timer and keeps the object, so onResume can restart it from
     * countDownRemainingDuration.
     */
    override fun onPause() {
        pauseTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A page that is showing the downloading button stays paused. consumeActionButtonState
        // resumes it once that button is gone.
        if (previewViewModel.actionComponent.value?.showDownloadingButton != true) {
            resumeTimer()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Router settings must be set before this view is created; otherwise this line throws.
        val settings = routerViewModel.settings ?: error("Settings is required to render PreviewListProductFragment")
        previewViewModel.interact(PreviewStoryProductInteraction.StartComponent(settings = settings))
        // Created before the setup calls below, because setupListComponent hands it to the pager.
        adapter = PreviewStoryProductPagerAdapter(lifecycleOwner = viewLifecycleOwner.lifecycle)

        setupStatusIndicator(settings = settings)
        setupListComponent(settings = settings)
        setupActionComponent()
        setupListeners()

        bindCommand(previewViewModel, this::consumeCommand)
        bindCommand(routerViewModel, this::consumeRouterCommand)
        routerViewModel.actionComponent.observe(viewLifecycleOwner, ::consumeRouterActionButtonsState)

        previewViewModel.templateTitleState.observe(viewLifecycleOwner, ::consumeTemplateTitleState)
        previewViewModel.mediaRangeBadgeState.observe(viewLifecycleOwner, ::consumeMediaRangeBadgeState)
        previewViewModel.mediaDurationBadgeState.observe(viewLifecycleOwner, ::consumeTemplateDurationBadgeState)
        previewViewModel.isSoundOnState.observe(viewLifecycleOwner, ::consumeToggleSoundButtonState)
        previewViewModel.actionComponent.observe(viewLifecycleOwner, ::consumeActionButtonState)
    }

    /**
     * Handles commands from the story view model. UpdateStatusComponent must first move the pager
     * and then rebuild the bars, because startTimerJob reads the page item at that position.
     */
    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is PreviewStoryProductCommand.ClosePreviewComponent -> routerViewModel.interact(PreviewProductRouterInteraction.ClosePreview())
            is PreviewStoryProductCommand.UpdateStatusComponent -> {
                changeToPage(index = command.currentPosition)
                changeStatusIndicator(currentPosition = command.currentPosition)
            }
            is PreviewStoryProductCommand.CreateProjectWithTemplate -> createNewProject(template = command.template)
            is PreviewStoryProductCommand.DownloadCollection -> routerViewModel.interact(
                interaction = PreviewProductRouterInteraction.DownloadProduct(template = command.template)
            )
        }
    }

    /**
     * Passes a template finished by the router's download flow back to the story view model.
     */
    private fun consumeRouterCommand(command: ViewCommand) {
        when (command) {
            is PreviewProductRouterCommand.HandleDownloadedTemplate -> previewViewModel.interact(
                interaction = PreviewStoryProductInteraction.OnTemplatedDownloaded(
                    template = command.template
                )
            )
        }
    }

    private fun consumeRouterActionButtonsState(state: PreviewProductComponentState) {
        previewViewModel.interact(PreviewStoryProductInteraction.UpdateActionButtons(state = state))
    }

    private fun consumeTemplateTitleState(title: String?) {
        binding.productName.text = title
    }

    /**
     * A null range hides the badge, but the text is still set from the null value.
     */
    private fun consumeMediaRangeBadgeState(mediaRange: MediaRange?) {
        binding.mediaRangeBadge.isVisible = mediaRange != null
        binding.mediaRangeText.text = mediaRange.getDisplayText(context = requireContext())
    }

    /**
     * A null duration hides the text; the string is still formatted, with 0 in place of the
     * missing value.
     */
    private fun consumeTemplateDurationBadgeState(durationInSeconds: Int?) {
        binding.durationText.isVisible = durationInSeconds != null
        binding.durationText.text = requireContext().getString(
            R.string.video_trimmer_second_preset, durationInSeconds ?: 0
        )
    }

    /**
     * Only the page the pager currently shows gets full volume and every other live page is muted.
     * A null state hides the button and mutes all pages, because the check treats null as off.
     */
    private fun consumeToggleSoundButtonState(isSoundOn: Boolean?) {
        binding.toggleSoundButton.isVisible = isSoundOn != null
        binding.toggleSoundButton.setImageResource(
            if (isSoundOn == true) com.torlavio.unfold.library.design.R.drawable.ic_volume_on
            else com.torlavio.unfold.library.design.R.drawable.ic_volume_off
        )
        val currentPosition = binding.itemsList.currentItem
        // The pager keeps several neighbouring pages alive (see offscreenPageLimit), so every
        // active view has to be set, not just the current one.
        adapter.activePreviewMediaViews().forEach { (k, v) ->
            v.setVolume(volumeLevel = if (isSoundOn == true && k == currentPosition) 1.0f else 0.0f)
        }
    }

    /**
     * Downloading pauses the story so it does not move on while the download runs.
     */
    private fun consumeActionButtonState(state: PreviewProductAvailableActionsState) {
        binding.buttonContainer.update(state = state)
        if (state.showDownloadingButton) {
            pauseTimer()
        } else {
            resumeTimer()
        }
    }

    /**
     * The listener is notified before the preview closes.
     */
    private fun createNewProject(template: TemplateInfo) {
        previewListener?.createNewProject(template = template)
        routerViewModel.interact(PreviewProductRouterInteraction.ClosePreview())
    }

    private fun setupListComponent(settings: PreviewProductDialogSettings) {
        binding.itemsList.setPageTransformer(false, CubeOutTransformer())
        // Keeps up to three pages on each side of the current one attached. That is why several
        // media views can be active at once.
        binding.itemsList.offscreenPageLimit = 3
        binding.itemsList.adapter = adapter.apply {
            // The aspect ratio of the first template is applied to every page. An empty template
            // list leaves the adapter's own ratio in place and creates no pages.
            settings.productState.product.templates.firstOrNull()
                ?.aspectRatio
                ?.let(adapter::setAspectRatio)
            updateList(data = settings.productState.product.templates)
        }
        binding.itemsList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            // A swipe to a new page goes through the view model, which replies with
            // UpdateStatusComponent.
            override fun onPageSelected(position: Int) {
                previewViewModel.interact(PreviewStoryProductInteraction.OnPageChanged(position = position))
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Only the current page's player is touched: it plays when the pager settles and
                // pauses while the user drags. Other scroll states are ignored.
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> adapter.activePreviewMediaViews()[binding.itemsList.currentItem]?.binding?.video?.playPlayer()
                    ViewPager.SCROLL_STATE_DRAGGING -> adapter.activePreviewMediaViews()[binding.itemsList.currentItem]?.binding?.video?.pausePlayer()
                }
            }
        })
        // Swiping down on the pager closes the preview with the animated close, unlike the close
        // button.
        binding.itemsList.attachDefaultSwipeGesturesListener(
            viewGroup = binding.root,
            onSwipeDown = {
                routerViewModel.interact(PreviewProductRouterInteraction.ClosePreview(animated = true))
            }
        )
    }

    private fun setupActionComponent() {
        // DebouncedCallback runs inside lifecycleScope, so the button callbacks are tied to the
        // fragment's lifecycle.
        binding.buttonContainer.setupComponent(
            ProductActionButtons.DebouncedCallback(
                scope = lifecycleScope,
                callback = object : ProductActionButtons.Callback {
                    override fun onPriceClicked() {
                        super.onPriceClicked()
                        routerViewModel.interact(PreviewProductRouterInteraction.StartBillingProcess)
                    }

                    override fun onUseTemplateClicked() = previewViewModel.interact(
                        interaction = PreviewStoryProductInteraction.UseTemplatePageClicked
                    )

                    override fun onDownloadClicked() = previewViewModel.interact(
                        interaction = PreviewStoryProductInteraction.OnDownloadCollectionClicked
                    )

                    // Opens an external view intent and then tells the router that the user has
                    // followed.
                    override fun onFollowToUseClicked() {
                        startActivity(
                            Intent(Intent.ACTION_VIEW, Uri.parse("http://instagram.com/_u/exampleapp"))
                        )
                        routerViewModel.interact(PreviewProductRouterInteraction.UserHasFollowedUnfold)
                    }

                    override fun onUnfoldPlusClicked() {
                        // The subscription screen is looked up through the injected navigator and
                        // opened for the Plus subscription in the Templates area.
                        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as SubscriptionDestination
                        startActivity(
                            destination.getIntent(
                                args = SubscriptionArgs(
                                    context = requireContext(),
                                    type = SubscriptionType.Plus,
                                    productArea = ProductArea.Templates
                                )
                            )
                        )
                    }
                }
            )
        )
    }

    /**
     * Builds one bar per template, each 2 dp high with a 4 dp end margin. Each bar has width 0 and
     * weight 1, so they share the row equally; four templates give four bars of a quarter each.
     * Old children are removed first so that a second setup does not add more bars.
     */
    private fun setupStatusIndicator(settings: PreviewProductDialogSettings) {
        binding.statusContainer.removeAllViews()
        repeat(settings.productState.product.templates.size) {
            binding.statusContainer.addView(
                ComponentPreviewStatusIndicatorBinding.inflate(layoutInflater).root.apply {
                    val endMargin = requireContext().dp(4)
                    layoutParams = LinearLayout.LayoutParams(0, requireContext().dp(2), 1f)
                        .apply { marginEnd = endMargin }
                }
            )
        }
    }

    private fun setupListeners() {
        binding.productName.setOnClickListener {
            routerViewModel.interact(PreviewProductRouterInteraction.NavigateToListScreen)
        }
        binding.closeButton.setOnClickListener {
            routerViewModel.interact(PreviewProductRouterInteraction.ClosePreview())
        }
        binding.toggleSoundButton.setOnClickListener {
            previewViewModel.interact(PreviewStoryProductInteraction.OnToggleSoundButtonClicked)
        }
    }

    /**
     * Jumps to the page without smooth scrolling. The new page's media is rendered and attached to
     * the view lifecycle, and every other active page is paused.
     */
    private fun changeToPage(index: Int) {
        binding.itemsList.setCurrentItem(index, false)
        adapter.setCurrentSelectedItem(position = index)
        adapter.activePreviewMediaViews()
            .forEach { (k, v) ->
                when (k) {
                    index -> {
                        v.render(state = adapter.itemAtPosition(index = index).preview)
                        v.attached(viewLifecycleOwner.lifecycle)
                    }
                    else -> {
                        v.onPause(viewLifecycleOwner)
                    }
                }
            }
    }

    /**
     * Every child of statusContainer must be a ProgressBar, or this throws. With four bars and
     * position 2, bars 0 and 1 are filled, bar 2 starts its timer and bar 3 is emptied.
     */
    private fun changeStatusIndicator(currentPosition: Int) {
        for (index in 0 until binding.statusContainer.childCount) {
            val progressBar = binding.statusContainer.getChildAt(index) as? ProgressBar
                ?: throw IllegalStateException("View not accepted")
            when {
                index < currentPosition -> progressBar.progress = progressBar.max
                index == currentPosition -> startTimerJob(progressView = progressBar, currentPosition = currentPosition)
                else -> progressBar.progress = 0
            }
        }
    }

    /**
     * Clears any running countdown first. A video page therefore leaves countDownTimer null, so
     * resumeTimer does nothing for it and playback drives the bar instead.
     */
    private fun startTimerJob(progressView: ProgressBar, currentPosition: Int) {
        destroyTimer()
        if (adapter.itemAtPosition(index = currentPosition).preview.video != null) {
            startVideoPreviewTimerJob(progressView = progressView, currentPosition = currentPosition)
        } else {
            startStaticPreviewTimerJob(progressView = progressView, currentPosition = currentPosition)
        }
    }

    /**
     * Removes the adapter progress listener, so the previous video page can no longer move the
     * pages. The bar's max is then set to the timer's full length in milliseconds.
     */
    private fun startStaticPreviewTimerJob(progressView: ProgressBar, currentPosition: Int) {
        adapter.setOnProgressListener(null)
        progressView.max = PROGRESS_DURATION.inWholeMilliseconds.toInt()
        startTimer(countDownTime = PROGRESS_DURATION, progressView = progressView, pageIndex = currentPosition)
    }

    /**
     * The bar follows the player's reported time and length. previousPlayingTime starts below
     * zero, so the first report never moves the page. For example, reports of 9800 ms and then 120
     * ms mean the video has wrapped, so page currentPosition + 1 is requested.
     */
    private fun startVideoPreviewTimerJob(progressView: ProgressBar, currentPosition: Int) {
        var previousPlayingTime = (-1).milliseconds
        adapter.setOnProgressListener { playingTime, totalDuration ->
            progressView.max = totalDuration.inWholeMilliseconds.toInt()
            progressView.progress = playingTime.inWholeMilliseconds.toInt()
            // Playing time went back, so the video has restarted: move on to the next page.
            if (playingTime < previousPlayingTime) {
                previewViewModel.interact(PreviewStoryProductInteraction.OnPageChanged(currentPosition + 1))
            }
            previousPlayingTime = playingTime
        }
    }

    /**
     * Does nothing when either value is null, as happens in resumeTimer when no timer exists.
     * Otherwise the old timer is replaced by a new one that counts down countDownTime for that
     * bar.
     */
    private fun startTimer(countDownTime: Duration, progressView: ProgressBar?, pageIndex: Int?) {
        progressView ?: return
        pageIndex ?: return
        destroyTimer()
        countDownTimer = ProgressUpdateCountDownTimer(
            countDownTime = countDownTime,
            progressView = progressView,
            pageIndex = pageIndex
        ).apply {
            start()
        }
    }

    /**
     * Rebuilds the cancelled timer from the same bar and page with the time that was left. After
     * destroyTimer both values are null, so nothing starts.
     */
    private fun resumeTimer() {
        startTimer(countDownRemainingDuration, countDownTimer?.progressViewReference?.get(), countDownTimer?.pageIndex)
    }

    private fun pauseTimer() {
        countDownTimer?.cancel()
    }

    /**
     * Unlike pauseTimer, this drops the timer and resets the remaining time, so the next timer
     * starts over at five seconds.
     */
    private fun destroyTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        countDownRemainingDuration = PROGRESS_DURATION
    }

    companion object {
        private val PROGRESS_DURATION = 5.seconds
        /**
         * Close to one update per frame at 60 Hz, so the bar fills smoothly.
         */
        private val PROGRESS_UPDATE_INTERVAL = 16.milliseconds
    }
}
