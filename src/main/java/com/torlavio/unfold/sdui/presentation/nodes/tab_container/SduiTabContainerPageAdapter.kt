/*
 * Shows a tab page's node states as a `RecyclerView` list, with one `SduiNodeView` per item.
 * `ListAdapter` compares submitted lists with `TabContainerPageDiffUtil`, and `getItemViewType`
 * picks a view type from each state. `onCreateViewHolder` hands that type to the factory, together
 * with the shared lifecycle, theme, event bus and fragment manager. Binding forwards the state to
 * the view. `LandscapeGridItemDecoration` also reads `currentList`.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeView
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewFactory
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeViewType
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchState
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarState

class SduiTabContainerPageAdapter(
    private val lifecycle: Lifecycle,
    private val themeUtils: ThemeUtils,
    private val eventBus: SduiEventBus,
    private val fragmentManager: FragmentManager
) : ListAdapter<SduiNodeState, SduiTabContainerPageAdapter.ViewHolder>(SduiTabContainerPageAdapter.TabContainerPageDiffUtil) {
    /**
     * Items are matched by node id, and contents are checked only for matched pairs.
     */
    object TabContainerPageDiffUtil : DiffUtil.ItemCallback<SduiNodeState>() {
        override fun areItemsTheSame(oldItem: SduiNodeState, newItem: SduiNodeState) = oldItem.id == newItem.id
        /**
         * Two search bar states, or two quick search states, always count as equal contents. Once
         * their ids match, a new state of either type never triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: SduiNodeState, newItem: SduiNodeState) =
            oldItem == newItem || oldItem is SduiSearchBarState && newItem is SduiSearchBarState || oldItem is SduiQuickSearchState && newItem is SduiQuickSearchState
    }

    /**
     * The node view itself is the item view, so binding just pushes the new state into it.
     */
    class ViewHolder(private val nodeView: SduiNodeView<*>) : RecyclerView.ViewHolder(nodeView) {
        fun bind(state: SduiNodeState) {
            nodeView.updateState(state)
        }
    }

    /**
     * The integer returned here is the `viewType` that `onCreateViewHolder` later passes to the
     * factory, so both methods must use the same encoding.
     */
    override fun getItemViewType(position: Int) = SduiNodeViewType.decodeViewType(getItem(position))
    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(getItem(position))
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            SduiNodeViewFactory.createView(
                parent,
                viewType,
                lifecycle,
                themeUtils,
                eventBus,
                fragmentManager
            )
        )
}
