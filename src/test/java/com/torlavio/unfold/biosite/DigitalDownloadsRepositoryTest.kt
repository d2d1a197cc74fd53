/*
 * Checks that the remote digital-downloads repository uploads a local file as a multipart part,
 * refuses a file that does not exist, and turns API failures into bio site errors. FakeApi stands
 * in for the network. It returns one fixed remote asset, records each upload's Content-Disposition
 * header, and throws its failure, if one is set, before doing anything else. The repository and
 * the assertions share the same FakeApi, so a test can read the recorded uploads and switch the
 * failure between calls.
 */
package com.torlavio.unfold.biosite

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.digitaldownloads.DigitalDownloadsRemoteRepository
import com.torlavio.unfold.biosite.data.digitaldownloads.MediaAssetRemote
import com.torlavio.unfold.biosite.data.digitaldownloads.MediaAssetsApi
import com.torlavio.unfold.biosite.data.error.MediaAssetExceptionTransformer
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.domain.digitaldownloads.MediaAsset
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.MultipartBody
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class DigitalDownloadsRepositoryTest {

    /**
     * Both methods check the failure before anything else, so a set exception stops the call
     * before an upload is recorded. It is a var so a test can swap it between calls.
     */
    private class FakeApi(var failure: Exception? = null) : MediaAssetsApi {
        val uploads = mutableListOf<String?>()

        override suspend fun createMediaAsset(bioSiteId: String, assetPart: MultipartBody.Part): MediaAssetRemote {
            failure?.let { throw it }
            // Recording this header lets the test see which filename the repository put into the
            // part. It is null when the part carries no headers.
            uploads += assetPart.headers?.get("Content-Disposition")
            return MediaAssetRemote(id = "a1", type = "pdf", fileName = "guide.pdf")
        }

        override suspend fun deleteMediaAsset(bioSiteId: String, assetId: String): Response<Unit> {
            failure?.let { throw it }
            return Response.success(Unit)
        }
    }

    private val api = FakeApi()
    /**
     * JUnit builds a new test class instance per test method, so each test starts with no uploads
     * and no failure.
     */
    private val repository = DigitalDownloadsRemoteRepository(api, MediaAssetExceptionTransformer(Gson()))

    @Test
    fun uploadsAnExistingFileAndRefusesAMissingOne() = runBlocking {
        val file = File.createTempFile("guide", ".pdf").apply { writeText("pages"); deleteOnExit() }

        assertEquals(MediaAsset(id = "a1", type = "pdf", fileName = "guide.pdf"), repository.createFileAsset("site-1", file))
        // single() also asserts that exactly one upload reached the API. The filename must match
        // the temp file's generated name, quoted.
        assertEquals(true, api.uploads.single()!!.contains("filename=\"${file.name}\""))

        try {
            // The path sits in the same directory under a name derived from the temp file, and no
            // file is created there.
            repository.createFileAsset("site-1", File(file.parentFile, "absent-${file.name}"))
            fail("a missing file must not be uploaded")
        } catch (expected: FileNotFoundException) {
        }
        // The count staying at 1 shows the missing file was refused before the API was called.
        assertEquals(1, api.uploads.size)
    }

    @Test
    fun serverAndConnectionFailuresBecomeBioSiteErrors() = runBlocking {
        api.failure = HttpException(Response.error<Unit>(503, "".toResponseBody()))
        try {
            repository.deleteAsset("site-1", "a1")
            fail()
        } catch (e: Exception) {
            // assertSame because the expected errors are single objects, not new instances per
            // failure.
            assertSame(BioSiteException.GeneralException, e)
        }
        // Unlike the 503 above, a connection-level IOException is expected to map to the
        // internet-issue error.
        api.failure = IOException("offline")
        try {
            repository.deleteAsset("site-1", "a1")
            fail()
        } catch (e: Exception) {
            assertSame(BioSiteException.InternetIssueException, e)
        }
    }
}
