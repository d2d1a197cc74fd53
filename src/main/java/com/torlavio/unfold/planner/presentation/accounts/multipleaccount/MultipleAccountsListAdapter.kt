/*
 * RecyclerView adapter that shows a fixed list of business accounts and keeps one of them as the
 * current selection. Each row shows the account's username and a circle-cropped profile picture. A
 * click on a row stores that row's account as the selection and redraws every row. When a row is
 * bound, it is marked selected if its username matches the selection.
 */
package com.torlavio.unfold.planner.presentation.accounts.multipleaccount

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torlavio.unfold.architecture.extensions.requireNotEmpty
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.databinding.ViewAccountSelectorBinding

internal class MultipleAccountsListAdapter(
    val dataset: List<BusinessAccount>
) : RecyclerView.Adapter<MultipleAccountsListAdapter.ViewHolder>() {

    /**
     * The list must not be empty, because selectedAccount starts from dataset.first(), which would
     * throw on an empty list.
     */
    init {
        requireNotEmpty(dataset, "Provided business account list cannot be empty.")
    }

    /**
     * Currently selected account.
     */
    var selectedAccount: BusinessAccount = this.dataset.first()

    override fun getItemCount(): Int = dataset.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataset[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.view_account_selector, parent, false)
        )
    }

    /**
     * Item view holder
     */
    inner class ViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        init {
            ViewAccountSelectorBinding
                .bind(itemView).root
                .setOnClickListener { onItemClicked(this, it) }
        }

        private fun onItemClicked(holder: ViewHolder, view: View) {
            // layoutPosition is the row's position as currently laid out. The whole list is
            // redrawn so that the previously selected row also loses its selected state.
            selectedAccount = dataset[holder.layoutPosition]

            notifyDataSetChanged()
        }

        fun bind(account: BusinessAccount) {
            val binding = ViewAccountSelectorBinding.bind(itemView)

            binding.accountCard.label = account.username

            Glide.with(itemView.context)
                .load(account.profilePictureUrl)
                .placeholder(R.drawable.planning_tools_professional_account_placeholder)
                .circleCrop()
                .into(binding.accountCard.leftIcon)

            binding.accountCard.leftIcon.visibility = View.VISIBLE
            // Selection is compared by username rather than by object equality.
            binding.accountCard.isSelected = selectedAccount.username == account.username
        }
    }
}
