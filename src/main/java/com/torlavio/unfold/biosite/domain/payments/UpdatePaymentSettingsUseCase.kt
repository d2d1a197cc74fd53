/*
 * Changes a bio site's store currency and updates its payment-related content to match. The use
 * case loads the site and sends the new currency to the payments repository. It builds a Commerce
 * record from the provider statuses that come back. It then reads the currency's minimum charge,
 * raises support, crowdfunding and digital-download amounts to at least that value, and saves the
 * site. It returns the repository's updated settings, or null when the site does not exist.
 */
package com.torlavio.unfold.biosite.domain.payments

import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.Commerce
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMeProduct
import com.torlavio.unfold.biosite.domain.biosite.entities.copyModifyingSectionByType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository

import kotlinx.coroutines.flow.first

import javax.inject.Inject

import kotlin.math.pow
import kotlin.math.roundToLong

internal class UpdatePaymentSettingsUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val authenticationRepository: AuthenticationRepository,
) {

    /**
     * When skipChangeStack is true, the saved site keeps the original metadata instead of the
     * metadata from the duplicated site. Every other field follows the duplicate, the rewritten
     * body or the new Commerce.
     */
    suspend operator fun invoke(
        bioSiteId: String,
        storeCurrency: String,
        skipChangeStack: Boolean = false,
    ): PaymentSettings? {
        // This return comes before the currency update, so a missing site leaves the payment
        // settings untouched.
        val bioSite: BioSite = bioSiteRepository.getBioSite(bioSiteId) ?: return null
        // The provider list returned here drives both the onboarding check and the per-provider
        // statuses below.
        val updatedSettings = paymentsRepository.updateStoreCurrency(bioSiteId, storeCurrency)

        // The signed-in user's email is only used as contact once a provider has completed onboarding
        val hasCompletedOnboarding = if (bioSite.commerce?.onboardingCompleted == true) {
            true
        } else {
            // This check is used only when the stored commerce data is not already marked as
            // onboarded.
            updatedSettings.providers
                .any { it.onboardingStatus == PaymentsOnboarding.Status.COMPLETED }
        }

        // Only the first Stripe entry and the first PayPal entry are read. A provider that is
        // absent gives a null status. A contact email that is already stored always wins over the
        // user's email.
        val commerce = Commerce(
            stripeStoreStatus = updatedSettings.providers
                .find { it is PaymentProvider.Stripe }
                ?.onboardingStatus,
            paypalStoreStatus = updatedSettings.providers
                .find { it is PaymentProvider.PayPal }
                ?.onboardingStatus,
            storeCurrency = storeCurrency,
            contactEmail = bioSite.commerce?.contactEmail
                ?: authenticationRepository.authUser.first()?.email?.takeIf { hasCompletedOnboarding },
        )

        val minAmountConfig = paymentsRepository.getSupportedCurrency(bioSiteId)
        // Converts minor units to a decimal amount. For example, a minChargeAmount of 50 with 2
        // decimal places gives 50 / 100 = 0.5.
        val minAmount = minAmountConfig.minChargeAmount / 10.0.pow(minAmountConfig.decimalPlaces)
        // The body is rebuilt from the original site's body, not from the duplicate's.
        val updatedBioSite = duplicateBioSiteUseCase.run(bioSite)
        // Whole-number amounts are floored at the rounded minimum, so 0.5 becomes 1. A preset of 0
        // then becomes "1". distinctBy keeps only the first of any presets that end up with the
        // same value.
        bioSiteRepository.saveBioSite(
            updatedBioSite.copy(
                metadata = if (skipChangeStack) bioSite.metadata else updatedBioSite.metadata,
                body = bioSite.body.copyModifyingSectionByType(
                    SectionType.SECTION_SUPPORT to { section ->
                        return@to section.copy(
                            section = section.section.copy(
                                supportMe = section.section.supportMe?.copy(
                                    paymentPresets = section.section.supportMe?.paymentPresets
                                        ?.map { it.copy(currency = storeCurrency, value = it.value.toLong().coerceAtLeast(minAmount.roundToLong()).toString()) }
                                        ?.distinctBy { it.value },
                                    product = section.section.supportMe?.product
                                        ?: if (commerce.onboardingCompleted) {
                                            // A support section that has no product gets a TIP
                                            // product only when the new Commerce reports that
                                            // onboarding is complete.
                                            SupportMeProduct(SupportMeProduct.Type.TIP, "TIP")
                                        } else {
                                            null
                                        },
                                )
                            ),
                        )
                    },
                    SectionType.SECTION_CROWDFUNDING to { section ->
                        return@to section.copy(
                            section = section.section.copy(
                                crowdfunding = section.section.crowdfunding?.copy(
                                    target = section.section.crowdfunding?.target?.copy(
                                        currency = storeCurrency,
                                        value = section.section.crowdfunding?.target?.value!!
                                            .toLong().coerceAtLeast(minAmount.roundToLong())
                                            .toString()
                                    ),
                                    paymentPresets = section.section.crowdfunding?.paymentPresets
                                        ?.map { it.copy(currency = storeCurrency, value = it.value.toLong().coerceAtLeast(minAmount.roundToLong()).toString()) }
                                        ?.distinctBy { it.value },
                                )
                            ),
                        )
                    },
                    SectionType.SECTION_DIGITAL_DOWNLOAD to { section ->
                        return@to section.copy(
                            section = section.section.copy(
                                digitalDownload = section.section.digitalDownload?.run {
                                    val amount = price.value.toDouble()
                                    // A free download stays "0". Any other price is raised to the
                                    // unrounded minimum and printed as a Double, so 0.3 with a
                                    // minimum of 0.5 becomes "0.5", and 5 becomes "5.0".
                                    val pay = if (amount == 0.toDouble()) "0" else amount.coerceAtLeast(minAmount).toString()
                                    copy(price = price.copy(value = pay, currency = storeCurrency))
                                },
                            ),
                        )
                    },
                ),
                commerce = commerce,
            )
        )
        // The caller receives the payment settings, not the saved site.
        return updatedSettings
    }
}
