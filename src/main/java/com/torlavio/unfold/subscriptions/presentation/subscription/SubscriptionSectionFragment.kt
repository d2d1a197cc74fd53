/*
 * Drives one paywall section page. onViewCreated wires the views and binds the section view
 * model's screen state, benefits-slide state and commands, then sends the configuration that
 * getInstance set. Taps on tiers, the benefits pager and the purchase button go to the section's
 * own view model. Swipe-to-compare, restore, the purchase result and per-section tracking data go
 * to the activity-scoped SubscriptionViewModel, which all sections share. A purchase command runs
 * the store billing flow and forwards its result; a load error shows at most one retry modal,
 * whose retry asks for the tiers again.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayoutMediator
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal
import com.torlavio.unfold.library.design.extension.onPageSelected
import com.torlavio.unfold.storekit.StoreKitBillingFlow
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.FragmentSubscriptionSectionBinding
import com.torlavio.unfold.subscriptions.presentation.shared.component.SubscriptionFooterView
import com.torlavio.unfold.subscriptions.presentation.subscription.adapter.BenefitsAdapter
import com.torlavio.unfold.subscriptions.presentation.subscription.command.SubscriptionSectionCommand
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.interaction.SubscriptionSectionInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionBenefitsSlideState
import com.torlavio.unfold.subscriptions.presentation.subscription.state.SubscriptionSectionScreenState
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.launch

/**
 * One section (plan) of the paywall: its benefits slide, tiers, purchase button and footer. The
 * section's own view model loads the tiers' prices; restore, comparison and the purchase result go
 * to the paywall's view model.
 */
