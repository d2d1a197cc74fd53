/*
 * The coach mark layout is inflated into this view at construction and configured on each state
 * update. There is no relay, so nothing is rendered from a flow, and the dismiss callback is the
 * only way the view talks back.
 */
package com.torlavio.unfold.sdui.presentation.nodes.favorite_coachmark

import android.content.Context
import android.view.LayoutInflater
import com.torlavio.unfold.coachmark.CoachmarkDataHolder
import com.torlavio.unfold.discovery.presentation.databinding.ComponentFavoriteCoachmarkBinding
import com.torlavio.unfold.sdui.R
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.library.design.R as ImagesR

/**
 * The coach mark that points at the favorite button. Closing it sends
 * [SduiFavoriteCoachmarkDismissedEvent], on which the tab container removes it and remembers the
 * dismissal.
 */
internal class SduiFavoriteCoachmarkView(context: Context) : SduiNodeView<SduiFavoriteCoachmarkState>(context) {

    /**
     * The binding is attached to this view at once, so the layout exists before updateState is
     * first called.
     */
    private val binding = ComponentFavoriteCoachmarkBinding.inflate(LayoutInflater.from(context), this, true)

    override fun updateState(state: SduiNodeState) {
        // The listener captures this state's id, so the dismiss event names the node as of the
        // latest update.
        SduiNodeState.requireSameStateTypeAndConsume<SduiFavoriteCoachmarkState>(state) { coachmark ->
            binding.favoriteCoachmark.setupCoachmark(
                CoachmarkDataHolder(
                    text = R.string.favorite_coachmark,
                    icon = ImagesR.drawable.ic_heart_stroke,
                    onDismissListener = {
                        dispatchToEventBus(SduiFavoriteCoachmarkDismissedEvent(nodeId = coachmark.id))
                    },
                ),
            )
        }
    }
}
