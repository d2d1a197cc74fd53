/*
 * Builds a font view holder for a given item view and sizes it from the bound factory's settings.
 * invoke picks the holder type from a fixed asset class, sets the root layout's width and height
 * to factory.settings.cellWidth and cellHeight, then hands the layout and its card's id to
 * ComposeNetUtils.
 */
package com.torlavio.unfold.ui.brandkitv2.main.factory

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.R
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandAssetViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandColorViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandFontViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandLogoViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandStickerViewHolder
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.KClass
import unnamed.ComposeNetUtils
import unnamed.ThrowingHelper

/**
 * Acts as the one-argument function createViewHolder(View) of BrandAssetViewHolderFactory, bound
 * to the constructor argument.
 */
class `BrandKitAssetsAdapterFactory$createAdapterByType$$inlined$createAdapter$9`(boundReceiver: Any?) : FunctionReferenceImpl(
    1, boundReceiver, BrandAssetViewHolderFactory::class.java,
    "createViewHolder", "createViewHolder(Landroid/view/View;)Lcom/torlavio/unfold/ui/brandkitv2/main/viewholders/BrandAssetViewHolder;", 0
), Function1<View, BrandAssetViewHolder<*>?> {

    override fun invoke(view: View): BrandAssetViewHolder<*>? {
        // Throws ClassCastException if the bound receiver is not a BrandAssetViewHolderFactory.
        val factory = receiver as BrandAssetViewHolderFactory
        // Asset type this adapter creates view holders for
        val assetClass: KClass<*> = BrandKitAsset.BrandKitFont::class
        val viewHolder: BrandAssetViewHolder<*>
        // assetClass is BrandKitFont, so the Color and Logo checks fail and the third check
        // selects BrandFontViewHolder.
        if (assetClass == BrandKitAsset.BrandKitColor::class) {
            viewHolder = BrandColorViewHolder(view)
        } else if (assetClass == BrandKitAsset.BrandKitLogo::class) {
            viewHolder = BrandLogoViewHolder(view)
        } else if (assetClass == BrandKitAsset.BrandKitFont::class) {
            viewHolder = BrandFontViewHolder(view)
        } else {
            if (assetClass != BrandKitAsset.BrandKitSticker::class) {
                // Reached only for a class outside the four listed; if fail returns, the caller
                // gets null.
                ThrowingHelper.fail("This brand kit asset doesn't exist. Please make sure that correct one was used.")
                return null
            }

            viewHolder = BrandStickerViewHolder(view)
        }

        val viewItem = viewHolder.itemView
        // The holder's root view must be a ConstraintLayout, or this cast throws.
        val layout = viewItem as ConstraintLayout
        layout.layoutParams.width = factory.settings.cellWidth
        layout.layoutParams.height = factory.settings.cellHeight
        // applyShadowBackground runs first because its result is an argument to
        // applyDimensionRatio; a layout without a view with id card makes the id read throw.
        ComposeNetUtils.applyDimensionRatio(factory, ComposeNetUtils.applyShadowBackground(factory, layout, layout), layout.findViewById<CardView>(R.id.card).id, layout)
        return viewHolder
    }
}
