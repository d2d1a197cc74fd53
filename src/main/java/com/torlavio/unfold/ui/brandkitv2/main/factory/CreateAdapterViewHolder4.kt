/*
 * Wraps a bound createViewHolder reference on BrandAssetViewHolderFactory as a function from View
 * to view holder. The when subject is BrandKitColor, so each call builds a BrandColorViewHolder.
 * It then sizes the root ConstraintLayout from the factory's cell width and height and passes it
 * through the ComposeNetUtils shadow and ratio steps.
 */
package com.torlavio.unfold.ui.brandkitv2.main.factory

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandAssetViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandColorViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandFontViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandLogoViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandStickerViewHolder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.ComposeNetUtils
import unnamed.ThrowingHelper

/**
 * The object passed as o is stored as the reference's receiver. invoke casts it back to
 * BrandAssetViewHolderFactory to read settings, so o must be such a factory.
 */
class CreateAdapterViewHolder4(o: Any?):
  FunctionReferenceImpl(1, o, BrandAssetViewHolderFactory::class.java, "createViewHolder", "createViewHolder(Landroid/view/View;)Lcom/torlavio/unfold/ui/brandkitv2/main/viewholders/BrandAssetViewHolder;", 0), Function1<View, BrandAssetViewHolder<*>?> {

  override fun invoke(view: View): BrandAssetViewHolder<*>? {
    val factory = receiver as BrandAssetViewHolderFactory
    val viewHolder: BrandAssetViewHolder<*> = when (BrandKitAsset.BrandKitColor::class) {
      BrandKitAsset.BrandKitColor::class -> BrandColorViewHolder(view)
      BrandKitAsset.BrandKitLogo::class -> BrandLogoViewHolder(view)
      BrandKitAsset.BrandKitFont::class -> BrandFontViewHolder(view)
      BrandKitAsset.BrandKitSticker::class -> BrandStickerViewHolder(view)
      else -> {
        ThrowingHelper.fail("This brand kit asset doesn't exist. Please make sure that correct one was used.")
        return null
      }
    }
    val itemView = viewHolder.itemView as ConstraintLayout
    // Size the cell from the factory settings
    itemView.layoutParams.width = factory.settings.cellWidth
    itemView.layoutParams.height = factory.settings.cellHeight
    // The shadow step runs before the ratio step because its result is an argument here. The card
    // id requires a view with R.id.card inside itemView.
    ComposeNetUtils.applyDimensionRatio(
      factory,
      ComposeNetUtils.applyShadowBackground(factory, itemView, itemView),
      itemView.findViewById<CardView>(com.torlavio.unfold.R.id.card).id,
      itemView
    )

    // The holder is returned only after its root has been sized and both ComposeNetUtils calls
    // have completed.
    return viewHolder
  }
}
