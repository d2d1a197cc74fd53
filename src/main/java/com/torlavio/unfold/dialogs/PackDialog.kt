/*
 * Shows a purchase dialog for one in-app product, picked by the ordinal stored under the "pack"
 * argument. onCreateView fills in the product's title, description and popup image, and wires the
 * preview, buy and cancel controls. It then starts queryProducts, which fetches the localized
 * price asynchronously and later rewrites the buy label. packActivity is captured in onCreateView,
 * and both the price callback and the billing flow depend on it. The dialog also registers itself
 * with AppManager through updatePackDialog.
 */
package com.torlavio.unfold.dialogs

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.support.v4.content.res.ResourcesCompat
import android.support.v7.app.AppCompatActivity
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.SkuDetailsParams
import com.torlavio.unfold.AppManager
import com.torlavio.unfold.R
import com.torlavio.unfold.models.ProductItem
import com.torlavio.unfold.models.Story
import com.torlavio.unfold.views.CustomTypefaceSpan

class PackDialog : BaseDialogFragment() {

    /**
     * Inflated root, kept as a field so the asynchronous price callback can still reach the buy
     * label after onCreateView has returned; it is null before inflation.
     */
    var v: View? = null
    var story: Story? = null

    // JVM names avoid a clash with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    @set:JvmName("setActivity")
    var packActivity: AppCompatActivity? = null

    /**
     * Queries a single INAPP SKU. If the response is OK and carries a list, each result's price is
     * formatted into the buy_for string and an italic font span is set on characters 4 to 6. Any
     * other response leaves the label as it is.
     */
    private fun queryProducts(pack: String) {
        val skuList = ArrayList<String>()
        skuList.add(pack)

        val params = SkuDetailsParams.newBuilder()
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

        AppManager.instance?.getBillingClient {
            it.querySkuDetailsAsync(params.build()) { responseCode, skuDetailsList ->

                if (responseCode == BillingClient.BillingResponse.OK && skuDetailsList != null) {
                    for (skuDetails in skuDetailsList) {
                        val sku = skuDetails.sku
                        val price = skuDetails.price

                        // The non-null assertion relies on onCreateView having assigned
                        // packActivity before this query started.
                        val textBuy = packActivity!!.getString(R.string.buy_for, price)
                        val spannable = SpannableStringBuilder(textBuy)

                        packActivity?.let { activity ->
                            spannable.setSpan(
                                ResourcesCompat.getFont(activity, R.font.amiri_italic)?.let { CustomTypefaceSpan(it) },
                                4, 7, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        }

                        v?.findViewById<TextView>(R.id.buy_pack)?.text = spannable
                    }
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Must be assigned before queryProducts runs, because the price callback reads it.
        packActivity = activity as AppCompatActivity

        AppManager.instance?.updatePackDialog(this)

        v = inflater.inflate(R.layout.dialog_pack, container, false)

        // The value is an index into ProductItem.values(), so 0 selects the first constant;
        // InstancePackDialog stores it.
        val packItem: Int = arguments!!.getInt("pack")
        val pack = ProductItem.values()[packItem]

        // The cache key is built from the product id, so an id of abc gives
        // "store_images/abc_popup.png"; a null result leaves the image view empty.
        val image: Drawable? = AppManager.instance?.getBitmapFromMemCache("store_images/${pack.id}_popup.png")

        v?.findViewById<TextView>(R.id.name_pack)?.text = pack.title
        v?.findViewById<ImageView>(R.id.popup_image)?.setImageDrawable(image)
        v?.findViewById<TextView>(R.id.description_pack)?.text = pack.description

        v?.findViewById<Button>(R.id.preview_pack)?.setOnClickListener {

            packActivity?.supportFragmentManager?.let {
                packActivity?.InstanceStorePreviewFragment(it, pack)
            }

        }

        // The flow parameters are rebuilt on every click from the same product id and INAPP type.
        v?.findViewById<TextView>(R.id.buy_pack)?.setOnClickListener {
            val flowParams = BillingFlowParams.newBuilder()
                .setSku(pack.id)
                .setType(BillingClient.SkuType.INAPP)
                .build()
            AppManager.instance?.getBillingClient {
                val responseCode = it.launchBillingFlow(packActivity, flowParams)
            }
        }

        v?.findViewById<ImageView>(R.id.cancel_pack)?.setOnClickListener {
            dismiss()
        }

        // Started last, so every view that the callback updates has already been inflated and
        // bound.
        queryProducts(pack.id)

        return v
    }
}
