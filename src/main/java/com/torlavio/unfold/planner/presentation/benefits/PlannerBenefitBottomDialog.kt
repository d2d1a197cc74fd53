/*
 * Shows a bottom sheet that promotes one subscription benefit, chosen by a MessageType argument.
 * The sheet is sized to 85% of the real display height, and the video or image, texts and
 * guideline positions are picked per type. showNewInstance packs the type and a free-import count
 * into the arguments, and onViewCreated reads them back to build the views in one coroutine while
 * a second coroutine collects StoreKit subscription changes. The button opens the subscription
 * screen through the navigator. A qualifying subscription notifies the parent fragment, if it
 * implements the listener, and then dismisses the sheet.
 */
package com.torlavio.unfold.planner.presentation.benefits

import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.buildBundle
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.common.PlannerVideoDimensionHelper
import com.torlavio.unfold.planner.presentation.common.showAccountsImage
import com.torlavio.unfold.planner.presentation.common.showPlannerOnboardVideo
import com.torlavio.unfold.planner.presentation.common.showPlannerSchedulingVideo
import com.torlavio.unfold.planner.presentation.databinding.BottomBenefitsDialogBinding
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import com.torlavio.unfold.uicomponent.video_player.VideoView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider

@AndroidEntryPoint
internal class PlannerBenefitBottomDialog : Hilt_PlannerBenefitBottomDialog(R.layout.bottom_benefits_dialog) {

    @Inject lateinit var storeKit: StoreKit
    @Inject lateinit var navigator: ActivityFeatureNavigator
    @Inject lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    /**
     * requiresProSubscription decides whether the button asks for Pro or Plus, and which
     * subscription is enough to close the sheet. It defaults to false.
     */
    enum class MessageType(val requiresProSubscription: Boolean = false) {
        LEARN_MORE,
        ADD_MORE,
        MULTIPLE_ACCOUNTS(true),
        SCHEDULING(true)
    }

    /**
     * Looked up on the parent fragment only. It is called with true just before the sheet
     * dismisses itself, and nothing here calls it with false.
     */
    interface OnSubscriptionResultListener {
        fun onSubscriptionResult(subscribed: Boolean)
    }

    companion object {

        private const val DIALOG_TAG = "PlannerBenefitBottomDialog"
        private const val EXTRA_MESSAGE_TYPE = "extra_message_type"
        private const val EXTRA_FREE_IMPORTS_NUMBER = "extra_free_imports_number"

        /**
         * Lower bounds passed to PlannerVideoDimensionHelper as minStartPercent. Only SCHEDULING
         * uses the smaller scheduling value; every other type uses the onboard value.
         */
        private const val PLANNER_ONBOARD_VIDEO_MIN_START_PERCENT = .10f
        private const val PLANNER_SCHEDULING_VIDEO_MIN_START_PERCENT = .066f

        /**
         * Creates, configures and shows the sheet in one call and returns it. freeImportsNumber is
         * only read back for ADD_MORE.
         */
        fun showNewInstance(
            fragmentManager: FragmentManager,
            messageType: MessageType,
            freeImportsNumber: Long = 0L
        ): PlannerBenefitBottomDialog {
            return PlannerBenefitBottomDialog()
                .apply {
                    // The type is stored by its enum name and parsed with valueOf in
                    // retrieveMessageType, so the stored names must match the constant names.
                    arguments = buildBundle(2) {
                        putString(EXTRA_MESSAGE_TYPE, messageType.name)
                        putLong(EXTRA_FREE_IMPORTS_NUMBER, freeImportsNumber)
                    }
                }.also { it.show(fragmentManager, DIALOG_TAG) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both coroutines run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            val binding = bindView(view)

            val messageType = retrieveMessageType()
            // Must run after bindView, because setupContainerView reads the root.maxHeight that
            // bindView sets.
            binding.setupContainerView(messageType = messageType)
            setupVideoView(binding.plannerOnboardVideo, messageType = messageType)
            binding.setupTexts(messageType = messageType)
            binding.setupListeners(messageType = messageType)
        }

        // collectLatest cancels the handling of an older emission when a newer one arrives. Each
        // emission is tested by onSubscriptionUpdated.
        viewLifecycleOwner.lifecycleScope.launch {
            storeKit.activeSubscriptionChanged.collectLatest { onSubscriptionUpdated(it) }
        }
    }

    /**
     * Fixes the root height by setting its min and max to the same value. For example, a 2400 px
     * real display height gives 2040 for both.
     */
    private fun bindView(view: View): BottomBenefitsDialogBinding {
        return BottomBenefitsDialogBinding.bind(view).apply {
            val displayMetrics = DisplayMetrics()
            // On API 30 and up, a null display skips the call, so heightPixels keeps its default
            // of 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireActivity().display?.getRealMetrics(displayMetrics)
            } else {
                @Suppress("DEPRECATION")
                requireActivity().windowManager.defaultDisplay.getRealMetrics(displayMetrics)
            }

            val height = (displayMetrics.heightPixels * .85).toInt()
            root.minHeight = height
            root.maxHeight = height
        }
    }

    /**
     * The safe cast gives null when there is no parent fragment or it does not implement the
     * listener, and callers then skip the notification.
     */
    private fun getOnSubscriptionResultListener(): OnSubscriptionResultListener? {
        return parentFragment as? OnSubscriptionResultListener
    }

