/*
 * Checks font loading against a fake static library API. Each font must be saved in the app's
 * files directory under its id, a font shared by two packs must be downloaded once, a gzip-encoded
 * body must be stored unzipped, and a failed download must leave no local path. The API is a
 * dynamic proxy answering by method name. fetchFontPacks returns two packs that both hold the
 * serif item. downloadFont records each URL and answers by its suffix.
 */
package com.torlavio.unfold.biosite.theme

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.biosite.data.biosite.remote.api.StaticLibraryApi
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableFontPackRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.AvailableFontPacksResponse
import com.torlavio.unfold.biosite.data.theme.ThemeRepositoryImpl
import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Headers
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import okio.GzipSink
import okio.buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ThemeRepositoryTest {

    /**
     * Every dispatcher is Unconfined, so the repository's coroutines run on the calling thread
     * inside runBlocking.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }

    /**
     * Passes the id twice and the same two numbers for every item, so items differ only by id and
     * URL.
     */
    private fun item(id: String, url: String) = AvailableFontPackRemote.Item(id, id, url, 400f, 1f)

    /**
     * Compresses the text into gzip bytes in memory. Closing the sink through use writes the gzip
     * trailer before the buffer is read, so the returned bytes are a complete stream.
     */
    private fun gzip(text: String): ByteArray {
        val buffer = Buffer()
        GzipSink(buffer).buffer().use { it.writeUtf8(text) }
        return buffer.readByteArray()
    }

    @Test
    fun fontsAreSavedByIdOnceEachUnzippedAndAFailedDownloadLeavesNoPath() {
        val downloads = mutableListOf<String>()
        // Any method other than the two answered here throws, so an unexpected call fails the
        // test.
        val api = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(StaticLibraryApi::class.java)) { _, method, args ->
            when (method.name) {
                "fetchFontPacks" -> AvailableFontPacksResponse(
                    listOf(
                        AvailableFontPackRemote("A", item("serif", "https://cdn/Serif.ttf"), item("sans", "https://cdn/Sans.otf"), emptyList()),
                        AvailableFontPackRemote("B", item("serif", "https://cdn/Serif.ttf"), item("gone", "https://cdn/Gone.ttf"), emptyList()),
                    )
                )
                "downloadFont" -> {
                    val url = args[0] as String
                    downloads += url
                    when {
                        // A 404 with an empty body is the failed download, which should leave pack
                        // B's secondary font with no local path.
                        url.endsWith("Gone.ttf") -> Response.error<okhttp3.ResponseBody>(404, "".toResponseBody())
                        // Only the .otf answer is gzip-compressed and says so in its header, and
                        // the assertion expects the saved file to hold the plain text.
                        url.endsWith("Sans.otf") -> Response.success(gzip("sans-bytes").toResponseBody(), Headers.headersOf("Content-Encoding", "gzip"))
                        else -> Response.success("serif-bytes".toResponseBody())
                    }
                }
                else -> error("unexpected ${method.name}")
            }
        } as StaticLibraryApi
        val context = ApplicationProvider.getApplicationContext<Application>()
        val packs = runBlocking { ThemeRepositoryImpl(api, dispatchers, context).loadFonts() }

        // The expected file is named by the item id, serif, not by the URL's Serif.ttf, and keeps
        // the URL's .ttf extension.
        val serif = File(context.filesDir, "bio-site-fonts/serif.ttf")
        assertEquals(serif.path, packs[0].primary.localPath)
        assertEquals("serif-bytes", serif.readText())
        assertEquals("sans-bytes", File(packs[0].secondary.localPath!!).readText())
        assertNull(packs[1].secondary.localPath)
        // Serif appears in both packs, yet exactly one download of it is expected.
        assertEquals(1, downloads.count { it.endsWith("Serif.ttf") })
    }
}
