/*
 * Checks that two remote repositories map and keep server data: click analytics parsed from a JSON
 * payload with Gson, and the commerce currency list. The fake APIs record the arguments they
 * receive or count their calls. Each test checks both what was sent and what came back.
 */
package com.torlavio.unfold.biosite

import com.google.gson.Gson
import com.torlavio.unfold.biosite.data.analytics.remote.ClickAnalyticsApi
import com.torlavio.unfold.biosite.data.analytics.remote.ClickAnalyticsDataRemote
import com.torlavio.unfold.biosite.data.analytics.remote.ClickAnalyticsRepositoryImpl
import com.torlavio.unfold.biosite.data.commerce.BioSiteCommerceStaticAssetRepository
import com.torlavio.unfold.biosite.data.commerce.remote.CommerceApi
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.analytics.SubjectMetadata
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BioSiteRemoteRepositoriesTest {

    /**
     * Builds one period object. viewChange is spliced in after the views total, so "" leaves views
     * without percentage_change and a field string adds one. Clicks total 6 with a change of 40,
     * and the payload has no appointments, crowdfunding or support keys.
     */
    private fun period(ctr: Float, viewChange: String) = """
        {"clicks": {"links": {"total": 3, "subjects": [{"id": "l1", "count": 3}]},
                    "socials": {"total": 0, "subjects": []},
                    "social_grid_links": {"total": 0, "subjects": []},
                    "linked_store_product": {"total": 1, "subjects": [{"id": "p1", "count": 1}]},
                    "digital_downloads": {"total": 2, "subjects": [{"id": "d1", "count": 2}]},
                    "total": 6, "percentage_change": 40},
         "views": {"total": 48 $viewChange},
         "ctr": $ctr}
    """

    /**
     * Four periods with ctr values of 12.5, 0, 50 and 100; only one_week carries a views change,
     * of -25.
     */
    private val payload = """
        {"all": ${period(12.5f, "")}, "one_day": ${period(0f, "")},
         "one_week": ${period(50f, ", \"percentage_change\": -25")}, "one_month": ${period(100f, "")}}
    """

    private class RecordingAnalyticsApi(private val data: ClickAnalyticsDataRemote) : ClickAnalyticsApi {
        /**
         * A call adds one entry per limit parameter, in parameter order, so each call adds eight
         * values.
         */
        val limits = mutableListOf<Int?>()
        var siteId: String? = null

        override suspend fun getClickAnalyticsById(
            bioSiteId: String, linksLimit: Int?, socialsLimit: Int?, socialGridLinksLimit: Int?,
            linkedStoreProductLimit: Int?, appointmentsLimit: Int?, crowdfundingLimit: Int?,
            supportLimit: Int?, digitalDownloadsLimit: Int?,
        ): ClickAnalyticsDataRemote {
            siteId = bioSiteId
            limits += listOf(linksLimit, socialsLimit, socialGridLinksLimit, linkedStoreProductLimit,
                appointmentsLimit, crowdfundingLimit, supportLimit, digitalDownloadsLimit)
            return data
        }
    }

    @Test
    fun clickAnalyticsMapsPeriodsPercentagesAndAbsentCategories() = runBlocking {
        val api = RecordingAnalyticsApi(Gson().fromJson(payload, ClickAnalyticsDataRemote::class.java))

        // The second argument is the per-category limit, and the assertions that follow show it
        // reaching all eight limit parameters.
        val analytics = ClickAnalyticsRepositoryImpl(api).getClickAnalyticsById("site-1", 5)

        assertEquals("site-1", api.siteId)
        assertEquals(List(8) { 5 }, api.limits)
        assertEquals(
            listOf(ClickAnalyticsPeriod.Type.ALL, ClickAnalyticsPeriod.Type.ONE_DAY,
                ClickAnalyticsPeriod.Type.ONE_WEEK, ClickAnalyticsPeriod.Type.ONE_MONTH),
            listOf(analytics.all.type, analytics.oneDay.type, analytics.oneWeek.type, analytics.oneMonth.type),
        )
        // ctr is divided by 100, so 12.5 becomes 0.125 and 100 becomes 1.
        assertEquals(0.125f, analytics.all.ctr, 0.0001f)
        assertEquals(1f, analytics.oneMonth.ctr, 0.0001f)
        // percentages become fractions; a missing one counts as 0
        assertEquals(0.4f, analytics.all.clicks.percentageChange!!, 0.0001f)
        assertEquals(-0.25f, analytics.oneWeek.views.percentageChange!!, 0.0001f)
        assertEquals(0f, analytics.all.views.percentageChange!!, 0.0001f)
        // categories the payload leaves out are empty, the others keep their subjects
        assertEquals(SubjectMetadata.EMPTY, analytics.all.clicks.appointments)
        assertEquals(SubjectMetadata.EMPTY, analytics.all.clicks.acuityLinks)
        // Categories present in the payload keep their subjects as id and count pairs.
        assertEquals(listOf(SubjectMetadata.Subject("d1", 2)), analytics.all.clicks.digitalDownloads.subjects)
        assertEquals(1, analytics.all.clicks.linkedStoreProduct.total)
    }

    /**
     * answer can be swapped between calls, which moves the fake from failing to succeeding.
     */
    private class FakeCommerceApi(var answer: () -> List<String>) : CommerceApi {
        var calls = 0
        override suspend fun getCurrencies(): List<String> {
            calls++
            return answer()
        }
    }

    @Test
    fun currenciesAreSortedKeptOnceLoadedAndRetriedAfterAFailure() = runBlocking {
        val api = FakeCommerceApi { throw java.io.IOException("offline") }
        val repository = BioSiteCommerceStaticAssetRepository(api)

        // A failed load yields an empty list instead of throwing.
        assertEquals(emptyList<String>(), repository.loadCurrencies())

        api.answer = { listOf("USD", "EUR", "GBP") }
        // The server order USD, EUR, GBP comes back sorted alphabetically.
        assertEquals(listOf("EUR", "GBP", "USD"), repository.loadCurrencies())
        assertEquals(listOf("EUR", "GBP", "USD"), repository.loadCurrencies())
        // There are two calls in total, the failed one and the first success; the third load is
        // answered without a request.
        assertEquals(2, api.calls)
    }
}
