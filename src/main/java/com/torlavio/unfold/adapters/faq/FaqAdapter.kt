/*
 * Drives the FAQ list, using each row's layout resource id as its view type so that creating and
 * binding rows both branch on the same value. Each holder gets its callbacks when it is created. A
 * question row's toggle flips the matching item's expanded flag and redraws that row. The search
 * row stores changed text in query and reports it. submitList sets every question's expanded flag
 * from whether query is non-empty, so search results show their answers open.
 */
package com.torlavio.unfold.adapters.faq

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ListAdapter
import com.torlavio.unfold.R
import com.torlavio.unfold.apis.local.faq.models.FaqItem
import com.torlavio.unfold.apis.local.faq.models.FaqItemType
import com.torlavio.unfold.library.design.recyclerview.SimpleItemDiffCallback

class FaqAdapter : ListAdapter<FaqItem, FaqViewHolder>(SimpleItemDiffCallback()) {

    /**
     * Starts empty. Question rows in a new list open only once the search row has reported
     * non-empty text.
     */
    private var query: String = ""
    /**
     * onContactClicked and onRestoreClicked are handed to holders as values when the holders are
     * created, so assign them before rows appear. onSearchChanged is read only when text changes.
     */
    var onContactClicked: () -> Unit = {}
    var onSearchChanged: (q: String) -> Unit = {}
    var onRestoreClicked: () -> Unit = {}

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            FaqItemType.HEADLINE -> R.layout.item_faq_healine
            FaqItemType.QUESTION -> R.layout.item_faq_question
            FaqItemType.CONTACT_SUPPORT -> R.layout.item_faq_contact
            FaqItemType.SEARCH -> R.layout.item_faq_search
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqViewHolder {
        return when (viewType) {
            R.layout.item_faq_healine -> FaqHeadlineHolder(inflate(parent, viewType))
            R.layout.item_faq_question -> FaqQuestionHolder(
                itemView = inflate(parent, viewType),
                restore = onRestoreClicked,
                toggle = { question ->
                    val index = currentList.indexOfFirst { it.title == question.title }
                    currentList[index].expanded = !question.expanded
                    notifyItemChanged(index)
                }
            )
            R.layout.item_faq_contact -> FaqContactHolder(
                itemView = inflate(parent, viewType),
                onContactClicked = onContactClicked
            )
            R.layout.item_faq_search -> FaqSearchHolder(inflate(parent, viewType)) {
                if (query != it) {
                    query = it
                    onSearchChanged(it)
                }
            }
            else -> error("Unknown faq item type")
        }
    }

    override fun onBindViewHolder(holder: FaqViewHolder, position: Int) {
        // Headline rows have no branch because they have nothing to bind.
        when (getItemViewType(position)) {
            R.layout.item_faq_contact -> (holder as FaqContactHolder).bindView()
            R.layout.item_faq_question -> (holder as FaqQuestionHolder).bindView(
                data = getItem(position),
            )
            R.layout.item_faq_search -> (holder as FaqSearchHolder).bindView(query)
        }
    }

    override fun submitList(list: MutableList<FaqItem>?) {
        // A null list is ignored, so the current rows stay.
        list ?: return
        list
            .filter { it.type == FaqItemType.QUESTION }
            .forEach { it.expanded = query.isNotEmpty() }
        super.submitList(list)
    }

    private fun inflate(
        parent: ViewGroup,
        @LayoutRes layoutId: Int
    ): View {
        return LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
    }
}
