/*
 * Produces a color view holder for a given View and reshapes its ConstraintLayout root using a
 * BrandAssetViewHolderFactory. The factory is bound as receiver when the object is built. invoke
 * reads the factory for the cell width and height in its settings and uses it as context for
 * ComposeNetUtils, which creates and applies a constraint set keyed on the card child.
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
 * Function object standing for createViewHolder(View) on BrandAssetViewHolderFactory. It keeps the
 * factory as an untyped receiver until invoke casts it.
 */
class BrandKitAssetsAdapterFactoryCreateAdapter4(factory: Any?) :
    FunctionReferenceImpl(
        1, factory, BrandAssetViewHolderFactory::class.java, "createViewHolder",
        "createViewHolder(Landroid/view/View;)Lcom/torlavio/unfold/ui/brandkitv2/main/viewholders/BrandAssetViewHolder;",
        0
    ), Function1<View, BrandAssetViewHolder<*>?> {
    override fun invoke(p1: View): BrandAssetViewHolder<*>? {
        val factory = receiver as BrandAssetViewHolderFactory
        // Asset type this adapter creates view holders for
        val assetClass: KClass<*> = BrandKitAsset.BrandKitColor::class
        // With assetClass pinned to BrandKitColor, this match resolves to the color branch on
        // every call and builds a BrandColorViewHolder from p1.
        val holder: BrandAssetViewHolder<*> = when (assetClass) {
            BrandKitAsset.BrandKitColor::class -> BrandColorViewHolder(p1)
            BrandKitAsset.BrandKitLogo::class -> BrandLogoViewHolder(p1)
            BrandKitAsset.BrandKitFont::class -> BrandFontViewHolder(p1)
            BrandKitAsset.BrandKitSticker::class -> BrandStickerViewHolder(p1)
            else -> {
                ThrowingHelper.fail("This brand kit asset doesn't exist. Please make sure that correct one was used.")
                return null
            }
        }
        val layout = holder.itemView as ConstraintLayout
        layout.layoutParams.width = factory.settings.cellWidth
        layout.layoutParams.height = factory.settings.cellHeight
        // The constraint set is created from the factory and the root, then applied to that same
        // root using the id of its CardView child. This requires a view with id card in the
        // layout.
        ComposeNetUtils.applyConstraintSet(
            factory, ComposeNetUtils.createConstraintSet(factory, layout, layout),
            layout.findViewById<CardView>(R.id.card).id, layout
        )
        return holder
    }
}
