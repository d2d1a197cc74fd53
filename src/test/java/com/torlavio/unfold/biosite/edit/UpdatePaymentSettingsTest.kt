/*
 * Runs UpdatePaymentSettingsUseCase against fakes built as reflection proxies: the repository
 * serves and replaces stored, the payments proxy records each currency asked for and answers with
 * fixed settings and a minimum, and the authentication proxy gives one signed-in user. Each test
 * calls the use case with a site id and a currency inside runBlocking, then reads the saved site
 * to check the re-priced amounts, the commerce data or that nothing changed. The unknown-site test
 * shows that the site is read before any currency change is asked for.
 */
package com.torlavio.unfold.biosite.edit

import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.Commerce
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionDigitalDownload
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionObject
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeProduct
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentProvider
import com.torlavio.unfold.biosite.domain.payments.PaymentSettings
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.UpdatePaymentSettingsUseCase
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The store currency change that the payments provider screen and the money editors run. */
class UpdatePaymentSettingsTest {

    /**
     * Tip presets of 1, 2 and 5 USD, a free download and a 2 USD download; a test sets this to
     * null to stand for a site that doesn't exist.
     */
    private var stored: BioSite? = BioSite(
        id = "1",
        metadata = Metadata.DEFAULT,
        header = BioSiteHeader(name = "Ana"),
        body = listOf(
            Section("tip", SectionType.SECTION_SUPPORT, SectionObject(
                supportMe = SectionSupportMe(paymentPresets = listOf("1", "2", "5").map { MonetaryValue("USD", it) }),
            )),
            Section("free", SectionType.SECTION_DIGITAL_DOWNLOAD, SectionObject(
                digitalDownload = SectionDigitalDownload(price = MonetaryValue("USD", "0")),
            )),
            Section("paid", SectionType.SECTION_DIGITAL_DOWNLOAD, SectionObject(
                digitalDownload = SectionDigitalDownload(price = MonetaryValue("USD", "2")),
            )),
        ),
    )
    /**
     * Holds the second argument of each updateStoreCurrency call, the currency asked for.
     */
    private val currencyAsked = mutableListOf<String>()

    private fun <T> proxy(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
        type.cast(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(type)) { _, method, args -> answer(method.name, args) })

    /**
     * A EUR store with a completed Stripe onboarding; the use case hands this object back, so the
     * first test compares it whole.
     */
    private val settings = PaymentSettings(
        storeCurrency = "EUR",
        availableCurrencies = listOf("EUR"),
        supportedCurrencies = emptyList(),
        providers = setOf(PaymentProvider.Stripe(PaymentsOnboarding.Status.COMPLETED)),
    )

    /**
     * Any repository or payments method not named below throws, so an unexpected call fails the
     * test.
     */
    private val useCase = UpdatePaymentSettingsUseCase(
        proxy(BioSiteRepository::class.java) { name, args ->
            when (name) {
                "getBioSite" -> stored
                "saveBioSite" -> { stored = args!![0] as BioSite; Unit }
                else -> error("unexpected $name")
            }
        },
        proxy(PaymentsRepository::class.java) { name, args ->
            when (name) {
                "updateStoreCurrency" -> { currencyAsked += args!![1] as String; settings }
                // 300 cents: presets and prices are raised to 3 euros.
                "getSupportedCurrency" -> SupportedCurrency("EUR", 300, 100_000, 2)
                else -> error("unexpected $name")
            }
        },
        DuplicateBioSiteUseCase(),
        proxy(AuthenticationRepository::class.java) { name, _ ->
            check(name == "getAuthUser")
            // The only user signed in; the use case takes the contact email from this user.
            flowOf(AuthUser(email = "ana@example.com"))
        },
    )

    @Test
    fun currencyChangeMovesAmountsToTheNewCurrencyAtLeastItsMinimum() = runBlocking {
        // The use case returns the settings from updateStoreCurrency, which is asked once for EUR.
        assertEquals(settings, useCase("1", "EUR"))
        assertEquals(listOf("EUR"), currencyAsked)
        val site = stored!!
        // With a minimum of 3, presets 1 and 2 are each raised to 3, 5 stays, and the duplicates
        // fold into [3, 5].
        val tip = site.body[0].section.supportMe!!
        // 1 and 2 both become the minimum, which is kept once.
        assertEquals(listOf(MonetaryValue("EUR", "3"), MonetaryValue("EUR", "5")), tip.paymentPresets)
        // Onboarding is complete, so the tip section gets its product.
        assertEquals(SupportMeProduct(SupportMeProduct.Type.TIP, "TIP"), tip.product)
        // A free download stays free; a paid one is raised to the minimum.
        assertEquals(MonetaryValue("EUR", "0"), site.body[1].section.digitalDownload!!.price)
        // The download price 2 is below the minimum of 3 and is raised to it, and it is expected
        // as "3.0", while the presets above are expected as "3".
        assertEquals(MonetaryValue("EUR", "3.0"), site.body[2].section.digitalDownload!!.price)
        // Commerce is filled from the settings: Stripe COMPLETED, no PayPal status, EUR, and the
        // signed-in user's email as contact.
        val commerce = site.commerce!!
        assertEquals(PaymentsOnboarding.Status.COMPLETED, commerce.stripeStoreStatus)
        assertNull(commerce.paypalStoreStatus)
        assertEquals("EUR", commerce.storeCurrency)
        assertEquals("ana@example.com", commerce.contactEmail)
    }

    @Test
    fun aStoreAlreadySetUpTakesTheSignedInEmailAsContact() = runBlocking {
        // A store already set up in USD with no contact email.
        stored = stored!!.copy(
            commerce = Commerce(PaymentsOnboarding.Status.COMPLETED, null, storeCurrency = "USD", contactEmail = null)
        )
        useCase("1", "EUR")
        // The use case fills the missing contact email from the signed-in user.
        assertEquals("ana@example.com", stored!!.commerce!!.contactEmail)
    }

    @Test
    fun unknownSiteChangesNothing() = runBlocking {
        // With no site, the use case returns null and never asks for the currency change.
        stored = null
        assertNull(useCase("1", "EUR"))
        assertEquals(emptyList<String>(), currencyAsked)
    }
}
