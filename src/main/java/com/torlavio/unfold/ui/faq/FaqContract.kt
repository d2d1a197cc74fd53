/*
 * Defines the FAQ screen's contract: the view the presenter drives (list refresh, contact support,
 * loading indicator) and the presenter base that exposes the items and the load and search
 * actions.
 */
package com.torlavio.unfold.ui.faq

import com.torlavio.unfold.apis.local.faq.models.FaqItem
import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.base.BasePresenter

interface FaqContract {
    interface View : BaseContract.View {
        fun notifyDataSetChanged()
        fun contactSupport()
        fun showLoading(show: Boolean)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract val faqItems: List<FaqItem>
        abstract fun loadQuestions()
        abstract fun findQuestion(query: String)
    }
}
