/*
 * Creates the view holder for a brand kit asset type and sizes its cell for the screen it appears
 * on. createViewHolder picks the holder class from the reified asset type. It then sets the cell's
 * width and height and the inner card's aspect ratio from the factory's HolderSettings. The item
 * view must be a ConstraintLayout that contains a CardView with id card.
 */
package com.torlavio.unfold.ui.brandkitv2.main.factory

import android.view.View
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.torlavio.unfold.R
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandAssetViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandColorViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandFontViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandLogoViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandStickerViewHolder

class BrandAssetViewHolderFactory(val settings: HolderSettings) {

    /**
     * The function is inline with a reified T so that T::class can be compared at runtime. Any
     * asset subtype not listed in the when throws IllegalStateException.
     */
    inline fun <reified T : BrandKitAsset, VH : BrandAssetViewHolder<T>> createViewHolder(itemView: View): VH {
        val viewHolder = when (T::class) {
            BrandKitAsset.BrandKitColor::class -> BrandColorViewHolder(itemView)
            BrandKitAsset.BrandKitLogo::class -> BrandLogoViewHolder(itemView)
            BrandKitAsset.BrandKitFont::class -> BrandFontViewHolder(itemView)
            BrandKitAsset.BrandKitSticker::class -> BrandStickerViewHolder(itemView)
            else -> error("This brand kit asset doesn't exist. Please make sure that correct one was used.")
        }

        viewHolder.itemView.let {
            (it as ConstraintLayout).layoutParams.width = settings.cellWidth
            it.layoutParams.height = settings.cellHeight
            // Applies the configured aspect ratio to the card inside the cell
            ConstraintSet().apply {
                // Cloning keeps the layout's existing constraints, so only the card ratio changes
                // when applyTo writes them back.
                clone(it)
                setDimensionRatio(it.requireViewById<CardView>(R.id.card).id, settings.dimensRatio)
                applyTo(it)
            }
        }

        // Because of type erasure, VH is not checked here. A VH that does not match T fails later,
        // where the caller uses it.
        @Suppress("UNCHECKED_CAST")
        return viewHolder as VH
    }

    /**
     * The defaults give a cell that fills its parent with a square card.
     */
    data class HolderSettings(
        val shadowBackgroundRes: Int = -1,
        val dimensRatio: String = "1:1",
        val cellWidth: Int = ConstraintLayout.LayoutParams.MATCH_PARENT,
        val cellHeight: Int = ConstraintLayout.LayoutParams.MATCH_PARENT,
    ) {
        companion object {
            fun provideMainScreenSettings(): HolderSettings {
                // A ratio of 130:112 means 130 units wide for every 112 units tall.
                return HolderSettings(
                    shadowBackgroundRes = R.drawable.shadow_brand_kit_asset,
                    dimensRatio = "H, 130:112",
                    cellWidth = ConstraintLayout.LayoutParams.WRAP_CONTENT,
                    cellHeight = ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }

            fun provideSeeAllScreenSettings(): HolderSettings {
                return HolderSettings(
                    shadowBackgroundRes = R.drawable.shadow_brand_kit_see_all,
                    dimensRatio = "W, 160:112",
                    cellWidth = ConstraintLayout.LayoutParams.MATCH_PARENT,
                    cellHeight = ConstraintLayout.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }
}
