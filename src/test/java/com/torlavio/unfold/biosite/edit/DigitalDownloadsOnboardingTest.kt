/*
 * Checks the onboarding view model's file handling, with a content provider registered under the
 * "documents" authority so content URIs resolve to a name, a size and a readable file. One test
 * uses an assets repository proxy that records every call, to show an oversized pick never reaches
 * it. The other uses the remote repository over an API object whose upload returns an asset and
 * whose delete answers HTTP 500. Every dispatcher is Unconfined, and the tests read state straight
 * after each call.
 */
package com.torlavio.unfold.biosite.edit

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import androidx.lifecycle.SavedStateHandle
import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.digitaldownloads.DigitalDownloadsRemoteRepository
import com.torlavio.unfold.biosite.data.digitaldownloads.MediaAssetRemote
import com.torlavio.unfold.biosite.data.digitaldownloads.MediaAssetsApi
import com.torlavio.unfold.biosite.data.error.MediaAssetExceptionTransformer
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.digitaldownloads.DigitalDownloadsRepository
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.onboarding.DigitalDownloadsOnboardingViewModel
import com.torlavio.unfold.biosite.presentation.error.ErrorMessageMapper
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import retrofit2.Response

/** The digital download onboarding's file: the picked file's size is held to the upload limit, and a remove waits for the server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DigitalDownloadsOnboardingTest {

    /** A document provider of two files: big.zip, of three gigabytes, and guide.pdf, of five bytes. */
    class Documents : ContentProvider() {
        /**
         * Robolectric builds this provider from its class, and onCreate has to report success.
         */
        override fun onCreate() = true
        /**
         * Each query returns one row with a display name and a size, keyed on the URI's last
         * segment: 3,000,000,000 bytes for big.zip and 5 for any other name.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE))
                .apply { addRow(arrayOf(uri.lastPathSegment, if (uri.lastPathSegment == "big.zip") 3_000_000_000L else 5L)) }
        /**
         * Every open yields a new temporary file holding "pages", five bytes, which matches the
         * size the query reports. The file is deleted when the JVM exits.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("guide", ".pdf").apply { writeText("pages"); deleteOnExit() }, ParcelFileDescriptor.MODE_READ_ONLY)
        /**
         * Type, insert, delete and update answer null or zero; the tests only query and open.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
    }

    /**
     * Method names of any calls that reach the recording assets repository.
     */
    private val uploaded = mutableListOf<String>()

    /**
     * This proxy answers from the method name alone and ignores arguments.
     */
    private fun <T> proxy(type: Class<T>, answer: (String) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, _ -> answer(method.name) })

    /**
     * Registers the documents provider each time a view model is built. The site repository proxy
     * answers null to every call and the capabilities proxy answers 1.
     */
    private fun viewModel(assets: DigitalDownloadsRepository): DigitalDownloadsOnboardingViewModel {
        Robolectric.setupContentProvider(Documents::class.java, "documents")
        val repository = proxy(BioSiteRepository::class.java) { null }
        val capabilities = proxy(BioSiteCapabilities::class.java) { 1 }
        val tracker = proxy(BioSiteTracker::class.java) { Unit }
        // The saved state gives the site id, the site URL and the section type that the onboarding
        // creates.
        return DigitalDownloadsOnboardingViewModel(
            SavedStateHandle(mapOf("bioSiteId" to "1", "bioSiteUrl" to "ana.bio", "sectionType" to SectionType.SECTION_DIGITAL_DOWNLOAD)),
            // 300 MB, as the remote config's default.
            proxy(RemoteFeatureConfigProvider::class.java) { 300_000L },
            AddNewSectionUseCase(repository, capabilities, UpdateSectionsUseCase(repository, DuplicateBioSiteUseCase(), tracker), tracker),
            SectionFactory(),
            RuntimeEnvironment.getApplication(),
            assets,
            object : CoroutineDispatchers {
                // Unconfined runs coroutine work directly in the calling thread until it first
                // suspends.
                override val io = Dispatchers.Unconfined
                override val main = Dispatchers.Unconfined
                override val default = Dispatchers.Unconfined
            },
            proxy(LinkUtilityRepository::class.java) { null },
            repository,
            proxy(ResourceProvider::class.java) { "Too big" },
            ErrorMessageMapper(RuntimeEnvironment.getApplication()),
            tracker,
            capabilities,
        )
    }

    @Test
    fun aFileOverTwoGigabytesIsRefusedAndNotUploaded() {
        // Any repository call is recorded and answered with null.
        val viewModel = viewModel(proxy(DigitalDownloadsRepository::class.java) { name -> uploaded += name; null })

        // The provider reports 3,000,000,000 bytes for this URI.
        viewModel.uploadFileAsset(Uri.parse("content://documents/big.zip"))

        // The file error is the resource text, uploading is off, and the repository was never
        // called.
        assertEquals("Too big", viewModel.state.value.fileErrorMessage)
        assertEquals(false, viewModel.state.value.isUploading)
        assertEquals(emptyList<String>(), uploaded)
    }

    @Test
    fun anUploadedFileThatTheServerFailsToDeleteStays() {
        val api = object : MediaAssetsApi {
            override suspend fun createMediaAsset(bioSiteId: String, assetPart: MultipartBody.Part) =
                MediaAssetRemote(id = "a1", type = "pdf", fileName = "guide.pdf")
            // An empty body with status 500 makes this a failed Retrofit response.
            override suspend fun deleteMediaAsset(bioSiteId: String, assetId: String): Response<Unit> =
                Response.error(500, "".toResponseBody())
        }
        // The remote repository wraps the API and maps its errors through a Gson-backed
        // transformer.
        val viewModel = viewModel(DigitalDownloadsRemoteRepository(api, MediaAssetExceptionTransformer(Gson())))
        viewModel.uploadFileAsset(Uri.parse("content://documents/guide.pdf"))
        // The five-byte file uploads, and the state holds the asset id the API returned.
        assertEquals("a1", viewModel.state.value.fileAsset?.id)

        viewModel.removeFileAsset()

        // After the server refuses the delete, the asset stays in state and the deleting flag is
        // back to false.
        assertEquals("a1", viewModel.state.value.fileAsset?.id)
        assertEquals(false, viewModel.state.value.isDeleting)
    }
}