@AndroidEntryPoint
class SubscriptionSectionFragment : Hilt_SubscriptionSectionFragment(R.layout.fragment_subscription_section),
    RetryUnfoldModal.InteractionListener {

    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    @Inject
    lateinit var billingFlow: StoreKitBillingFlow

    @Inject
    lateinit var remoteFeatureConfigProvider: RemoteFeatureConfigProvider

    /**
     * Set by getInstance before the fragment is shown; onViewCreated and consumeScreenState both
     * read it.
     */
    private var configuration: SubscriptionSectionConfiguration by fragmentArgs()

    private val binding by viewBinding(FragmentSubscriptionSectionBinding::bind)
    private val viewModel: SubscriptionSectionViewModel by viewModels()
    /**
     * activityViewModels gives every section fragment in the same activity the same
     * SubscriptionViewModel instance.
     */
    private val subscriptionViewModel: SubscriptionViewModel by activityViewModels()

    /**
     * Created lazily because it needs viewLifecycleOwner, which exists only once the view does.
     * Its first read is in setupViews.
     */
    private val benefitsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BenefitsAdapter(remoteVideoPlayerProvider, viewLifecycleOwner.lifecycle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        bindFlow(viewModel.subscriptionSectionScreenState) { consumeScreenState(it) }
        bindFlow(viewModel.subscriptionSectionBenefitsSlideState) { consumeBenefitsSlideState(it) }
        bindCommand(viewModel, ::consumeCommand)
        viewModel.interact(SubscriptionSectionInteraction.SetupConfiguration(configuration))
    }

    private fun setupViews() = with(binding) {
        benefitsViewPager.adapter = benefitsAdapter
        // The empty configure lambda leaves the tabs without text, so the tab row only marks the
        // page position.
        TabLayoutMediator(benefitsTab, benefitsViewPager) { _, _ -> }.attach()
        benefitsViewPager.onPageSelected {
            viewModel.interact(SubscriptionSectionInteraction.BenefitsSlidePositionUpdate(it))
        }
        // Indexes 0, 1 and 2 correspond to firstTier, secondTier and thirdTier in
        // consumeScreenState.
        listOf(tier1, tier2, tier3).forEachIndexed { index, tierView ->
            tierView.setOnClickListener {
                viewModel.interact(SubscriptionSectionInteraction.OnTierOptionSelection(index))
            }
        }
        subscriptionCta.button.setOnClickListener {
            viewModel.interact(SubscriptionSectionInteraction.OnCtaButtonInteraction)
        }
        swipeToCompareContainer.setOnClickListener {
            subscriptionViewModel.interact(SubscriptionSectionInteraction.SwipeToCompareAction)
        }
        // Only restore is overridden; the continue handler keeps Callback's empty default.
        footerView.setCallback(object : SubscriptionFooterView.Callback {
            override fun onRestorePurchasesClick() {
                subscriptionViewModel.interact(SubscriptionSectionInteraction.RestorePurchaseInteraction)
            }
        })
    }

    private fun consumeScreenState(state: SubscriptionSectionScreenState) = with(binding) {
        benefitTitleLabel.text = state.benefitTitle
        benefitDescriptionLabel.text = state.benefitDescription
        swipeToCompareContainer.isVisible = state.isSwipeToCompareVisible
        // The remote flag is read again for every state, so a changed flag shows with the next
        // state emitted.
        val showFreeTrialLabel = remoteFeatureConfigProvider.isUnfoldSubscriptionsFreeTrialLabelVisible()
        tier1.setTier(state.firstTier, showFreeTrialLabel)
        tier2.setTier(state.secondTier, showFreeTrialLabel)
        tier3.setTier(state.thirdTier, showFreeTrialLabel)
        subscriptionCta.loadingIndicator.isVisible = state.isPriceLoading
        subscriptionCta.button.isEnabled = state.isPurchaseButtonEnabled
        subscriptionCta.button.setText(
            if (state.isFreeTrial) R.string.free_trial_start else R.string.free_trial_continue
        )
        // The first selected tier among the non-null ones decides the disclaimer. If none is
        // selected, every footer argument is null and the disclaimer is hidden.
        val selectedTier = listOfNotNull(state.firstTier, state.secondTier, state.thirdTier)
            .firstOrNull { it.isTierSelected }
        footerView.setupDisclaimers(
            price = selectedTier?.price,
            period = selectedTier?.period,
            trialInformation = selectedTier?.disclaimerInformation
        )
        footerView.setFooterClickable(!state.isPriceLoading)
        // Each state pushes this section's tracking data to the shared view model, keyed by
        // configuration.id, replacing what this section reported before.
        subscriptionViewModel.interact(
            SubscriptionInteraction.OnUpdateSectionTrackingData(configuration.id, state.sectionTrackingData)
        )
    }

    private fun consumeBenefitsSlideState(state: SubscriptionSectionBenefitsSlideState) {
        // The callback runs once the list is applied, so the pager already has its pages before
        // jumping. A defaultPosition outside the list, such as 3 for three benefits, is ignored.
        benefitsAdapter.submitList(state.benefits) {
            if (state.defaultPosition in state.benefits.indices) {
                binding.benefitsViewPager.setCurrentItem(state.defaultPosition, false)
                viewModel.interact(SubscriptionSectionInteraction.BenefitsSlidePositionUpdate(state.defaultPosition))
            }
        }
    }

    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is SubscriptionSectionCommand.OpenBillingFlow -> openBillingFlow(command.productId)
            is SubscriptionSectionCommand.ErrorLoadTiersData -> showLoadError()
        }
    }

    private fun openBillingFlow(productId: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the store returns. Running in the view's lifecycle scope, it is
            // cancelled with the view, and then no result is forwarded.
            val result = billingFlow.launch(requireActivity(), productId)
            subscriptionViewModel.interact(SubscriptionSectionInteraction.OnPurchaseCompleteInteraction(result))
        }
    }

    private fun showLoadError() {
        // A retry modal already present under RETRY_TAG, even one from an earlier error,
        // suppresses another.
        if (childFragmentManager.findFragmentByTag(RETRY_TAG) != null) return
        RetryUnfoldModal.Builder(
            title = getString(R.string.went_wrong),
            message = "",
            cancelLabel = getString(com.torlavio.unfold.R.string.cancel),
            retryLabel = getString(com.torlavio.unfold.R.string.retry)
        ).build().show(childFragmentManager, RETRY_TAG)
    }

    override fun onRetryClick(dialog: RetryUnfoldModal) {
        dialog.dismiss()
        viewModel.interact(SubscriptionSectionInteraction.RetryLoadTiersData)
    }

    companion object {
        private const val RETRY_TAG = "subscription_section_retry"

        /**
         * Use this rather than the constructor, since onViewCreated reads configuration and this
         * is where it is set.
         */
        fun getInstance(configuration: SubscriptionSectionConfiguration) =
            SubscriptionSectionFragment().apply {
                this.configuration = configuration
            }
    }
}
