/*
 * Bottom-sheet modal that asks the host to open the subscription screen and closes itself once a
 * qualifying paid subscription becomes active. Its two flags come lazily from the arguments
 * bundle, so it must be created through newInstance before its view exists. In onViewCreated the
 * positive button forwards those flags to the host's InteractionListener, and the negative button
 * closes the sheet. It also collects StoreKit's active-subscription flow, and
 * onSubscriptionStateUpdated reports success to the same listener before closing.
 */
package com.torlavio.unfold.subscriptions.presentation.modal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.presentation.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Modal fragment that displays "pro exclusivity" text information to the user.
 * Use [SubscriptionExclusiveUnfoldModal.InteractionListener] to get notified from its interaction with the fragment.
 */
@AndroidEntryPoint
class SubscriptionExclusiveUnfoldModal : Hilt_SubscriptionExclusiveUnfoldModal(R.layout.layout_pro_exclusive_unfold_modal) {

    private val isExclusive: Boolean by lazy { requireArguments().getBoolean(EXTRA_MODAL_IS_EXCLUSIVE, false) }
    /**
     * Product focus for the subscription screen: Pro when the defaults-to-Pro argument is true,
     * otherwise Plus.
     */
    private val subscriptionId: String by lazy {
        if (requireArguments().getBoolean(EXTRA_MODAL_DEFAULTS_TO_PRO, false))
            OPTION_PRO_SUBSCRIPTION
        else
            OPTION_PLUS_SUBSCRIPTION
    }

    @Inject
    lateinit var storeKit: StoreKit

    /**
     * The parent fragment is checked before the activity; if neither implements the listener, an
     * IllegalStateException is thrown.
     */
    private fun getInteractionListener(): InteractionListener {
        return parentFragment as? InteractionListener
            ?: activity as? InteractionListener
            ?: error("Caller should implement SubscriptionExclusiveUnfoldModal.InteractionListener.")
    }

    /**
     * With && binding tighter than ||, the test reads ((not exclusive-Pro and paid) or Pro) and
     * paid-active. For example, isExclusive true with defaultToPro false gives Plus focus, so any
     * paid active subscription passes; with defaultToPro true, only an active Pro one passes.
     */
    private fun onSubscriptionStateUpdated(subscription: StoreKitSubscription) {
        // An exclusive Pro modal only accepts Pro, otherwise any paid subscription is enough
        if ((!(isExclusive && subscriptionId == OPTION_PRO_SUBSCRIPTION) && subscription.isPaid() || subscription.isPro()) &&
            subscription.isPaidActive()
        ) {
            getInteractionListener().onSubscriptionResult(subscribed = true)
            closeSheet()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireSimpleModalBinding {
            it.positiveButton.setOnClickListener {
                getInteractionListener().openSubscriptionScreen(
                    isExclusive,
                    subscriptionId
                )
            }
            it.negativeButton.setOnClickListener { closeSheet() }
        }

        // Tied to the fragment's lifecycleScope, so collection stops when the fragment is
        // destroyed; collectLatest drops a handler still running when a newer subscription
        // arrives.
        lifecycleScope.launch {
            storeKit.activeSubscriptionChanged.collectLatest {
                onSubscriptionStateUpdated(it)
            }
        }
    }

    /**
     * @param isExclusive should focus on Pro.
     */
    interface InteractionListener {
        /**
         * The product name is one of the two option constants chosen in subscriptionId.
         */
        fun openSubscriptionScreen(isExclusive: Boolean, focusedSubscriptionProductName: String)
        fun onSubscriptionResult(subscribed: Boolean)
    }

    companion object {
        private const val TAG = "SubscriptionExclusiveUnfoldModal"
        private const val EXTRA_MODAL_IS_EXCLUSIVE = "is_exclusive"
        private const val EXTRA_MODAL_DEFAULTS_TO_PRO = "defaults_to_pro"
        private const val OPTION_PRO_SUBSCRIPTION = "brand"
        private const val OPTION_PLUS_SUBSCRIPTION = "plus"

        /**
         * defaultToPro defaults to false, which gives Plus focus.
         */
        fun newInstance(
            title: String,
            caption: String,
            negativeButton: String,
            positiveButton: String,
            isExclusive: Boolean,
            defaultToPro: Boolean = false
        ) = SubscriptionExclusiveUnfoldModal().apply {
            arguments = bundleOf(
                "extra_modal_title_label" to title,
                "extra_modal_caption_label" to caption,
                "extra_modal_negative_label" to negativeButton,
                "extra_modal_positive_label" to positiveButton,
                EXTRA_MODAL_IS_EXCLUSIVE to isExclusive,
                EXTRA_MODAL_DEFAULTS_TO_PRO to defaultToPro,
            )
        }

    }

    /**
     * Shows the modal under TAG, the tag FragmentManager can use to find it.
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, TAG)
    }

}
