/*
 * Shows membership items as a server-driven UI node in a horizontally paged list, and opens the
 * subscription screen when an item is tapped. updateState builds the adapter first. It then either
 * renders the state already cached in the relay or hands the incoming state to the relay. render
 * hides the whole node when there are no items and otherwise submits the list. setup styles the
 * pager so that neighbouring pages peek in. render uses the adapter created in updateState, so
 * updateState has to run before any render call.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import android.content.Context
import android.view.LayoutInflater
import androidx.core.view.isGone
import com.torlavio.unfold.library.design.R
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.itemdecorators.BorderPaddingDecoration
import com.torlavio.unfold.library.design.itemdecorators.HorizontalMarginDecoration
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.sdui.databinding.SduiMembershipBinding
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.tracker.ProductArea
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.android.components.ViewComponent
import unnamed.ErrorHelper

@AndroidEntryPoint
internal class SduiMembershipView(
    context: Context,
) : Hilt_SduiMembershipView<SduiMembershipState>(context) {

    private val binding = SduiMembershipBinding.inflate(LayoutInflater.from(context), this, true)

    private lateinit var adapter: SduiMembershipAdapter

    /**
     * The value is negative so that pages shift toward the centre. With the transformer in setup,
     * the page at position 1 moves 54 dp left and the page at position -1 moves 54 dp right. It is
     * lazy so that it is computed from the context on first use.
     */
    private val offsetThreshold by lazy { -context.dp(54) }

    private val navigator: ActivityFeatureNavigator =
        EntryPointAccessors.fromView(this, SduiNodeView.SduiNodeViewEntryPoint::class.java)
            .activityFeatureNavigator()

    /**
     * Holds the last membership state for this view. updateState reads its cached state and feeds
     * new state into it.
     */
    override val relay: SduiMembershipRelay =
        EntryPointAccessors.fromView(this, MembershipEntryPoint::class.java).membershipRelay()

    override fun render(state: SduiMembershipState) {
        // Hiding the root removes the whole node from layout when the list is empty.
        binding.root.isGone = state.items.isEmpty()

        adapter.submitList(state.items)

        super.render(state)
    }

    override fun setup() {
        // Keeps one page on each side created so that the shifted neighbours are already laid out.
        // With clipping turned off, they can draw outside the pager's padding.
        binding.membershipList.offscreenPageLimit = 1
        binding.membershipList.clipToPadding = false
        binding.membershipList.clipChildren = false
        binding.membershipList.setPageTransformer { page, position -> page.translationX = position * offsetThreshold }

        binding.membershipList.addItemDecoration(
            HorizontalMarginDecoration(context.dimenResOf(R.dimen.size_35))
        )

        binding.membershipList.addItemDecoration(
            BorderPaddingDecoration(context.dimenResOf(R.dimen.size_12))
        )
    }

    override fun updateState(state: SduiNodeState) {
        // Setup adapter
        adapter = SduiMembershipAdapter(
            onItemClicked = { nodeId: String, item: SduiMembershipItemState ->
                // Send click event to eventBus bus.
                dispatchToEventBus(SduiMembershipItemClickedEvent(nodeId, item))
                showSubscriptionActivity(item = item)
            },
            lifecycle = lifecycle,
            nodeId = state.id,
        )
        binding.membershipList.adapter = adapter

        // Render cached state.
        val currentState = relay.currentState
        if (currentState != null) {
            render(currentState)
            return
        }

        // If there's no state, that's because this view was just created, and we haven't
        // rendered any state yet, so let's update the state holder.
        val membershipState = state as? SduiMembershipState
        if (membershipState != null) {
            relay.updateState(membershipState)
            return
        }
        // Reached only when the relay has no cached state and the incoming state is not a
        // SduiMembershipState. Nothing is rendered in that case.
        ErrorHelper.reportError(
            "\n          Attempting to render inappropriate state type:\n            -> Expected " +
                "${SduiMembershipState::class.simpleName}\n            -> Received " +
                "${state::class.simpleName}\n          "
        )
    }

    private fun showSubscriptionActivity(item: SduiMembershipItemState) {
        // The ids "pro" and "brand" map to the Pro subscription. Any other id, for example "plus",
        // opens Plus.
        val isPro = (item.id == "pro" || item.id == "brand")
        // The map entry is unwrapped with get(). A missing entry, or one of another type, leaves
        // destination null and falls through to the error report.
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get() as? SubscriptionDestination
        if (destination != null) {
            val intent = destination.getIntent(
                SubscriptionArgs(
                    context = context,
                    subscriptionType = if (isPro) SubscriptionType.Pro else SubscriptionType.Plus,
                    productArea = ProductArea.Home,
                )
            )
            context.startActivity(intent)
            return
        }
        ErrorHelper.reportError(
            "Destination not found. Please use @Binds @LazyClassKey(" +
                SubscriptionDestination::class.java.name +
                ") to add this `ActivityDestination` to the map."
        )
    }

    /**
     * Lets this view pull the membership relay from the view-scoped Hilt component, as the relay
     * field does.
     */
    @EntryPoint
    @InstallIn(ViewComponent::class)
    interface MembershipEntryPoint {
        fun membershipRelay(): SduiMembershipRelay
    }
}
