/*
 * A bottom sheet dialog that lists the plan comparison from `ComparisonViewModel` and reports
 * view, dropdown and close events to `SubscriptionTracker`. In `onViewCreated` the sheet behavior
 * and list are set up before the view model is initialized. The list adapter and the view model's
 * state feed each other only through `submitList`. Dragging is allowed only while the list is
 * scrolled to its first item, so a drag elsewhere scrolls the list and does not move the sheet.
 */
package com.torlavio.unfold.subscriptions.presentation.comparison

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.extensions.FragmentObserver
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.FragmentBottomComparisonBinding
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ComparisonBottomSheetFragment : Hilt_ComparisonBottomSheetFragment(
    R.layout.fragment_bottom_comparison
) {

    @Inject
    lateinit var subscriptionTracker: SubscriptionTracker

    private val binding by viewBinding(FragmentBottomComparisonBinding::bind)
    private val viewModel: ComparisonViewModel by viewModels()

    /**
     * The sheet behavior belongs to the dialog's FrameLayout that holds this view, so it can be
     * read only after the view exists.
     */
    private val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> by lazy {
        BottomSheetBehavior.from(binding.root.parent as FrameLayout)
    }

    private val comparisonAdapter: ComparisonAdapter by lazy {
        ComparisonAdapter(requireContext()) { label ->
            subscriptionTracker.userTogglesPlanComparisonDropdown(label)
        }
    }

    private fun setupBottomSheetBehavior() {
        bottomSheetBehavior.apply {
            // With collapsing skipped, the sheet goes from expanded straight to hidden.
            skipCollapsed = true
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // If a drag starts while the list is not at its top, the sheet is forced back
                    // to expanded so the gesture does not close it.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING && isBottomSheetDraggable().not()) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
        binding.closeComparisonIcon.setOnClickListener {
            closeSheet()
        }
    }

    /**
     * Returns true only when item 0 is fully visible. `findFirstCompletelyVisibleItemPosition`
     * returns -1 for an empty list or when no row is fully visible, which gives false.
     */
    private fun isBottomSheetDraggable(): Boolean {
        return when (val layoutManager = binding.compareList.layoutManager) {
            is GridLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
            is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
            else -> error("LayoutManager is not recognized for this list instance.")
        } == 0
    }

    private fun setupCompareList() {
        binding.compareList.apply {
            adapter = comparisonAdapter
            setHasFixedSize(true)
            // Without an animator, the in-place expand and collapse rebinds appear at once.
            itemAnimator = null
        }
        viewModel.state.observe(viewLifecycleOwner, FragmentObserver { state: List<ComparisonDataItem>? ->
            state?.let {
                comparisonAdapter.submitList(it)
            }
            Unit
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The close event is sent on every dismiss, however it is triggered.
        subscriptionTracker.userClosePlanComparison()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomSheetBehavior()
        setupCompareList()
        viewModel.initialize()
        subscriptionTracker.userViewsPlanComparison()
    }

    companion object {

        private const val TAG = "ComparisonBottomSheetFragment"

        /**
         * Creates a new sheet each time it is called and shows it under the fixed `TAG`.
         */
        fun showInstance(fragmentManager: FragmentManager) {
            ComparisonBottomSheetFragment().show(
                fragmentManager,
                TAG
            )
        }
    }
}
