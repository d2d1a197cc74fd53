/*
 * Builds the FAQ list shown by the view.
 */
package com.torlavio.unfold.ui.faq

import com.torlavio.unfold.apis.local.faq.EnumFaqRepository
import com.torlavio.unfold.apis.local.faq.FaqRepository
import com.torlavio.unfold.apis.local.faq.models.FaqItem
import com.torlavio.unfold.apis.local.faq.models.FaqItemType

class FaqPresenter(
    private val repository: FaqRepository = EnumFaqRepository
) :
    FaqContract.Presenter() {

    override var faqItems: List<FaqItem> = emptyList()
        private set

    private val startItems = listOf(
        FaqItem(FaqItemType.HEADLINE),
        FaqItem(FaqItemType.SEARCH),
    )

    private val endItems = listOf(
        FaqItem(FaqItemType.CONTACT_SUPPORT)
    )

    /**
     * The repository calls back with the matching questions. Each result becomes a QUESTION item
     * placed between the headline and search items and the contact-support item. With no matches
     * the list still has those three items, and the view is notified only if one is attached.
     */
    override fun findQuestion(query: String) {
        repository.findQuestions(query) { faqs ->
            val listMiddle = faqs.map { FaqItem(type = FaqItemType.QUESTION, data = it) }
            faqItems = startItems + listMiddle + endItems
            view?.notifyDataSetChanged()
        }
    }

    /**
     * Loading delegates to findQuestion with an empty query, so it builds the list the same way a
     * search does.
     */
    override fun loadQuestions() {
        findQuestion("")
    }
}
