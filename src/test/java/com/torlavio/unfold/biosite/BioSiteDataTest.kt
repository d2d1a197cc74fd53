/*
 * Checks bio-site data conversions: a domain BioSite going to the server model and back, stored
 * Gson JSON rows read back through BioSiteModelMigrator, and publish failures. Each failure first
 * passes through NetworkExceptionTransformer, then PublishExceptionTransformer turns it into the
 * BioSiteException shown to the user.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.biosite.BioSiteModelMigrator
import com.torlavio.unfold.biosite.data.biosite.asBusinessEntity
import com.torlavio.unfold.biosite.data.biosite.asRemote
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal
import com.torlavio.unfold.biosite.data.error.PublishExceptionTransformer
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteTheme
import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLink
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.data.network.NetworkException
import com.torlavio.unfold.data.network.NetworkExceptionTransformer
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSiteDataTest {

    /**
     * The theme colour is given as ARGB, with alpha 80 first.
     */
    private val site = BioSite(
        id = "site-1",
        metadata = Metadata.DEFAULT.copy(url = "https://ana", handle = "ana"),
        header = BioSiteHeader(name = "Ana", bio = "Hi"),
        body = listOf(
            Section(
                id = "s1",
                type = SectionType.SECTION_LINKS,
                section = SectionObject(links = SectionLinks(items = listOf(SectionLink(id = "l1", url = "https://a", name = "A")))),
                version = 2,
            )
        ),
        theme = BioSiteTheme(text = ColorThemeAsset.Color("#80112233")),
    )

    @Test
    fun aSiteSurvivesTheTripToTheServerModelAndBack() {
        // Trace: "#80112233" has its alpha byte moved from the front to the end, giving
        // "#11223380".
        val remote = site.asRemote()
        // The server takes colours as RGBA; the app keeps them as ARGB.
        assertEquals("#11223380", remote.theme?.text?.color)
        // The round trip is checked field by field; only the text colour of the theme is compared.
        val back = remote.asBusinessEntity()
        assertEquals(site.header, back.header)
        assertEquals(site.body, back.body)
        assertEquals(site.theme?.text, back.theme?.text)
        assertEquals(site.metadata, back.metadata)
    }

    @Test
    fun storedSitesAreReadBackFromTheirJson() {
        val gson = Gson()
        val migrator = BioSiteModelMigrator(gson)
        // The row holds Gson's JSON of the domain object, with theme set to null on both sides of
        // the comparison.
        val stored = BioSiteLocal(id = site.id, dataModelJson = gson.toJson(site.copy(theme = null)))
        assertEquals(site.copy(theme = null), migrator.convertToBusinessModel(stored))
        // The list form converts each row, so one row gives one site.
        assertEquals(1, migrator.convertToBusinessModel(listOf(stored)).size)
    }

    /**
     * Builds a Retrofit HttpException with the given status and raw body.
     */
    private fun http(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody()))

    @Test
    fun publishFailuresMapToWhatTheUserIsTold() {
        val transformer = PublishExceptionTransformer(Gson())
        // Chains the generic network classification with the publish-specific mapping, using "ana"
        // as the handle.
        fun publish(e: Throwable) = transformer.transform(NetworkExceptionTransformer.transform(e), "ana")

        // 403 means the token expired.
        assertEquals(BioSiteException.TokenExpiredException, publish(http(403, "")))
        // A 5xx status gives the general error.
        assertEquals(BioSiteException.GeneralException, publish(http(503, "")))
        // A 400 whose body is not JSON, or is empty, also falls back to the general error.
        assertEquals(BioSiteException.GeneralException, publish(http(400, "not json")))
        assertEquals(BioSiteException.GeneralException, publish(http(400, "")))
        // An IOException is reported as a connection problem.
        assertEquals(BioSiteException.InternetIssueException, publish(IOException("offline")))
        // A 400 with error.code VALIDATION_ERROR_URL_TAKEN becomes UrlTakenException.
        assertEquals(
            BioSiteException.PublishException.UrlTakenException,
            publish(http(400, """{"error":{"code":"VALIDATION_ERROR_URL_TAKEN"}}"""))
        )
        // An unrecognised code still gives a typed error that keeps the code string.
        val unknown = publish(http(400, """{"error":{"code":"SOMETHING_NEW"}}"""))
        assertTrue(unknown is BioSiteException.UnknownErrorCodeException)
        assertEquals("SOMETHING_NEW", (unknown as BioSiteException.UnknownErrorCodeException).errorCode)
        // A 404 becomes ClientException with its status and raw body kept.
        val client = NetworkExceptionTransformer.transform(http(404, "missing")) as NetworkException.ClientException
        assertEquals(404, client.code)
        assertEquals("missing", client.errorBody)
    }
}
