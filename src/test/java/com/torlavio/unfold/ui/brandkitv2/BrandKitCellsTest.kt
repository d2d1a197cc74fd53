/*
 * Verifies the sizing that BrandAssetViewHolderFactory applies, with the main-screen settings, to
 * a font cell. cell() builds the view the way the list does: the shared asset frame from
 * ItemBrandKitAssetBinding with a type layout inflated into its container. The factory receives
 * that root, and the test then checks the holder's class, the root's layout params and the card's
 * ConstraintLayout ratio.
 */
package com.torlavio.unfold.ui.brandkitv2

import android.app.Application
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.R
import com.torlavio.unfold.databinding.ItemBrandKitAssetBinding
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandAssetViewHolderFactory
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandAssetViewHolder
import com.torlavio.unfold.ui.brandkitv2.main.viewholders.BrandFontViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The brand kit's cells: the asset frame with a type's layout inside, sized by the screen's settings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandKitCellsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun cell(layoutRes: Int): View {
        val inflater = LayoutInflater.from(context)
        // Inflating against a FrameLayout with attachToRoot false gives the root FrameLayout
        // layout params without adding it anywhere, so the width and height asserted below come
        // from the factory.
        val binding = ItemBrandKitAssetBinding.inflate(inflater, FrameLayout(context), false)
        // attachToRoot true puts the type layout inside the frame's container, which is why
        // R.id.card can be found from the root.
        inflater.inflate(layoutRes, binding.container, true)
        return binding.root
    }

    @Test
    fun mainScreenCellWrapsItsWidthAndGivesTheCardTheMainRatio() {
        val factory = BrandAssetViewHolderFactory(BrandAssetViewHolderFactory.HolderSettings.provideMainScreenSettings())

        // The two type arguments name the asset type and the holder type expected back, and the
        // next line asserts that the holder is a BrandFontViewHolder.
        val holder = factory.createViewHolder<BrandKitAsset.BrandKitFont, BrandAssetViewHolder<BrandKitAsset.BrandKitFont>>(
            cell(R.layout.item_brand_kit_font)
        )

        assertTrue(holder is BrandFontViewHolder)
        // The main-screen settings make the cell wrap its width and fill the row's height.
        assertEquals(WRAP_CONTENT, holder.itemView.layoutParams.width)
        assertEquals(MATCH_PARENT, holder.itemView.layoutParams.height)
        val card = holder.itemView.requireViewById<CardView>(R.id.card)
        // The ratio is compared as the exact string, including the "H," prefix and the space, so a
        // value with different formatting fails even if ConstraintLayout reads it the same way.
        assertEquals("H, 130:112", (card.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio)
    }
}
