/*
 * Shows the received payments of a bio site as a paged list, switching between the list, empty,
 * error and no-provider layouts. States from PaymentsReceivedViewModel.payments go through
 * handlePayments, which sets visibility, submits the orders to the adapter and rebuilds the
 * RecyclerView's ConcatAdapter with a last-page or loading footer. Loads are requested on view
 * creation, on retry, on scrolling near the end and on RefreshContent commands from the
 * activity-scoped BioSiteViewModel. onViewCreated wires the views, then the observers, then asks
 * for the first load.
 */
package com.torlavio.unfold.biosite.presentation.payments

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.payments.OrderPage
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSitePaymentsBinding
import com.torlavio.unfold.biosite.presentation.home.BioSiteCommand
import com.torlavio.unfold.biosite.presentation.home.BioSiteInteraction
import com.torlavio.unfold.biosite.presentation.home.BioSiteViewModel
import com.torlavio.unfold.biosite.presentation.platform.extension.getDensityAwareRemoteImageUrl
import com.torlavio.unfold.library.design.extension.loadRemoteImage
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.threading.debounce
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentsReceivedFragment : Hilt_PaymentsReceivedFragment(R.layout.fragment_bio_site_payments) {

    @Inject
    lateinit var networkConfigProvider: NetworkBuildConfigProvider

    @Inject
    lateinit var paymentsReceivedAdapter: PaymentsReceivedAdapter

    @Inject
    lateinit var themeUtils: ThemeUtils

    /**
     * Scoped to the host activity, so the same instance is shared with the activity and its other
     * fragments.
     */
    private val bioSitesViewModel by activityViewModels<BioSiteViewModel>()
    /**
     * Scoped to this fragment, so it survives view recreation but not removal of the fragment.
     */
    private val paymentsReceivedViewModel by viewModels<PaymentsReceivedViewModel>()

    internal val binding by viewBinding(FragmentBioSitePaymentsBinding::bind)

    /**
     * Tied to the fragment's lifecycle so it outlives each view; values that arrive while no view
     * exists are dropped. The debounce means quick on/off switches only apply the last value to the
     * spinner.
     */
    private val debounceIsRefreshing: (Boolean) -> Unit by lazy {
        lifecycleScope.debounce<Boolean> { isRefreshing ->
            view ?: return@debounce
            binding.swipeRefreshPayments.isRefreshing = isRefreshing
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupViewModels()

        // Sent after the observers are attached, so the resulting states reach handlePayments.
        paymentsReceivedViewModel.interact(PaymentsReceivedInteraction.RefreshRequested)
    }

    /**
     * Every state first updates the spinner and hides the no-provider layout, so a
     * ShowSetupPaymentsProvider screen is cleared by the next state. For example,
     * Loading.FromEmpty turns the spinner on, while Success or Loading.FromState turns it off.
     */
    private fun handlePayments(state: ComponentState<OrderPage>) {
        // Only show on view refresh with no existing payments
        debounceIsRefreshing.invoke(state is ComponentState.Loading.FromEmpty)

        // Hide the `no selected provider` view
        binding.layoutNoProvider.isVisible = false

        when (state) {
            is ComponentState.Success -> {
                val newlyAddedOrders = state.result.orders

                binding.layoutError.isVisible = false
                // With 0 orders, the no-payments layout shows and the list is hidden. With one or
                // more orders, the reverse applies.
                binding.layoutNoPayments.isVisible = newlyAddedOrders.isEmpty()
                binding.swipeRefreshPayments.isVisible = newlyAddedOrders.isNotEmpty()

                paymentsReceivedAdapter.submitList(newlyAddedOrders)

                // A null cursor marks the last page, so a last-page footer is appended. Each
                // Success sets a new ConcatAdapter, which also drops any loading footer added by
                // the callback below.
                if (state.result.nextPageCursor == null) {
                    binding.recyclerViewReceivedPayments.run {
                        adapter = ConcatAdapter(paymentsReceivedAdapter, PaymentsLastPageAdapter())

                        // No more pages to request
                        setOnNextPageRequested(null)
                    }
                } else {
                    binding.recyclerViewReceivedPayments.run {
                        adapter = ConcatAdapter(paymentsReceivedAdapter)
                        // RefreshListener to call on next page scrolled to bottom
                        setOnNextPageRequested {
                            // The loading footer is swapped in before the request. It stays until
                            // the next Success replaces the adapter.
                            binding.recyclerViewReceivedPayments.adapter = ConcatAdapter(
                                paymentsReceivedAdapter,
                                PaymentsLoadingPageAdapter()
                            )
                            // The next page is requested with the same interaction as a full
                            // refresh.
                            paymentsReceivedViewModel.interact(PaymentsReceivedInteraction.RefreshRequested)
                        }
                    }
                }
            }
            is ComponentState.Error -> {
                // An error hides the list and the empty layout, leaving only the error layout with
                // its retry button.
                binding.layoutError.isVisible = true
                binding.layoutNoPayments.isVisible = false
                binding.swipeRefreshPayments.isVisible = false
            }
            is ComponentState.Loading.FromEmpty -> {
                binding.layoutError.isVisible = false
                binding.layoutNoPayments.isVisible = false
                binding.swipeRefreshPayments.isVisible = false
            }
            is ComponentState.Loading.FromState -> {
                // Intentionally not doing anything
            }
        }
    }

    /**
     * All three observers use viewLifecycleOwner. They stop when the view is destroyed and are
     * added again in the next onViewCreated.
     */
    private fun setupViewModels() {
        // Refresh payments when the bio site asks for its content to be refreshed
        (bioSitesViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                when (command) {
                    is BioSiteCommand.RefreshContent -> {
                        paymentsReceivedViewModel.interact(PaymentsReceivedInteraction.RefreshRequested)
                    }
                }
            }

        paymentsReceivedViewModel.payments.observe(viewLifecycleOwner) { state ->
            handlePayments(state)
        }

        (paymentsReceivedViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                when (command) {
                    is PaymentsReceivedCommand.ShowSetupPaymentsProvider -> {
                        // Turns the spinner off and leaves only the no-provider layout visible
                        // until handlePayments runs again.
                        debounceIsRefreshing.invoke(false)
                        binding.layoutNoProvider.isVisible = true
                        binding.layoutNoPayments.isVisible = false
                        binding.layoutError.isVisible = false
                        binding.swipeRefreshPayments.isVisible = false
                    }
                    else -> {
                        // no-op
                    }
                }
            }
    }

    private fun setupViews() {
        // Layout changes inside the root animate without also animating its parent views.
        binding.root.layoutTransition.setAnimateParentHierarchy(false)

        // A pull to refresh is sent to the shared BioSiteViewModel, not directly to this
        // fragment's view model.
        binding.swipeRefreshPayments.setOnRefreshListener {
            bioSitesViewModel.interact(BioSiteInteraction.PullToRefresh)
        }

        // Dark theme adds a "-dark" suffix to the asset path. The density-aware URL is built on
        // the mobile assets host and loaded as an authenticated request.
        binding.imageViewProvider.loadRemoteImage(
            remoteImageUrl = requireContext().getDensityAwareRemoteImageUrl(
                host = networkConfigProvider.mobileAssetsUrl(),
                remoteImageUrl = if (themeUtils.isDarkTheme()) {
                    "$SETUP_PROVIDER_PLACEHOLDER-dark"
                } else {
                    SETUP_PROVIDER_PLACEHOLDER
                }
            ),
            authenticated = true
        )

        binding.textViewNoProviderTitle.setText(R.string.bio_site_payments_tab_no_provider_title)
        binding.textViewNoProviderDescription.setText(R.string.bio_site_payments_tab_no_provider_description)

        // A tap opens the detail bottom sheet in childFragmentManager with the order converted to
        // its UI model.
        paymentsReceivedAdapter.setOnItemClicked { order ->
            PaymentsReceivedDetailBottomDialogFragment.showNewInstance(childFragmentManager, order.toUiModel())
        }

        binding.recyclerViewReceivedPayments.run {
            // Set once here with 10 and 5. Only the next-page callback changes later, in
            // handlePayments.
            pageSize = DEFAULT_PAGE_SIZE
            minDistanceToLastItem = 5
        }

        // Retry sends the same interaction as the first load.
        binding.buttonRetry.setOnClickListener {
            paymentsReceivedViewModel.interact(PaymentsReceivedInteraction.RefreshRequested)
        }
    }

    companion object {
        /**
         * Tag string for callers that identify this fragment by name.
         */
        const val TAG = "PaymentsReceivedFragment"
        private const val SETUP_PROVIDER_PLACEHOLDER =
            "biosites/images/payments/background-provider-setup-placeholder"
        private const val DEFAULT_PAGE_SIZE = 10

        /**
         * Takes no arguments, so a plain constructor call is enough.
         */
        fun newInstance(): PaymentsReceivedFragment {
            return PaymentsReceivedFragment()
        }
    }
}
