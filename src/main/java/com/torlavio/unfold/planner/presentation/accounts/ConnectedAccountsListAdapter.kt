/*
 * Shows connected accounts in a RecyclerView and forwards taps on them to an InteractionListener.
 * The adapter keeps its own list, which updateDataset replaces as a whole before rebinding every
 * row. Binding draws only the row at position 0 as selected and shows either the options button or
 * the warning button, depending on whether the account has an error. Click listeners are set once
 * per ViewHolder. At click time they look up the account at the holder's current position and pass
 * it to the matching listener method.
 */
package com.torlavio.unfold.planner.presentation.accounts

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.library.design.extension.dp
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import com.torlavio.unfold.planner.presentation.databinding.ViewConnectedAccountBinding
import unnamed.inflaterFrom

class ConnectedAccountsListAdapter(
        private val themeUtils: ThemeUtils,
        private val interactionListener: InteractionListener
) : RecyclerView.Adapter<ConnectedAccountsListAdapter.ViewHolder>() {

    /**
     * Owned by the adapter: updateDataset copies the caller's entries into it, so later changes to
     * the caller's list do not reach the rows.
     */
    private val dataset = mutableListOf<PlannerConnectedAccountViewEntity>()

    override fun getItemCount(): Int {
        return dataset.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Selection is purely positional: the first row is drawn as selected and every other row
        // as not, whatever the entity holds.
        holder.bind(dataset[position], position == 0)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return ViewHolder(parent.inflaterFrom().inflate(R.layout.view_connected_account, parent, false))
    }

    fun updateDataset(dataset: List<PlannerConnectedAccountViewEntity>) {
        this.dataset.clear()
        this.dataset.addAll(dataset)
        notifyDataSetChanged()
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Listeners are attached here rather than in bind, so a recycled holder reports whichever
         * item it shows now. NO_POSITION clicks, which occur while a row is being removed or not
         * yet laid out, are dropped.
         */
        init {
            ViewConnectedAccountBinding.bind(itemView).apply {
                root.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemSelected(it) }
                moreOptionsButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onMoreOptionsClicked(it) }
                issueWarningButton.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onIssueWarningClicked(it) }
            }
        }

        fun bind(
                account: PlannerConnectedAccountViewEntity,
                isSelected: Boolean
        ) {
            ViewConnectedAccountBinding.bind(itemView).apply {
                usernameTextView.text = account.username
                profilePictureImageView.let {
                    it.setImageResource(
                            when (account.accountType) {
                                // Only PERSONAL gets the personal icon; every other account type
                                // falls through to the professional one.
                                PlannerConnectedAccountType.PERSONAL -> R.drawable.planning_tools_ic_personal_account
                                else -> R.drawable.planning_tools_ic_professional_account
                            }
                    )
                }

                // Both branches set a value because holders are recycled. For example, a holder
                // that drew row 0 with a 1.6dp border must lose that border when it is rebound to
                // row 3.
                root.strokeWidth = if (isSelected) {
                    root.context.dp(1.6f)
                } else {
                    0
                }
                // This colour is applied to the username text and the options icon tint, not to
                // the card's stroke.
                val strokeColor = if (isSelected) {
                    themeUtils.themeColor(
                            root.context,
                            com.torlavio.unfold.library.design.R.attr.themeColorText)
                } else {
                    ContextCompat.getColor(
                            root.context,
                            com.torlavio.unfold.library.design.R.color.color_gray500
                    )
                }
                usernameTextView.setTextColor(strokeColor)
                moreOptionsButton.imageTintList = ColorStateList.valueOf(strokeColor)

                // The two visibilities are complementary: an account with an error shows only the
                // warning button, and one without shows only the options button.
                moreOptionsButton.visibility = if (!account.containsError) View.VISIBLE else View.GONE
                issueWarningButton.visibility = if (!account.containsError) View.GONE else View.VISIBLE
            }
        }

        private fun onItemSelected(view: View) {
            // getOrNull returns null instead of throwing when the position is past the end of a
            // dataset that was just replaced, and the click is then ignored.
            dataset.getOrNull(bindingAdapterPosition)?.let { interactionListener.onConnectedAccountSelected(it) }
        }

        private fun onMoreOptionsClicked(view: View) {
            dataset.getOrNull(bindingAdapterPosition)?.let { interactionListener.onConnectedAccountMoreOptionsClicked(it) }
        }

        private fun onIssueWarningClicked(view: View) {
            dataset.getOrNull(bindingAdapterPosition)?.let { interactionListener.onConnectedAccountIssueWarningClicked(it) }
        }
    }

    interface InteractionListener {
        fun onConnectedAccountSelected(account: PlannerConnectedAccountViewEntity)
        fun onConnectedAccountMoreOptionsClicked(account: PlannerConnectedAccountViewEntity)
        fun onConnectedAccountIssueWarningClicked(account: PlannerConnectedAccountViewEntity)
    }
}
