/*
 * Drives the discovery downloader against canned backend answers under Robolectric: metadata is
 * always a small JSON object naming the template id, and the asset call returns whatever response
 * the test supplies. All dispatchers are Unconfined, so the downloader's coroutines run on the
 * calling thread inside runBlocking and their results are in place once each call returns. Room
 * runs in memory with main-thread queries allowed, and the real asset storage writes into the
 * app's files, so tests read the results back through the storage and the database. Collaborators
 * the tests don't exercise are proxies that fail on any method they don't list.
 */
package com.torlavio.unfold.start

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.perf.FirebasePerformance
import com.google.gson.Gson
import com.torlavio.unfold.data.discovery.TemplateDownloaderImpl
import com.torlavio.unfold.data.sync.AssetDownloadingException
import com.torlavio.unfold.data.sync.SyncDeltaFilesMetricPerformance
import com.torlavio.unfold.data.sync.ZipFileDownloaderUseCase
import com.torlavio.unfold.data.sync.api.MobileAssetVideoTemplateAPI
import com.torlavio.unfold.db.Products
import com.torlavio.unfold.discovery.data.database.TemplateInfoDatabase
import com.torlavio.unfold.discovery.data.templatepicker.declarative.TemplatePickerFamilyButtonDeclarative
import com.torlavio.unfold.models.PackButton
import com.torlavio.unfold.models.Product
import com.torlavio.unfold.models.TemplatesContainer
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_editor.data.template.VideoTemplateAssetStorageImpl
import java.io.ByteArrayOutputStream
import java.io.File
import java.lang.reflect.Proxy
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/** The video templates that the discovery module's downloader fetches from the asset backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TemplateDownloaderTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Unconfined starts each coroutine right away in the caller's thread, so no dispatcher needs
     * to be advanced or awaited.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val storage = VideoTemplateAssetStorageImpl(app)
    /**
     * Main-thread queries are allowed because, with Unconfined dispatchers, every query runs on
     * the test thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(app, TemplateInfoDatabase::class.java).allowMainThreadQueries().build()

    /**
     * Listed methods return their paired value, and anything else throws "not expected", so an
     * unplanned call fails the test. Answers must be non-null, which is why Unit-returning methods
     * are paired with Unit.
     */
    private inline fun <reified T> unused(vararg answers: Pair<String, Any>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers.toMap()[method.name] ?: error("not expected: ${method.name}")
        } as T

    /**
     * The asset response is chosen per test; the product handed back by copyProductEntity defaults
     * to an empty Product.
     */
    private fun downloader(assets: Response<ResponseBody>, product: Product = Product()) = TemplateDownloaderImpl(
        clock = unused("getCurrentTimeInMillis" to 1L),
        jsonDecoder = Gson(),
        dispatchers = dispatchers,
        fileDownloaderMetric = SyncDeltaFilesMetricPerformance(FirebasePerformance.getInstance()),
        zipDownloaderUseCase = ZipFileDownloaderUseCase(app, dispatchers),
        productLegacyDao = Products,
        collectionRepository = unused("save" to Unit),
        collectionDownloader = unused("copyProductCollectionFiles" to Unit, "copyProductEntity" to product),
        templateInfoDatabase = database,
        templatePickerRepository = unused("initializeData" to Unit),
        videoTemplateAssetStorage = storage,
        videoTemplateApi = object : MobileAssetVideoTemplateAPI {
            // For template t1 this serves {"id":"t1"}, the exact text the first test expects in
            // the stored JSON file.
            override suspend fun downloadMetadataFile(templateId: String) =
                Response.success("""{"id":"$templateId"}""".toResponseBody())

            // Every template id gets the same asset response.
            override suspend fun downloadAssetFile(templateId: String) = assets
        },
    )

    /**
     * Builds an in-memory zip holding a single entry.
     */
    private fun zipOf(name: String, content: String): ResponseBody {
        val bytes = ByteArrayOutputStream()
        // Closing the stream through use writes the zip's central directory; reading the bytes
        // before that would give an incomplete archive.
        ZipOutputStream(bytes).use { zip ->
            zip.putNextEntry(ZipEntry(name))
            zip.write(content.toByteArray())
            zip.closeEntry()
        }
        return bytes.toByteArray().toResponseBody()
    }

    @Test
    fun downloadsTheMediaAndThenTheTemplate() = runBlocking {
        val downloader = downloader(Response.success(zipOf("clip.mp4", "video")))
        assertFalse(downloader.isVideoTemplateDownloaded("t1"))

        downloader.downloadVideoTemplateFiles("t1")

        // The unpacked media and the metadata JSON are both read back through the storage.
        val folder = storage.getVideoTemplateFolder("t1")
        assertEquals("video", File(folder, "clip.mp4").readText())
        assertEquals("""{"id":"t1"}""", storage.getVideoTemplateJsonFile("t1").readText())
        assertTrue(downloader.isVideoTemplateDownloaded("t1"))
    }

    @Test
    fun aFailedMediaDownloadLeavesNoTemplate() = runBlocking {
        // Only the asset call fails, with a 404; the metadata call still succeeds.
        val downloader = downloader(Response.error(404, "".toResponseBody()))
        // The test passes only if AssetDownloadingException is thrown; any other exception
        // propagates and fails it.
        try {
            downloader.downloadVideoTemplateFiles("t2")
            fail("the download should fail")
        } catch (expected: AssetDownloadingException) {
        }
        // After the failed download, the template is not reported as downloaded.
        assertFalse(downloader.isVideoTemplateDownloaded("t2"))
    }

    @Test
    fun aCollectionsPickerButtonKeepsItsTextColour() = runBlocking {
        // The pack button's colour is given in #AARRGGBB form, and the assertion expects that same
        // string back.
        val product = Product().apply {
            id = "c1"
            aspectRatio = "9:16"
            templates = TemplatesContainer().apply { images = arrayListOf("c1_0.png") }
            packButton = PackButton().apply { text = "Minimal"; textColor = "#FF336699" }
        }
        // The product reaches the downloader through the copyProductEntity answer of the
        // collection downloader proxy.
        downloader(Response.error(404, "".toResponseBody()), product).downloadCollection("c1")

        // single() requires exactly one stored picker family. Its button column is JSON, decoded
        // here to check that the text colour survived unchanged.
        val button = database.templatePickerFamilyDao().loadAll().single().button
        assertEquals("#FF336699", Gson().fromJson(button, TemplatePickerFamilyButtonDeclarative::class.java).textColor)
    }
}
