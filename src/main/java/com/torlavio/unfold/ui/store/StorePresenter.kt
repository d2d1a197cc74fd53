/*
 * Connects the store screen to the billing client reached through AppManager.instance. It fills
 * prices into the ProductItem entries, starts purchases and forwards restore requests. Every
 * billing call runs inside the getBillingClient callback, so nothing happens while
 * AppManager.instance is null. Prices are written directly onto the ProductItem values, so the
 * view only needs notifyDataSetChanged to show them.
 */
package com.torlavio.unfold.ui.store

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.torlavio.unfold.AppManager
import com.torlavio.unfold.base.BasePresenter
import com.torlavio.unfold.models.ProductItem

class StorePresenter : BasePresenter<StoreContract.View>(), StoreContract.Presenter {
    override fun launchBillingFlow(activity: Activity, it: ProductItem){
        // The item's id is used as the sku of an in-app purchase, and the value returned by
        // launchBillingFlow is ignored.
        val flowParams = BillingFlowParams.newBuilder()
                .setSku(it.id)
                .setType(BillingClient.SkuType.INAPP)
                .build()
        AppManager.instance?.getBillingClient { billingClient ->
            billingClient.launchBillingFlow(activity, flowParams)
        }
    }

    override fun queryProducts() {
        val skuList = ArrayList<String>()
        // These four ids are the only skus asked for, so any ProductItem with another id keeps
        // whatever price it already holds.
        skuList.add("cs2")
        skuList.add("cs3")
        skuList.add("ff1")
        skuList.add("rp1")

        val skuDetailsParams = SkuDetailsParams.newBuilder()
        skuDetailsParams.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        AppManager.instance?.getBillingClient { billingClient ->
            billingClient.querySkuDetailsAsync(skuDetailsParams.build()) {
                                responseCode, skuDetailsList ->
                        // Process the result.
                        if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
                            // Each returned sku is matched against the ProductItem ids by a linear
                            // search, and a sku with no match is skipped. On a non-OK response or
                            // a null list, no price changes and the view is not refreshed.
                            skuDetailsList.forEach { rawItem ->
                                val id = rawItem.sku
                                val price = rawItem.price
                                for (item in ProductItem.values()) {
                                    if (item.id == id) {
                                        item.price = price
                                        break
                                    }
                                }
                            }
                            view?.notifyDataSetChanged()
                        }
                    }
        }
    }

    override fun restore() {
        AppManager.instance?.restore()
    }
}
