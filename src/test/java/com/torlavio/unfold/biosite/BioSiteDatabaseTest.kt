/*
 * Exercises the Room BioSiteDatabase in memory: the local bio-site store built on the DAO and
 * SharedPreferences, the draft-asset DAO's path update, and the NFT cache replacing its earlier
 * contents. Main-thread queries are allowed because runBlocking runs the DAO calls on the test
 * thread.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAsset
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSourceImpl
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryItemLocal
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryLocalDataSourceImpl
import com.torlavio.unfold.biosite.data.database.BioSiteDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * A fresh in-memory database for each test instance, closed in close() after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, BioSiteDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    @Test
    fun storedSitesAreReadBackAndTheLegacySiteGoesOnEveryWrite() = runBlocking {
        val store = BioSiteLocalDataSourceImpl(
            context.getSharedPreferences("bio_site_test", Context.MODE_PRIVATE),
            db.bioSiteDao()
        )
        // A row with id "1" is written straight through the DAO, before any write through the
        // store.
        db.bioSiteDao().saveBioSite(BioSiteLocal(id = "1", dataModelJson = "{}"))
        // Saving id "a" twice must replace the row, so a read returns the second JSON.
        store.saveBioSite(BioSiteLocal(id = "a", userId = "u", dataModelJson = "{\"v\":1}"))
        store.saveBioSite(BioSiteLocal(id = "a", userId = "u", dataModelJson = "{\"v\":2}"))
        store.saveBioSite(BioSiteLocal(id = "b", dataModelJson = "{}"))

        assertEquals("{\"v\":2}", store.getBioSite("a")?.dataModelJson)
        // Three rows were inserted but two are counted, so the test expects the row with id "1" to
        // be gone after the store's writes.
        assertEquals(2, store.getBioSiteCount())

        // Row "1" is inserted again so that the delete, also a store write, must remove it as
        // well.
        db.bioSiteDao().saveBioSite(BioSiteLocal(id = "1", dataModelJson = "{}"))
        store.deleteBioSite("a")
        assertEquals(listOf("b"), store.getBioSites().map { it.id })
    }

    @Test
    fun aDraftAssetMovesToItsNewPathByItsResolvedUrl() = runBlocking {
        val dao = db.bioSiteDraftAssetDao()
        // The draft is looked up by its local path and also holds the URL it was resolved to.
        dao.saveDraftAsset(BioSiteDraftAsset(path = "file:///old.jpg", resolvedUrl = "https://cdn/1.jpg"))
        // The row is found by its resolved URL and moved to the new path, so the old path no
        // longer loads.
        dao.updateResolvedPath(resolvedPath = "https://cdn/1.jpg", path = "file:///new.jpg")

        assertNull(dao.loadDraftAsset("file:///old.jpg"))
        assertEquals("https://cdn/1.jpg", dao.loadDraftAsset("file:///new.jpg")?.resolvedUrl)
    }

    @Test
    fun theNftCacheHoldsOnlyTheLastWalletSaved() = runBlocking {
        val cache = NftGalleryLocalDataSourceImpl(db.nftGalleryDao())
        cache.saveNftGallery(listOf(NftGalleryItemLocal("1", "Ape", "https://img/1", "Apes")))
        // The second save replaces the first list rather than appending to it, so only "Cat" is
        // left.
        cache.saveNftGallery(listOf(NftGalleryItemLocal("2", "Cat", "https://img/2", "Cats")))

        assertEquals(listOf("Cat"), cache.loadNftGallery().map { it.name })
    }
}
