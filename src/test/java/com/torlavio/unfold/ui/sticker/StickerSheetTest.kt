package com.torlavio.unfold.ui.sticker

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.torlavio.unfold.R
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment
import com.torlavio.unfold.ui.sticker.unfold.UnfoldStickerListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The editor's sticker sheet hands a sticker picked on any of its tabs to the listener the editor gives it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StickerSheetTest {

    @Test
    fun aStickerPickedOnEachTabReachesTheEditorsListener() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val sheet = StickersMenuView(controller.setup().get())
        // The editor sets its listener once the sheet is built, after the pages' adapter exists.
        val added = mutableListOf<String?>()
        sheet.onStickerSelected = { added += it.id }
        val pages = sheet.findViewById<ViewPager>(R.id.sticker_category_pages)!!.adapter as StickerTabAdapter

        (pages.getItem(0) as UnfoldStickerListFragment).onStickerSelected(Sticker().apply { id = "letter-a" })
        (pages.getItem(1) as BrandsStickerListFragment).onStickerSelected(Sticker().apply { id = "brand-logo" })
        (pages.getItem(2) as GifsFragment).onStickerSelected(Sticker().apply { id = "gif-1" })

        assertEquals(listOf<String?>("letter-a", "brand-logo", "gif-1"), added)
    }
}
