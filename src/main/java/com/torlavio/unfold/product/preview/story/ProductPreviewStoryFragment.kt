/*
 * Plays a product's templates as a story, one pager page per template and one progress bar per
 * page across the top. The story view model's state picks the current page; consumeState moves the
 * pager, sets the bars and starts the current bar, driven by a 5 s countdown for a still or by the
 * video's own progress for a video. A finished countdown, a restarted video or a swipe asks the
 * view model for another page, so every page change comes back through state. Close, download,
 * billing and page changes go to the router view model shared with the parent fragment. The
 * countdown pauses in onPause and restarts from its remaining time in onResume.
 */
package com.torlavio.unfold.product.preview.story

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.LinearLayout
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.design.itemdecorators.CubeOutTransformer
import com.torlavio.unfold.library.design.keyboard.dp
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.library.navigation.getDestination
import com.torlavio.unfold.product.common.getDisplayText
import com.torlavio.unfold.product.component.ProductPreviewActionButtons
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsCallback
import com.torlavio.unfold.product.preview.ProductPreviewRouterCommand
import com.torlavio.unfold.product.preview.ProductPreviewRouterInteraction
import com.torlavio.unfold.product.preview.ProductPreviewRouterViewModel
import com.torlavio.unfold.product.preview.R
import com.torlavio.unfold.product.preview.databinding.ComponentPreviewStatusIndicatorBinding
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewStoryProductBinding
import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.strategy.ProductPreviewListener
import com.torlavio.unfold.tracker.ProductArea
import com.mellevik.templatedatakit.models.TemplateModel
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The story page of the product preview: one template a page, with progress bars that advance on a
 * timer (stills) or with the video's progress. Written from [PreviewStoryProductFragment] over
 * [ProductPreviewStoryViewModel] and the router's [ProductPreviewRouterViewModel].
 */
@AndroidEntryPoint
class ProductPreviewStoryFragment : Hilt_ProductPreviewStoryFragment(R.layout.fragment_preview_story_product) {

    /**
     * Holds the bar through a WeakReference, so a pending timer does not keep a destroyed view alive.
     */
    inner class ProgressUpdateCountDownTimer(
        countDownTime: Duration,
        progressView: ProgressBar,
        val pageIndex: Int
    ) : CountDownTimer(countDownTime.inWholeMilliseconds, PROGRESS_UPDATE_INTERVAL.inWholeMilliseconds) {

        /**
         * resumeTimer reads the bar back from here; once the bar is gone this yields null and
         * resumeTimer starts nothing.
         */
        val progressViewReference = WeakReference(progressView)

        /**
         * destroyTimer runs first, clearing the field and resetting the remaining time to 5 s, so
         * a later resume cannot restart this finished countdown.
         */
        override fun onFinish() {
            destroyTimer()
            previewViewModel.interact(ProductPreviewStoryInteraction.OnPageChanged(pageIndex + 1))
        }

        /**
         * Progress is elapsed time against the full 5 s even after a resume: a timer resumed with
         * 2000 ms left shows 3500 when 1500 ms remain, so the bar carries on from where it
         * stopped.
         */
        override fun onTick(millisUntilFinished: Long) {
            // Kept on the fragment so pauseTimer and resumeTimer can carry it over to a new timer.
            countDownRemainingDuration = millisUntilFinished.milliseconds
            progressViewReference.get()?.progress =
                (PROGRESS_DURATION - countDownRemainingDuration).inWholeMilliseconds.toInt()
        }
    }

    /**
     * Filled by the base class's inject during onAttach; used here only to open the subscription
     * screen.
     */
    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    private val binding by viewBinding(FragmentPreviewStoryProductBinding::bind)
    /**
     * Scoped to the parent fragment, so this fragment shares the router with it;
     * requireParentFragment throws when there is no parent.
     */
    private val routerViewModel by viewModels<ProductPreviewRouterViewModel>(ownerProducer = { requireParentFragment() })
    private val previewViewModel by viewModels<ProductPreviewStoryViewModel>()
    private lateinit var adapter: ProductPreviewStoryPagerAdapter

