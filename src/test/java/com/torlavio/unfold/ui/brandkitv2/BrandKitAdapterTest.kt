/*
 * Exercises BrandKitAdapter's per-type rows and the click guard of a BrandKitAssetsAdapter under
 * Robolectric. The adapter is built with no-op listeners and factories using the main-screen
 * holder settings. row() creates and binds a holder by hand for one position of the submitted
 * list, then reads its views through ItemBrandKitCellBinding. The first test contrasts an empty
 * logos row with a one-sticker row. The second clicks a holder that was never bound and expects
 * neither listener to fire.
 */
package com.torlavio.unfold.ui.brandkitv2

import android.app.Application
import android.view.ContextThemeWrapper
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.databinding.ItemBrandKitCellBinding
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAdapter
import com.torlavio.unfold.ui.brandkitv2.main.adapters.BrandKitAssetsAdapter
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandAssetViewHolderFactory
import com.torlavio.unfold.ui.brandkitv2.main.factory.BrandKitAssetsAdapterFactory
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAsset
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssetType
import com.torlavio.unfold.ui.brandkitv2.main.models.BrandKitAssets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The brand kit's rows, one per asset type: an empty row invites to add, a full one lists. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrandKitAdapterTest {

    /**
     * The row layouts are inflated through this context, and Material Components views need a
     * MaterialComponents theme to inflate.
     */
    private val context = ContextThemeWrapper(
        ApplicationProvider.getApplicationContext<Application>(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )
    /**
     * Every listener is a no-op because these tests only read what the rows show.
     */
    private val adapter = BrandKitAdapter(
        seeAllListener = {},
        addAssetListener = {},
        assetItemListener = object : BrandKitAssetsAdapter.BrandKitAssetsListener {
            override fun onAssetItemClicked(asset: BrandKitAsset) = Unit
            override fun onRemoveAssetClicked(asset: BrandKitAsset) = Unit
        },
        adapterFactory = BrandKitAssetsAdapterFactory(
            BrandAssetViewHolderFactory(BrandAssetViewHolderFactory.HolderSettings.provideMainScreenSettings())
        ),
    )

    /**
     * Each call builds a new RecyclerView as the parent, with a layout manager, creates a holder
     * for view type 0 and binds it to the given index of the list the adapter currently holds.
     */
    private fun row(position: Int): ItemBrandKitCellBinding {
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(parent, 0)
        adapter.onBindViewHolder(holder, position)
        // bind wraps the holder's existing view, so the assertions read the very views the adapter
        // just bound.
        return ItemBrandKitCellBinding.bind(holder.itemView)
    }

    @Test
    fun `an empty row shows only its message, a row with assets lists them and its see all`() {
        // A logos section with no assets becomes row 0 and is expected to show only its empty
        // message.
        val logos = BrandKitAssets.BrandKitLogos(emptyList())
        // One default Sticker, with null as the second argument, is enough for row 1 to count as
        // full.
        val stickers = BrandKitAssets.BrandKitStickers(listOf(BrandKitAsset.BrandKitSticker(Sticker(), null)))
        adapter.submitList(listOf(logos, stickers))

        val empty = row(0)
        assertTrue(empty.emptyMessage.isVisible)
        assertFalse(empty.seeAll.isVisible)
        assertEquals("No logos added yet. Tap + to add a logo", empty.emptyMessage.text.toString())

        val full = row(1)
        assertFalse(full.emptyMessage.isVisible)
        assertTrue(full.seeAll.isVisible)
        // The full row's nested list gets its own adapter, holding exactly the one sticker.
        assertEquals(1, full.assets.adapter?.itemCount)
    }

    @Test
    fun `a tap on an asset that has left the list is ignored`() {
        val tapped = mutableListOf<BrandKitAsset>()
        // createAdapterByType returns a nullable adapter, so the !! makes the test fail at once if
        // COLOR has none.
        val assets = BrandKitAssetsAdapterFactory(
            BrandAssetViewHolderFactory(BrandAssetViewHolderFactory.HolderSettings.provideMainScreenSettings())
        ).createAdapterByType(BrandKitAssetType.COLOR, object : BrandKitAssetsAdapter.BrandKitAssetsListener {
            override fun onAssetItemClicked(asset: BrandKitAsset) { tapped += asset }
            override fun onRemoveAssetClicked(asset: BrandKitAsset) { tapped += asset }
        })!!
        // The parent is never given the holder as a child and the holder is never bound, so the
        // holder has no adapter position when clicked.
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        // A holder outside the list, as one being removed is, has no adapter position.
        val holder = assets.onCreateViewHolder(parent, 0)

        // performClick runs the item's click listener synchronously, so the list is already final
        // when it is checked.
        holder.itemView.performClick()

        assertTrue(tapped.isEmpty())
    }
}
