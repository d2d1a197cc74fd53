/*
 * Inflates StickersAdapter's rows in a real RecyclerView. The application context is wrapped in a
 * Material Components theme for the item layouts. The list is measured and laid out at 1080 by
 * 1920, then the created rows are clicked and the sticker image's layout params are read.
 */
package com.torlavio.unfold.adapters.sticker

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.databinding.ItemBrandStickerCardBinding
import com.torlavio.unfold.databinding.ItemStickerBinding
import com.torlavio.unfold.models.Size
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.models.StickerCategory
import com.torlavio.unfold.util.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The sticker sheet's lists: a tapped sticker or brand card hands its sticker's id on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickersAdapterTest {

    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun `a tapped sticker or brand card hands its id on, the sticker sized by its preferred size`() {
        val sticker = Sticker().apply {
            id = "abc-1"
            category = StickerCategory.ABC
            // This preferred size is expected back on the image, converted with dp().
            preferredSize = Size(40, 30)
        }
        val brandSticker = Sticker().apply { id = "brand-1"; category = StickerCategory.BRAND_STICKER }
        val clicked = mutableListOf<String>()
        val adapter = StickersAdapter().apply { onStickerClick = { clicked += it } }
        val list = RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        // One plain sticker row and one brand card; the brand one is locked, and tapping it still
        // reports its id.
        adapter.submitList(listOf(sticker.toStickerListItem(isLocked = false), brandSticker.toBrandStickerListItem(isLocked = true)))
        // A RecyclerView creates view holders only in layout; without measure and layout,
        // findViewHolderForAdapterPosition would return null.
        list.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        list.layout(0, 0, 1080, 1920)

        val stickerCell = list.findViewHolderForAdapterPosition(0)!!.itemView
        stickerCell.performClick()
        // The brand row reacts on its stickerItemCard view, not on the row root, so the click goes
        // there.
        ItemBrandStickerCardBinding.bind(list.findViewHolderForAdapterPosition(1)!!.itemView).stickerItemCard.performClick()

        assertEquals(listOf("abc-1", "brand-1"), clicked)
        val image = ItemStickerBinding.bind(stickerCell).stickerItemImage.layoutParams
        // The image is sized by the preferred size in dp, not by the row's width.
        assertEquals(40.dp() to 30.dp(), image.width to image.height)
    }
}
