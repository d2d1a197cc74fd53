/*
 * Declares the store screen's contract: the presenter queries, buys and restores products, and the
 * view only has to refresh when product data changes.
 */
package com.torlavio.unfold.ui.store

import android.app.Activity
import com.torlavio.unfold.base.BaseContract
import com.torlavio.unfold.models.ProductItem

interface StoreContract {
    interface View : BaseContract.View {
        fun notifyDataSetChanged()
    }

    interface Presenter {
        fun queryProducts()
        fun launchBillingFlow(activity: Activity, it: ProductItem)
        fun restore()
    }
}
