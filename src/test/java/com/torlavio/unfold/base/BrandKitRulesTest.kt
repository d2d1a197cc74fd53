/*
 * Checks two brand-kit rules: an oversized upload yields an item error while the flow still
 * reaches Finished, and the export request services turn failed or errored replies into
 * RequestBrandKitExportException. Collaborators come from fake, a reflection proxy that routes
 * every interface call to a lambda by method name. Unconfined dispatchers keep the repository's
 * work on the runBlocking thread, so collecting the flow runs it to the end.
 */
package com.torlavio.unfold.base

import android.content.Context
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.data.pro.UnfoldProMediaRepository
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.exception.MaxUploadSizeExceededException
import com.torlavio.unfold.exception.RequestBrandKitExportException
import com.torlavio.unfold.pro.domain.UnfoldProFileStorage
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.entity.UnfoldProUploadType
import com.torlavio.unfold.pro.domain.response.AssetStatus
import com.torlavio.unfold.pro.domain.response.BrandKitAssetResponse
import com.torlavio.unfold.services.brandkit.exporter.ExportBrandKitRequestService
import com.torlavio.unfold.services.brandkit.exporter.ExportedBrandKitFileUrlRequestService
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.ui.brandkitv2.editing.upload.UploadAssetsDataItem
import com.torlavio.unfold.util.pro.UploadState
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrandKitRulesTest {

    /**
     * The Robolectric application context; its cacheDir holds the test files.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** An interface whose calls go to [answer] by method name (suspend calls return at once). */
    private inline fun <reified T> fake(noinline answer: (String, List<Any?>) -> Any? = { name, _ -> error(name) }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args?.toList().orEmpty())
        } as T

    /**
     * Unconfined dispatchers run each coroutine in the caller's thread, so no real thread pool is
     * needed.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    @Test
    fun uploadFlowFailsTheOversizedItemAndStillFinishes() = runBlocking {
        // The storage fake hands this directory back for getProResourceDir.
        val storageDir = File(context.cacheDir, "pro").apply { mkdirs() }
        val big = File(context.cacheDir, "big.png")
        // setLength gives the file 11 × 1024 × 1024 = 11,534,336 bytes without writing any
        // content, which is large enough for the size check to reject it.
        RandomAccessFile(big, "rw").use { it.setLength(11L * 1024 * 1024) }
        // Only the storage fake answers a call (getProResourceDir); any other method on any fake
        // throws IllegalStateException with the method name, so these collaborators must not be
        // needed on the rejection path.
        val repository = UnfoldProMediaRepository(
            context, dispatchers, fake<UnfoldProRepository>(), fake<ColorRepository>(), Stickers,
            fake<FontRepository>(), fake<FontTypeRepository>(), StoryItemFields,
            fake<UnfoldProFileStorage> { name, _ -> if (name == "getProResourceDir") storageDir else error(name) },
        )
        val item = UploadAssetsDataItem(fileName = "big.png", fileSize = 11f, uri = Uri.fromFile(big))

        // toList collects every state until the flow completes.
        val states = repository.uploadResourcesFlow(listOf(item), UnfoldProUploadType.STICKERS).toList()

        // The states come in this order: processing the item, its error, then Finished. There are
        // exactly three, so no success state is emitted for the rejected file.
        assertEquals(UploadState.ProcessingItem(item), states[0])
        val error = states[1] as UploadState.ItemError
        assertTrue(error.error is MaxUploadSizeExceededException)
        // assertSame works because Finished is a single object.
        assertSame(UploadState.Finished, states[2])
        assertEquals(3, states.size)
    }

    @Test
    fun exportRequestFailuresBecomeExportExceptions() = runBlocking {
        val cause = IOException("offline")
        // The fake's type is inferred from the constructor parameter, and every call on it returns
        // Error(cause).
        val failing = ExportBrandKitRequestService(fake { _, _ -> UnfoldResult.Error(cause) })
        try {
            // request must throw; reaching fail() means the Error result was swallowed.
            failing.request()
            fail()
        } catch (e: RequestBrandKitExportException) {
            // The exception wraps the original IOException as its cause.
            assertSame(cause, e.cause)
        }

        // A READY reply gives back its URL as the result.
        val ready = BrandKitAssetResponse(AssetStatus.READY, "https://example.com/kit", "id")
        val answering = ExportedBrandKitFileUrlRequestService(fake { _, _ -> UnfoldResult.Success(ready) })
        assertEquals("https://example.com/kit", answering.request("https://example.com/req"))

        // An ERROR status also throws, but with a null cause because there is no underlying
        // throwable to wrap.
        val broken = BrandKitAssetResponse(AssetStatus.ERROR, "", "id")
        val failed = ExportedBrandKitFileUrlRequestService(fake { _, _ -> UnfoldResult.Success(broken) })
        try {
            failed.request("https://example.com/req")
            fail()
        } catch (e: RequestBrandKitExportException) {
            assertEquals(null, e.cause)
        }
    }
}
