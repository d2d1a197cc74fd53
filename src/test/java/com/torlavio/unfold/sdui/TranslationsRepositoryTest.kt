/*
 * Tests the translations repository against an in-memory file store and a fake API that serves a
 * fixed response body. Robolectric runs with the "fr" qualifier, so the device language is French.
 * Each test builds a repository around the shared fileStore, which the offline cache handler also
 * receives, and then calls init() before reading any strings. The JSON maps each language code to
 * an object of key-to-text pairs.
 */
package com.torlavio.unfold.sdui

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.sdui.data.api.OfflineCacheRequestHandler
import com.torlavio.unfold.sdui.data.api.SduiApi
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.data.storage.FileStore
import com.torlavio.unfold.threading.CoroutineDispatchers
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "fr")
class TranslationsRepositoryTest {

    /**
     * Keeps file contents as strings keyed by file name. copyToCache and save both write to the
     * same map, so a cached file and a saved file cannot be told apart.
     */
    private class MemoryFileStore : FileStore {
        val files = mutableMapOf<String, String>()
        override suspend fun clear() = files.clear()
        override suspend fun copyToCache(name: String, inputStream: InputStream) = save(name, inputStream)
        override suspend fun hasCachedFiles() = files.isNotEmpty()
        override suspend fun load(name: String) = files[name]
        override suspend fun save(name: String, inputStream: InputStream) {
            files[name] = inputStream.reader().readText()
        }
    }

    /**
     * requests counts getTranslations calls, so a test can check how often init fetched. getScreen
     * throws because no test asks for a screen.
     */
    private class FakeApi(var translations: String) : SduiApi {
        var requests = 0
        override suspend fun getScreen(screen: String, region: String?, locale: String?, revision: String?): Response<ResponseBody> =
            error("not used")

        override suspend fun getTranslations(): Response<ResponseBody> {
            requests++
            return Response.success(translations.toResponseBody())
        }
    }

    /**
     * Unconfined runs dispatched work right away in the caller's thread, so no background pool is
     * involved.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val logger = object : FeatureDebugLogger {
        override fun d(message: String) = Unit
        override fun i(message: String) = Unit
        override fun w(message: String) = Unit
        override fun w(throwable: Throwable) = Unit
    }
    private val clock = object : Clock {
        // The clock always reads 0 ms.
        override val currentTimeInMillis = 0L
    }
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val fileStore = MemoryFileStore()

    /**
     * The same fileStore instance goes to the repository and to its OfflineCacheRequestHandler.
     */
    private fun repository(api: SduiApi) = TranslationsRepository(
        api, fileStore, Gson(), context, logger, clock,
        OfflineCacheRequestHandler(fileStore, dispatchers, logger), DeveloperSettingsRepository(context)
    )

    @Test
    fun aKeyIsReadInTheDeviceLanguageThenInEnglish() = runBlocking {
        // The French table has only "title". "more" exists only in the English table.
        val repository = repository(FakeApi("""{"fr":{"title":"Titre"},"en":{"title":"Title","more":"See more"}}"""))
        repository.init()

        assertEquals("Titre", repository.getString("title"))
        // With no French text for "more", the English text is expected. A key found in neither
        // language gives null.
        assertEquals("See more", repository.getString("more"))
        assertNull(repository.getString("missing"))
    }

    @Test
    fun anUnreadableRemoteFileLeavesTheCachedTexts() = runBlocking {
        // Seeds the store under the name translations.json before init runs. It holds English text
        // only.
        fileStore.files["translations.json"] = """{"en":{"title":"Cached"}}"""
        val api = FakeApi("not json")
        val repository = repository(api)
        repository.init()

        // The API is still called once. Its body is not JSON, so "title" is expected to come from
        // the seeded cache, whose only language is English.
        assertEquals(1, api.requests)
        assertEquals("Cached", repository.getString("title"))
    }
}
