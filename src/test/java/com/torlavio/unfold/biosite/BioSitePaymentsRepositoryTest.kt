/*
 * Checks how PaymentsRepositoryImpl handles the store currency and repeated settings requests. It
 * runs against a scripted PaymentsApi and a real local data source built on an in-memory Room
 * database and shared preferences. Api answers only payment-settings requests, counts each one,
 * and can hold its answer until a CompletableDeferred completes; every other endpoint throws if
 * called. The database is built for each test instance and closed after each test.
 */
package com.torlavio.unfold.biosite

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocalDataSourceImpl
import com.torlavio.unfold.biosite.data.database.BioSiteDatabase
import com.torlavio.unfold.biosite.data.payments.PaymentsRepositoryImpl
import com.torlavio.unfold.biosite.data.payments.remote.CampaignStatusRemote
import com.torlavio.unfold.biosite.data.payments.remote.OrderPageRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentSettingsRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsApi
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsOnboardingRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsOnboardingRequestRemote
import com.torlavio.unfold.biosite.data.payments.remote.ResendProductRequestBody
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BioSitePaymentsRepositoryTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Lets Room accept queries issued from the test thread, which runBlocking uses.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, BioSiteDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    private class Api(private val storeCurrency: String?) : PaymentsApi {
        // Incremented on entry, before any wait, so a test can see that a request has started even
        // while it is held.
        var settingsRequests = 0
        // When set, each settings request suspends until this completes; null lets requests answer
        // at once.
        var answerAfter: CompletableDeferred<Unit>? = null
        override suspend fun getPaymentSettings(bioSiteId: String): PaymentSettingsRemote {
            settingsRequests++
            answerAfter?.await()
            // Supported currencies are fixed to USD and JPY, and the last two fields are null.
            return PaymentSettingsRemote(storeCurrency, listOf("USD", "JPY"), null, null)
        }
        override suspend fun disconnectProvider(bioSiteId: String, provider: String): Response<Unit> = error("not called")
        override suspend fun getOnboardingUrl(
            bioSiteId: String,
            provider: String,
            paymentsOnboardingRequestRemote: PaymentsOnboardingRequestRemote
        ): PaymentsOnboardingRemote = error("not called")
        override suspend fun getCampaignStatus(bioSiteId: String, campaignProductId: String): CampaignStatusRemote = error("not called")
        override suspend fun getOrdersList(cursor: String?): OrderPageRemote = error("not called")
        override suspend fun getOrdersList(handle: String, cursor: String?, limit: Int?): OrderPageRemote = error("not called")
        override suspend fun resendProduct(bioSiteId: String, orderId: String, requestBody: ResendProductRequestBody): Response<Unit> =
            error("not called")
    }

    /**
     * Each call builds a new repository over the same database and the preference file
     * "payments_test".
     */
    private fun repository(api: Api) = PaymentsRepositoryImpl(
        api,
        BioSiteLocalDataSourceImpl(context.getSharedPreferences("payments_test", Context.MODE_PRIVATE), db.bioSiteDao())
    )

    @After
    fun close() = db.close()

    @Test
    fun storeCurrencyFallsBackToUsdAndItsOwnDigitsAndChangesOnlyLocally() = runBlocking {
        val unset = repository(Api(storeCurrency = null))
        // A null store currency from the server falls back to USD.
        assertEquals("USD", unset.getSupportedCurrency("site").currencyCode)

        val api = Api(storeCurrency = "USD")
        val payments = repository(api)
        // The fake API has no update endpoint, so the new currency can only be held locally.
        payments.updateStoreCurrency("site", "JPY")
        val yen = payments.getSupportedCurrency("site")
        assertEquals("JPY", yen.currencyCode)
        // JPY reports zero decimal places.
        assertEquals(0, yen.decimalPlaces)
        // A single settings request covers both the update and the read.
        assertEquals(1, api.settingsRequests)
    }

    @Test
    fun aCancelledSettingsRequestLeavesTheNextOneToTheServer() = runBlocking {
        val api = Api(storeCurrency = "JPY").apply { answerAfter = CompletableDeferred() }
        val payments = repository(api)
        // launch runs on runBlocking's single thread, so the loop below must yield to let the
        // request start.
        val first = launch { payments.getPaymentSettings("site") }
        // Waits until the request is in flight and suspended on answerAfter, which is never
        // completed.
        while (api.settingsRequests == 0) yield()
        // answerAfter never completes, so cancellation is the only way this first request ends.
        first.cancelAndJoin()

        // With the wait removed, the next request answers at once. The test expects its result
        // instead of a hang or an error left by the cancelled request.
        api.answerAfter = null
        assertEquals("JPY", payments.getPaymentSettings("site").storeCurrency)
    }
}