    /**
     * Set on attach from the host context and cleared on detach.
     */
    private var previewListener: ProductPreviewListener? = null
    private var countDownTimer: ProgressUpdateCountDownTimer? = null
    /**
     * Time left on the still-image countdown; destroyTimer sets it back to the full duration.
     */
    private var countDownRemainingDuration: Duration = PROGRESS_DURATION
    /**
     * -1 means no page applied yet, so the first state after a new view always switches the page.
     */
    private var shownPosition = -1
    private var isSoundOn = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the host doesn't implement the listener; a new project then only closes
        // the preview.
        previewListener = context as? ProductPreviewListener
    }

    override fun onDetach() {
        previewListener = null
        super.onDetach()
    }

    override fun onDestroyView() {
        // The adapter's active media views are released before the view goes; the adapter was made
        // in onViewCreated.
        adapter.activePreviewMediaViews().values.forEach { it.release() }
        destroyTimer()
        // Reset so a recreated view applies the page again even when the position has not changed.
        shownPosition = -1
        super.onDestroyView()
    }

    override fun onPause() {
        // Only cancels: the timer object and remaining time stay for onResume. On a video page no
        // countdown exists and this does nothing.
        pauseTimer()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The router hears of the resume before the countdown restarts.
        routerViewModel.interact(ProductPreviewRouterInteraction.StoryModeResumed)
        resumeTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = ProductPreviewStoryPagerAdapter(lifecycle = viewLifecycleOwner.lifecycle)
        setupActionComponent()
        setupListeners()
        bindCommand(previewViewModel, ::consumeCommand)
        bindCommand(routerViewModel, ::consumeRouterCommand)

        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first product state is taken; later emissions do not rebuild the bars or
            // the list.
            val productState = routerViewModel.productState.first()
            setupStatusIndicator(productState)
            setupListComponent(productState)
            // Bars and list are built before StartComponent and before state is bound, so the
            // first consumeState finds them in place.
            previewViewModel.interact(
                ProductPreviewStoryInteraction.StartComponent(
                    settings = routerViewModel.settings,
                    productState = productState
                )
            )
            bindFlow(previewViewModel.state) { state -> state?.let(::consumeState) }
        }
    }

    private fun consumeState(state: ProductPreviewStoryState) {
        binding.productName.text = state.templateTitle
        binding.mediaRangeBadge.isVisible = state.isMediaRangeBadgeShown
        binding.mediaRangeText.text = state.mediaRangeBadge.getDisplayText(context = requireContext())
        binding.durationText.isVisible = state.isMediaDurationShown
        binding.durationText.text = getString(R.string.video_trimmer_second_preset, state.mediaDurationSeconds)
        binding.toggleFavoritesButton.isVisible = state.favoriteToggleVisible
        binding.toggleFavoritesButton.setImageResource(
            if (state.isFavorite) com.torlavio.unfold.library.design.R.drawable.ic_heart_filled
            else com.torlavio.unfold.library.design.R.drawable.ic_heart_stroke
        )
        binding.toggleSoundButton.isVisible = state.soundToggleVisible
        binding.toggleSoundButton.setImageResource(
            if (state.isSoundOn) com.torlavio.unfold.library.design.R.drawable.ic_unfold_volume_on
            else com.torlavio.unfold.library.design.R.drawable.ic_unfold_volume_off
        )
        isSoundOn = state.isSoundOn
        // Only a new position switches the page: a sound or favorite toggle on page 2 keeps
        // shownPosition at 2, so the timer and video go on while applyVolume below still runs.
        if (state.currentPosition != shownPosition) {
            shownPosition = state.currentPosition
            changeToPage(state.currentPosition)
            // changeToPage must come first: it clears every view's progress listener, and
            // changeStatusIndicator then sets the new one for a video page.
            changeStatusIndicator(state.currentPosition)
            routerViewModel.interact(ProductPreviewRouterInteraction.OnPageChanged(state.currentPosition))
        }
        applyVolume()
    }

    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is ProductPreviewStoryCommand.ClosePreviewComponent ->
                routerViewModel.interact(ProductPreviewRouterInteraction.ClosePreview())
            is ProductPreviewStoryCommand.CreateProjectWithTemplate -> createNewProject(command.template)
            is ProductPreviewStoryCommand.DownloadCollection ->
                routerViewModel.interact(ProductPreviewRouterInteraction.DownloadProduct(template = command.template))
        }
    }

    private fun consumeRouterCommand(command: ViewCommand) {
        // Only downloaded templates are forwarded to the story view model, with their page index;
        // other router commands are ignored.
        if (command is ProductPreviewRouterCommand.HandleDownloadedTemplate) {
            previewViewModel.interact(
                ProductPreviewStoryInteraction.OnTemplatedDownloaded(command.template, command.pageIndex)
            )
        }
    }

    private fun createNewProject(template: TemplateModel) {
        // The template reaches the host first, then the preview closes.
        previewListener?.createNewProject(templateModel = template)
        routerViewModel.interact(ProductPreviewRouterInteraction.ClosePreview())
    }

    private fun setupListComponent(productState: ProductPreviewState) {
        binding.itemsList.setPageTransformer(false, CubeOutTransformer())
        // The pager keeps up to three pages on each side of the current one alive.
        binding.itemsList.offscreenPageLimit = 3
        // The aspect ratio is the first template's, set before the list is filled.
        productState.templates.firstOrNull()?.template?.aspectRatio?.let { adapter.aspectRatio = it.ratio }
        // The starting index comes from the router settings and is set before the list is filled.
        adapter.currentSelectedItem = routerViewModel.settings.productPageIndex
        adapter.updateList(productState.templates)
        binding.itemsList.adapter = adapter
        binding.itemsList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit

            override fun onPageSelected(position: Int) {
                // A swipe goes to the view model; consumeState's check against shownPosition keeps
                // a repeated index from switching the page again.
                previewViewModel.interact(ProductPreviewStoryInteraction.OnPageChanged(position))
            }

            override fun onPageScrollStateChanged(state: Int) {
                // Video pauses while the user drags and resumes once the pager settles.
                val current = adapter.activePreviewMediaViews()[binding.itemsList.currentItem] ?: return
                when (state) {
                    ViewPager.SCROLL_STATE_IDLE -> current.binding.video.playWhenReady()
                    ViewPager.SCROLL_STATE_DRAGGING -> current.binding.video.pausePlayer()
                }
            }
        })
    }

    private fun setupActionComponent() {
        val callback = ProductPreviewActionButtonsCallback.Debounced(
            scope = viewLifecycleOwner.lifecycleScope,
            callback = object : ProductPreviewActionButtonsCallback {
                override fun onUseTemplateClicked() =
                    previewViewModel.interact(ProductPreviewStoryInteraction.UseTemplatePageClicked)

                override fun onDownloadClicked() =
                    previewViewModel.interact(ProductPreviewStoryInteraction.OnDownloadCollectionClicked)

                // Reads the pager's current page at click time.
                override fun onPriceClicked() = routerViewModel.interact(
                    ProductPreviewRouterInteraction.StartBillingProcess(selectedIndex = binding.itemsList.currentItem)
                )

                override fun onFollowToUseClicked() {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(ProductPreviewRouterViewModel.INSTAGRAM_URI)))
                    // The router hears of the follow right after the view intent starts.
                    routerViewModel.interact(ProductPreviewRouterInteraction.UserHasFollowedUnfold)
                }

                override fun onUnfoldPlusClicked() {
                    startActivity(
                        navigator.getDestination<SubscriptionDestination>().getIntent(
                            args = SubscriptionArgs(
                                context = requireContext(),
                                productArea = ProductArea.Templates,
                                subscriptionType = SubscriptionType.Plus
                            )
                        )
                    )
                }
            }
        )
        binding.buttonContainer.setContent {
            UnfoldTheme {
                ProductPreviewActionButtons(callback = callback, viewModel = routerViewModel)
            }
        }
    }

    private fun setupStatusIndicator(productState: ProductPreviewState) {
        // Cleared first, so a recreated view doesn't double the bars.
        binding.statusContainer.removeAllViews()
        repeat(productState.templates.size) {
            binding.statusContainer.addView(
                ComponentPreviewStatusIndicatorBinding.inflate(layoutInflater).root.apply {
                    // A 4 dp gap follows each bar, the last included, and each bar is 2 dp tall.
                    val endMargin = requireContext().dp(4)
                    // A zero width with weight 1 splits the row equally, one bar per template.
                    layoutParams = LinearLayout.LayoutParams(0, requireContext().dp(2), 1f)
                        .apply { marginEnd = endMargin }
                }
            )
        }
    }

    private fun setupListeners() {
        binding.closeButton.setOnClickListener {
            routerViewModel.interact(ProductPreviewRouterInteraction.ClosePreview())
        }
        binding.toggleSoundButton.setOnClickListener {
            previewViewModel.interact(ProductPreviewStoryInteraction.OnToggleSoundButtonClicked)
        }
        binding.toggleFavoritesButton.setOnClickListener {
            previewViewModel.interact(ProductPreviewStoryInteraction.OnToggleFavoritesClicked)
        }
    }

    private fun changeToPage(index: Int) {
        // An index outside the adapter is ignored: with 4 pages, index 4 leaves the pager where it
        // is.
        if (index !in 0 until adapter.count) return
        // false moves the pager without the scroll animation.
        binding.itemsList.setCurrentItem(index, false)
        adapter.currentSelectedItem = index
        // The page on screen plays its video; every other active page shows its still.
        adapter.activePreviewMediaViews().forEach { (position, view) ->
            view.onProgressListener = null
            if (position == index) {
                val preview = adapter.itemAtPosition(index).template.preview
                view.render(imageUrl = preview.image, videoUrl = preview.video)
                view.attached(viewLifecycleOwner.lifecycle)
            } else {
                view.onPause(viewLifecycleOwner)
            }
        }
    }

    /**
     * With sound on and shownPosition 1, page 1 gets volume 1 and pages 0 and 2 get 0; with sound
     * off, all of them get 0.
     */
    private fun applyVolume() {
        // Only the page on screen plays sound, and only while sound is on.
        adapter.activePreviewMediaViews().forEach { (position, view) ->
            view.volume = if (isSoundOn && position == shownPosition) 1f else 0f
        }
    }

    private fun changeStatusIndicator(currentPosition: Int) {
        // With 4 bars and position 2, bars 0 and 1 fill, bar 2 starts timing and bar 3 empties.
        for (index in 0 until binding.statusContainer.childCount) {
            // Each indicator is a rounded frame around its progress bar.
            val progressBar = (binding.statusContainer.getChildAt(index) as? ViewGroup)?.getChildAt(0) as? ProgressBar
                ?: throw IllegalStateException("View not accepted")
            // Earlier pages show full, the current one runs, later ones show empty.
            when {
                // Full means the bar's current max: 5000 for a still, or the last reported video
                // length.
                index < currentPosition -> progressBar.progress = progressBar.max
                index == currentPosition -> startTimerJob(progressBar, currentPosition)
                else -> progressBar.progress = 0
            }
        }
    }

    private fun startTimerJob(progressView: ProgressBar, currentPosition: Int) {
        // Any earlier countdown is cancelled first, so a still on the previous page cannot finish
        // later and skip a page.
        destroyTimer()
        // A video page gets no countdown; its bar follows playback instead.
        if (adapter.itemAtPosition(currentPosition).template.preview.video != null) {
            startVideoPreviewTimerJob(progressView, currentPosition)
        } else {
            // Max in milliseconds, matching the elapsed milliseconds that onTick writes.
            progressView.max = PROGRESS_DURATION.inWholeMilliseconds.toInt()
            startTimer(PROGRESS_DURATION, progressView, currentPosition)
        }
    }

    private fun startVideoPreviewTimerJob(progressView: ProgressBar, currentPosition: Int) {
        // Starts below any real playing time, so the first callback is never taken for a restart.
        var previousPlayingTime = (-1).milliseconds
        // Nothing is attached when the page has no active media view, and the bar then stays put;
        // each call keeps its own previousPlayingTime. Example: times of 0.2 s, 2.5 s and 4.9 s,
        // then 0.1 s; 0.1 s is below 4.9 s, so the next page is requested.
        adapter.activePreviewMediaViews()[currentPosition]?.onProgressListener = { playingTime, totalDuration ->
            progressView.max = totalDuration.inWholeMilliseconds.toInt()
            progressView.progress = playingTime.inWholeMilliseconds.toInt()
            // Playing time went back: the video restarted, so the next page comes.
            if (playingTime < previousPlayingTime) {
                previewViewModel.interact(ProductPreviewStoryInteraction.OnPageChanged(currentPosition + 1))
            }
            previousPlayingTime = playingTime
        }
    }

    private fun startTimer(countDownTime: Duration, progressView: ProgressBar?, pageIndex: Int?) {
        // A missing bar or index means nothing to restart, so this returns before touching the
        // current timer or the remaining time.
        progressView ?: return
        pageIndex ?: return
        // countDownTime was read before this reset: resuming with 2 s left still starts a 2 s
        // timer, and its first tick puts the remaining time back near 2 s.
        destroyTimer()
        countDownTimer = ProgressUpdateCountDownTimer(countDownTime, progressView, pageIndex).apply { start() }
    }

    private fun resumeTimer() {
        // A paused timer restarts for the time that was left, on the same bar and page.
        startTimer(countDownRemainingDuration, countDownTimer?.progressViewReference?.get(), countDownTimer?.pageIndex)
    }

    private fun pauseTimer() {
        // The timer object stays so resumeTimer can read its bar and page.
        countDownTimer?.cancel()
    }

    private fun destroyTimer() {
        countDownTimer?.cancel()
        countDownTimer = null
        // Back to the full 5 s for the next still page.
        countDownRemainingDuration = PROGRESS_DURATION
    }

    companion object {
        private val PROGRESS_DURATION = 5.seconds
        /**
         * 16 ms between ticks gives about 62 bar updates a second.
         */
        private val PROGRESS_UPDATE_INTERVAL = 16.milliseconds
    }
}