    private fun BottomBenefitsDialogBinding.setupListeners(messageType: MessageType) {
        btLearnMore.setOnClickListener {
            val requiresProSubscription = messageType.requiresProSubscription
            // The subscription screen is looked up in the navigator's destination map
            val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
                ?: error(
                    "Destination not found. Please use @Binds @LazyClassKey(" +
                        SubscriptionDestination::class.java.name +
                        ") to add this `ActivityDestination` to the map."
                )
            // Types that require Pro open an exclusive Pro offer with the PlannerScheduling entry
            // point. MULTIPLE_ACCOUNTS gets that entry point too. LEARN_MORE and ADD_MORE open
            // Plus with UnlimitedImports.
            val intent = destination.getIntent(
                SubscriptionArgs(
                    context = requireActivity(),
                    subscriptionType = when {
                        requiresProSubscription -> SubscriptionType.Pro
                        else -> SubscriptionType.Plus
                    },
                    isExclusive = requiresProSubscription,
                    entryPointBenefit = when {
                        requiresProSubscription -> EntryPointBenefit.PlannerScheduling
                        else -> EntryPointBenefit.UnlimitedImports
                    },
                    productArea = ProductArea.Planner,
                )
            )
            // The sheet stays open here. It closes only when onSubscriptionUpdated sees a
            // qualifying subscription.
            requireActivity().startActivity(intent)
        }
    }

    /**
     * Each branch takes a new player from the provider and passes the fragment lifecycle along
     * with it.
     */
    private fun setupVideoView(videoView: VideoView, messageType: MessageType) {
        when (messageType) {
            MessageType.SCHEDULING -> {
                videoView.showPlannerSchedulingVideo(
                    lifecycle = lifecycle,
                    videoPlayer = remoteVideoPlayerProvider.get(),
                )
            }
            MessageType.LEARN_MORE,
            MessageType.ADD_MORE -> {
                videoView.showPlannerOnboardVideo(
                    lifecycle = lifecycle,
                    videoPlayer = remoteVideoPlayerProvider.get(),
                )
            }
            MessageType.MULTIPLE_ACCOUNTS -> videoView.showAccountsImage(
                lifecycle = lifecycle,
                videoPlayer = remoteVideoPlayerProvider.get(),
            )
        }
    }

    /**
     * A missing string falls back to LEARN_MORE, while a name with no matching constant makes
     * valueOf throw IllegalArgumentException.
     */
    private fun retrieveMessageType(): MessageType {
        return requireArguments()
            .getString(EXTRA_MESSAGE_TYPE)
            ?.let { MessageType.valueOf(it) }
            ?: MessageType.LEARN_MORE
    }

    private fun BottomBenefitsDialogBinding.setupTexts(messageType: MessageType) {
        // The exclusivity label follows requiresProSubscription: Pro for SCHEDULING and
        // MULTIPLE_ACCOUNTS, Plus for the other two.
        txtExclusive.setText(
            when (messageType) {
                MessageType.SCHEDULING,
                MessageType.MULTIPLE_ACCOUNTS -> R.string.unfold_pro_exclusive
                MessageType.LEARN_MORE,
                MessageType.ADD_MORE -> R.string.unfold_plus_exclusive
            }
        )

        when (messageType) {
            MessageType.SCHEDULING -> txtBenefits.setText(R.string.planner_subscribe_scheduling)
            MessageType.LEARN_MORE -> txtBenefits.setText(R.string.planner_plan_and_lay_out)
            // Formats the stored count into the message. When showNewInstance got no count, this
            // is 0.
            MessageType.ADD_MORE -> txtBenefits.text = getString(
                R.string.planner_maximum_posts_reached,
                requireArguments().getLong(EXTRA_FREE_IMPORTS_NUMBER)
            )
            MessageType.MULTIPLE_ACCOUNTS -> txtBenefits.setText(R.string.planner_subscribe_multiple_accounts)
        }

        btLearnMore.setText(
            when (messageType) {
                MessageType.LEARN_MORE,
                MessageType.SCHEDULING,
                MessageType.MULTIPLE_ACCOUNTS -> R.string.planner_learn_more
                // ADD_MORE is the only type that relabels the button.
                MessageType.ADD_MORE -> R.string.planner_add_more
            }
        )
    }

    private fun BottomBenefitsDialogBinding.setupContainerView(messageType: MessageType) {
        // The guide percentages come from the root's max width and height, so a change to the
        // height set in bindView moves the guides.
        val startPercent = PlannerVideoDimensionHelper.getStartGuidePercentage(
            containerWidth = root.maxWidth.toFloat(),
            containerHeight = root.maxHeight.toFloat(),
            minStartPercent = when (messageType) {
                MessageType.SCHEDULING -> PLANNER_SCHEDULING_VIDEO_MIN_START_PERCENT
                else -> PLANNER_ONBOARD_VIDEO_MIN_START_PERCENT
            }
        )

        // The guides are kept symmetric: a start of 0.10 gives an end of 0.90, so the content is
        // centred between them.
        val endPercent = 1 - startPercent

        guideStart.apply {
            // The layoutParams are assigned again so the new guidePercent is applied. The cast
            // requires the guides to sit inside a ConstraintLayout.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                .apply { guidePercent = startPercent }
        }

        guideEnd.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams)
                .apply { guidePercent = endPercent }
        }
    }

    private fun onSubscriptionUpdated(subscription: StoreKitSubscription) {
        // Messages that require pro stay open until a pro subscription is active
        if (!retrieveMessageType().requiresProSubscription && subscription.isPaid() || subscription.isPro()) {
            getOnSubscriptionResultListener()?.onSubscriptionResult(true)
            // dismissAllowingStateLoss lets the sheet close even if the emission arrives after the
            // fragment state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
