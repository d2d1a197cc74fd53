/*
 * Drives the screen where a bio site owner connects, finishes or disconnects Stripe and PayPal as
 * payment providers, and where they edit the store currency and contact email. Each UI interaction
 * goes through handleUserInteraction to a handler. The handler reads the bio site and payment
 * status from repositories and use cases, then answers with PaymentsProviderCommand values through
 * sendCommand while toggling the loading flow. Two in-memory maps carry state between calls.
 * explainerShown gates the first connect tap per provider behind an explainer whose Next replays
 * the original tap. onboardingStarted is set when an onboarding URL is requested and consumed on
 * the next ScreenViewed to record a completed or paused onboarding.
 */
package com.torlavio.unfold.biosite.presentation.payments.providers

import androidx.lifecycle.SavedStateHandle
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.GetPaymentsProviderSetupStatusUseCase
import com.torlavio.unfold.biosite.domain.payments.PaymentProvider
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsProviderSetupStatus
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.domain.payments.ProviderSetupStatus
import com.torlavio.unfold.biosite.domain.payments.UpdatePaymentSettingsUseCase
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.PaymentProcessor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber
import javax.inject.Inject

internal class PaymentsProviderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val bioSiteRepository: BioSiteRepository,
    private val paymentsRepository: PaymentsRepository,
    private val getPaymentsProviderSetupStatusUseCase: GetPaymentsProviderSetupStatusUseCase,
    private val updatePaymentSettingsUseCase: UpdatePaymentSettingsUseCase,
    private val duplicateBioSiteUseCase: DuplicateBioSiteUseCase,
    private val authenticationRepository: AuthenticationRepository,
    private val tracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Resolved through the savedState extension over the SavedStateHandle; every handler passes
     * this same id to the repositories and use cases, so the view model only ever works on one bio
     * site.
     */
    private val bioSiteId: String by savedStateHandle.savedState()

    /**
     * A getter rather than a stored value, so Timber.tag is called right before each log call; a
     * Timber tag applies only to the next logging call made after it.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)

    /**
     * Most handlers set this to true on entry and back to false on the exit paths they reach; the
     * two contact handlers never touch it.
     */
    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading.asStateFlow()

    /**
     * Starts false for both providers and is only flipped to true by ExplainerNextClicked; nothing
     * resets it, so each provider's explainer shows at most once per view model instance.
     */
    private val explainerShown = mutableMapOf(
        PaymentProviderIdentifier.STRIPE to false,
        PaymentProviderIdentifier.PAYPAL to false
    )

    /**
     * Set to true when an onboarding URL is requested for a provider (connect or finish setup) and
     * cleared by updateOnboardingStartedFlag on the next screen view, which uses it to choose the
     * tracker event.
     */
    private val onboardingStarted = mutableMapOf(
        PaymentProviderIdentifier.STRIPE to false,
        PaymentProviderIdentifier.PAYPAL to false
    )

    /**
     * Interactions of any other type are ignored, so a shared interaction stream can be passed
     * here without filtering.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction !is PaymentsProviderInteraction) return

        when (interaction) {
            is PaymentsProviderInteraction.ScreenViewed -> handleScreenViewed()
            is PaymentsProviderInteraction.ConnectStripeClicked -> {
                // The interaction itself is passed along so that, if the explainer has to be shown
                // first, it can carry this tap and later replay it.
                handleConnectProviderClicked(
                    PaymentProviderIdentifier.STRIPE, interaction
                )
            }

            is PaymentsProviderInteraction.ConnectPaypalClicked -> {
                handleConnectProviderClicked(
                    PaymentProviderIdentifier.PAYPAL, interaction
                )
            }

            is PaymentsProviderInteraction.FinishSetupClicked -> {
                handleFinishSetupClicked(
                    paymentProviderIdentifier = interaction.paymentProviderIdentifier,
                    errorRecoveryUrl = interaction.errorRecoveryUrl
                )
            }

            is PaymentsProviderInteraction.ExplainerNextClicked -> {
                // The flag must be set before the replay; otherwise the replayed connect tap would
                // reach showProviderExplainerOrRun with the flag still false and show the
                // explainer again. Example: first Connect Stripe sends ShowExplainer(STRIPE,
                // ConnectStripeClicked); Next sets explainerShown[STRIPE] = true and re-runs
                // ConnectStripeClicked, which now reaches the status branch's body.
                explainerShown[interaction.paymentProviderIdentifier] = true
                handleUserInteraction(interaction.previousInteraction)
            }

            is PaymentsProviderInteraction.OtherPaymentOptionsClicked -> {
                // Sends a fixed string resource id and flag straight to the UI; no repository call
                // is made and loading is not changed.
                sendCommand(
                    PaymentsProviderCommand.OpenOtherPaymentOptions(
                        R.string.bio_site_payments_connect_link_to_payment_cta,
                        true
                    )
                )
            }

            is PaymentsProviderInteraction.ContactPreferencesChanged -> handleContactPreferencesChanged()
            is PaymentsProviderInteraction.ContactEmailChanged -> handleContactEmailChanged(interaction.email)
            is PaymentsProviderInteraction.StoreCurrencyChanged -> handleStoreCurrencyChanged(interaction.storeCurrency)
            is PaymentsProviderInteraction.DisconnectStripeClicked -> handleDisconnectProviderClicked(
                PaymentProviderIdentifier.STRIPE
            )

            is PaymentsProviderInteraction.DisconnectPayPalClicked -> handleDisconnectProviderClicked(
                PaymentProviderIdentifier.PAYPAL
            )
        }
    }

    /**
     * Loads the bio site and the current setup status, then picks the next step from the status:
     * login, publish or provider onboarding. All three go through the explainer gate first, so a
     * first tap only shows the explainer. A null status means the status use case threw, and the
     * user gets a loading error with no explainer.
     */
    private suspend fun handleConnectProviderClicked(
        paymentProviderIdentifier: PaymentProviderIdentifier,
        interaction: PaymentsProviderInteraction,
    ) {
        _loading.value = true
        // May be null; it is used only for tracker events, which are skipped when it is absent.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)

        val setupStatus = getSetupStatus(bioSiteId)

        when (setupStatus) {
            is PaymentsProviderSetupStatus.LoginRequired -> {
                showProviderExplainerOrRun(
                    paymentProviderIdentifier,
                    interaction,
                    bioSite
                ) {
                    sendCommand(PaymentsProviderCommand.OpenLogin(paymentProviderIdentifier))
                }
            }
            is PaymentsProviderSetupStatus.PublishRequired -> {
                showProviderExplainerOrRun(
                    paymentProviderIdentifier,
                    interaction,
                    bioSite
                ) {
                    sendCommand(PaymentsProviderCommand.OpenPublish(paymentProviderIdentifier))
                }
            }
            is PaymentsProviderSetupStatus.ProvidersAvailable -> {
                showProviderExplainerOrRun(
                    paymentProviderIdentifier,
                    interaction,
                    bioSite
                ) {
                    // Marked as started before the URL is fetched, so a later screen view reports
                    // a completed or paused onboarding even if fetching the URL failed below.
                    onboardingStarted[paymentProviderIdentifier] = true
                    // Get fresh url
                    paymentsRepository.invalidatePaymentSettingsCache()
                    try {
                        val onboardingResponse = paymentsRepository.getOnboardingUrl(
                            bioSiteId = bioSiteId,
                            provider = paymentProviderIdentifier
                        )
                        sendCommand(
                            PaymentsProviderCommand.OpenOnboarding(
                                paymentProviderIdentifier,
                                url = onboardingResponse.onboardingUrl
                            )
                        )
                    } catch (e: Exception) {
                        sendCommand(PaymentsProviderCommand.ShowLoadingError)
                    }

                    bioSite?.let { site ->
                        tracker.userStartsPaymentProcessorOnboarding(
                            bioSiteId = site.id,
                            bioSiteUrl = site.url,
                            paymentProcessor = paymentProviderIdentifier.toPaymentProcessor()
                        )
                    }
                }
            }

            // getSetupStatus returns null only after catching and logging an exception from the
            // status use case.
            null -> {
                sendCommand(PaymentsProviderCommand.ShowLoadingError)
            }
        }

        // Reached after every branch, including the one where only the explainer was shown.
        _loading.value = false
    }

    /**
     * Asks the repository to disconnect the provider and treats a false result as a failure. On
     * success it rebuilds the integration details from freshly updated payment settings. Any
     * exception, including requireNotNull on a missing bio site, ends in ShowGenericError rather
     * than the loading error used elsewhere.
     */
    private suspend fun handleDisconnectProviderClicked(paymentProviderIdentifier: PaymentProviderIdentifier) {
        _loading.value = true
        try {
            val disconnected = paymentsRepository.disconnectProvider(bioSiteId, paymentProviderIdentifier)
            if (disconnected) {
                // The cache is invalidated before the status and settings are read again, so the
                // reads below come after the disconnect; this happens only on success.
                paymentsRepository.invalidatePaymentSettingsCache()
                val bioSite = requireNotNull(bioSiteRepository.getBioSite(bioSiteId))
                // A null or non-ProvidersAvailable status is not an error here; it only means the
                // currency falls back below.
                val setupStatus = getSetupStatus(bioSiteId) as? PaymentsProviderSetupStatus.ProvidersAvailable
                // Example: a LoginRequired status, a null status or a null storeCurrency all yield
                // "USD" as the currency passed to the update.
                val currency = setupStatus?.paymentSettings?.storeCurrency ?: "USD"
                val paymentSettings = updatePaymentSettingsUseCase(bioSiteId, currency, true)
                // A null result from the update use case sends no command at all, so the screen
                // keeps what it showed before.
                paymentSettings?.let {
                    // Takes the first Stripe entry in the provider list. No entry maps to
                    // IntegrationRequired; NOT_STARTED maps to IntegrationRequired, IN_PROGRESS to
                    // IntegrationError with the provider's error code, message and recovery URL,
                    // and COMPLETED to ReadyToUse with the account id. The same mapping is
                    // repeated for PayPal here and in the contact and currency handlers, so any
                    // change has to be made in every copy.
                    val stripeProvider = paymentSettings.providers
                        .filterIsInstance<PaymentProvider.Stripe>()
                        .firstOrNull()
                    // The when is an expression, so it must cover every onboarding status value; a
                    // new status value fails compilation in each copy until a branch is added.
                    val stripeSetupStatus: ProviderSetupStatus = if (stripeProvider != null) {
                        when (stripeProvider.onboardingStatus) {
                            PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                            PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                                stripeProvider.errorCode,
                                stripeProvider.errorMessage,
                                stripeProvider.errorRecoveryUrl
                            )
                            PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(stripeProvider.accountId)
                        }
                    } else {
                        ProviderSetupStatus.IntegrationRequired
                    }
                    // Same status mapping as for Stripe, applied to the first PayPal entry.
                    val paypalProvider = paymentSettings.providers
                        .filterIsInstance<PaymentProvider.PayPal>()
                        .firstOrNull()
                    val paypalSetupStatus: ProviderSetupStatus = if (paypalProvider != null) {
                        when (paypalProvider.onboardingStatus) {
                            PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                            PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                                paypalProvider.errorCode,
                                paypalProvider.errorMessage,
                                paypalProvider.errorRecoveryUrl
                            )
                            PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(paypalProvider.accountId)
                        }
                    } else {
                        ProviderSetupStatus.IntegrationRequired
                    }
                    // The contact email comes from the bio site read before the update, while
                    // currency values come from the settings the update returned.
                    sendCommand(
                        PaymentsProviderCommand.ShowIntegrationDetails(
                            stripeStatus = stripeSetupStatus,
                            paypalStatus = paypalSetupStatus,
                            contactEmail = bioSite.commerce?.contactEmail,
                            storeCurrency = paymentSettings.storeCurrency,
                            availableCurrencies = paymentSettings.availableCurrencies
                        )
                    )
                }
            } else {
                // A false result leaves the payment settings cache untouched and shows the generic
                // error.
                sendCommand(PaymentsProviderCommand.ShowGenericError)
            }
        } catch (e: Exception) {
            sendCommand(PaymentsProviderCommand.ShowGenericError)
        }
        // Reached after success, a false result or a caught exception.
        _loading.value = false
    }

    /**
     * Sends the user back into a provider's onboarding. A recovery URL from the error state is
     * preferred, and a new onboarding URL is fetched only when that is null. Example: an
     * IntegrationError that carries a recovery URL opens it directly with no repository call.
     */
    private suspend fun handleFinishSetupClicked(
        paymentProviderIdentifier: PaymentProviderIdentifier,
        errorRecoveryUrl: String?
    ) {
        _loading.value = true
        // Fetched outside the try, so a failure here is not turned into ShowLoadingError.
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        paymentsRepository.invalidatePaymentSettingsCache()
        // Set before the URL is resolved, so the next screen view consumes it whether or not the
        // onboarding URL was opened.
        onboardingStarted[paymentProviderIdentifier] = true

        try {
            val fetchedUrl = errorRecoveryUrl
                ?: paymentsRepository.getOnboardingUrl(
                    bioSiteId = bioSiteId,
                    provider = paymentProviderIdentifier
                ).onboardingUrl

            sendCommand(
                PaymentsProviderCommand.OpenOnboarding(
                    paymentProviderIdentifier,
                    url = fetchedUrl
                )
            )
        } catch (e: Exception) {
            sendCommand(PaymentsProviderCommand.ShowLoadingError)
        }

        // Tracked after the try whether the URL was opened or the loading error was sent, and only
        // when a bio site was found.
        bioSite?.let { site ->
            tracker.userClicksFinishPaymentProcessorSetup(
                site.id,
                site.url,
                paymentProviderIdentifier.toPaymentProcessor(),
            )
        }
        _loading.value = false
    }

    /**
     * Runs on each screen view, including the return from an external onboarding flow. It decides
     * whether to show the stored integration details or to refresh them through
     * updatePaymentSettings, and it records the outcome of any onboarding started earlier. A
     * missing bio site just clears loading and sends nothing.
     */
    private suspend fun handleScreenViewed() {
        _loading.value = true
        val bioSite = bioSiteRepository.getBioSite(bioSiteId)
        if (bioSite == null) {
            _loading.value = false
            return
        }

        val setupStatus = getSetupStatus(bioSiteId)

        if (setupStatus is PaymentsProviderSetupStatus.ProvidersAvailable && setupStatus.integrationStarted) {
            // support is true when any support section has no product attached; such a section on
            // its own forces a settings update.
            val support = bioSite.body.any { it.type == SectionType.SECTION_SUPPORT && it.section.supportMe?.product == null }
            // For each provider, the commerce state and the setup status agree when commerce
            // records COMPLETED or setup still needs integration; any other pair makes the flag
            // false. Example: setup says ReadyToUse for Stripe but commerce holds IN_PROGRESS, so
            // stripe is false and updateRequired becomes true.
            val stripe = bioSite.commerce?.stripeStoreStatus == PaymentsOnboarding.Status.COMPLETED || setupStatus.stripe is ProviderSetupStatus.IntegrationRequired
            val paypal = bioSite.commerce?.paypalStoreStatus == PaymentsOnboarding.Status.COMPLETED || setupStatus.paypal is ProviderSetupStatus.IntegrationRequired
            val updateRequired = bioSite.commerce == null || support || !stripe || !paypal

            if (updateRequired) {
                // updatePaymentSettings sends ShowIntegrationDetails itself when the update
                // returns settings. It also fires the currency switch tracker event, even though
                // the currency here is the existing one or "USD".
                updatePaymentSettings(
                    bioSiteId,
                    setupStatus.paymentSettings.storeCurrency ?: "USD"
                )
            } else {
                sendCommand(
                    PaymentsProviderCommand.ShowIntegrationDetails(
                        stripeStatus = setupStatus.stripe,
                        paypalStatus = setupStatus.paypal,
                        contactEmail = bioSite.commerce?.contactEmail,
                        storeCurrency = setupStatus.paymentSettings.storeCurrency,
                        availableCurrencies = setupStatus.paymentSettings.availableCurrencies
                    )
                )
            }

            // Consumes at most one onboardingStarted flag. A ready-to-use status reports the
            // onboarding as completed; any other status reports it as paused with the Error
            // reason. With no flag set, nothing is tracked.
            updateOnboardingStartedFlag { paymentProviderIdentifier ->
                if (setupStatus.isReadyToUse) {
                    tracker.userCompletesPaymentProcessorOnboarding(
                        bioSiteId = bioSite.id,
                        bioSiteUrl = bioSite.url,
                        paymentProcessor = paymentProviderIdentifier.toPaymentProcessor()
                    )
                } else {
                    tracker.userPausesPaymentProcessorOnboarding(
                        bioSiteId = bioSite.id,
                        bioSiteUrl = bioSite.url,
                        paymentProcessor = paymentProviderIdentifier.toPaymentProcessor(),
                        contentType = ContentType.BioSitePaymentProviderSetupPauseReason.Error
                    )
                }
            }
            _loading.value = false
        } else if (setupStatus == null) {
            sendCommand(PaymentsProviderCommand.ShowLoadingError)
            _loading.value = false
        } else {
            // The status was loaded but integration has not started: LoginRequired,
            // PublishRequired, or ProvidersAvailable with integrationStarted false. A pending
            // started onboarding is reported as paused with the Abandon reason.
            updateOnboardingStartedFlag { paymentProviderIdentifier ->
                tracker.userPausesPaymentProcessorOnboarding(
                    bioSiteId = bioSite.id,
                    bioSiteUrl = bioSite.url,
                    paymentProcessor = paymentProviderIdentifier.toPaymentProcessor(),
                    contentType = ContentType.BioSitePaymentProviderSetupPauseReason.Abandon
                )
            }
            _loading.value = false
        }
    }

    /**
     * updatePaymentSettings catches exceptions from its own body, so the loading reset below is
     * reached after both success and failure.
     */
    private suspend fun handleStoreCurrencyChanged(storeCurrency: String) {
        _loading.value = true

        updatePaymentSettings(bioSiteId, storeCurrency)

        _loading.value = false
    }

    /**
     * Runs body only if the provider's explainer was already acknowledged. Otherwise it sends
     * ShowExplainer carrying the original interaction for replay and tracks the explainer view
     * when the bio site is known; body is not run in that case.
     */
    private suspend fun showProviderExplainerOrRun(
        paymentProviderIdentifier: PaymentProviderIdentifier,
        interaction: PaymentsProviderInteraction,
        bioSite: BioSite?,
        body: suspend () -> Unit,
    ) {
        // Map lookup returns a nullable Boolean, so comparing with true treats an identifier
        // missing from the map the same as not shown.
        if (explainerShown[paymentProviderIdentifier] == true) {
            body()
        } else {
            sendCommand(
                PaymentsProviderCommand.ShowExplainer(
                    paymentProviderIdentifier,
                    interaction
                )
            )

            bioSite?.let { site ->
                tracker.userViewsPaymentProcessorExplainer(
                    site.id,
                    site.url,
                    paymentProviderIdentifier.toPaymentProcessor(),
                )
            }
        }
    }

    /**
     * Saves a duplicated bio site whose commerce contact email is toggled, then re-sends the
     * integration details with the new email. If the original commerce is null, the safe call
     * keeps commerce null and nothing is toggled. A missing bio site or any other exception is
     * logged and shown as the generic error.
     */
    private suspend fun handleContactPreferencesChanged() {
        try {
            val originalBioSite = requireNotNull(bioSiteRepository.getBioSite(bioSiteId))

            // Toggles the contact email: clears it when set, otherwise uses the signed-in user's email
            val touchedBioSite = originalBioSite
                .let { duplicateBioSiteUseCase.run(it) }
                .copy(
                    commerce = originalBioSite.commerce?.copy(
                        contactEmail = if (originalBioSite.commerce?.contactEmail != null) {
                            null
                        } else {
                            // firstOrNull takes only the first value emitted by the auth user
                            // flow; with no user or no email, the contact email stays null, so the
                            // toggle has no visible effect.
                            authenticationRepository.authUser.firstOrNull()?.email
                        }
                    )
                )

            // Saved before the payment settings are read, and the command below uses the touched
            // copy's email, not a re-read from the repository.
            bioSiteRepository.saveBioSite(touchedBioSite)

            // Reads current settings rather than updating them, so no currency tracking event is
            // fired from this handler.
            val paymentSettings = paymentsRepository.getPaymentSettings(bioSiteId)
            val stripeProvider = paymentSettings.providers
                .filterIsInstance<PaymentProvider.Stripe>()
                .firstOrNull()
            val stripeSetupStatus: ProviderSetupStatus = if (stripeProvider != null) {
                when (stripeProvider.onboardingStatus) {
                    PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                    PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                        stripeProvider.errorCode,
                        stripeProvider.errorMessage,
                        stripeProvider.errorRecoveryUrl
                    )
                    PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(stripeProvider.accountId)
                }
            } else {
                ProviderSetupStatus.IntegrationRequired
            }
            val paypalProvider = paymentSettings.providers
                .filterIsInstance<PaymentProvider.PayPal>()
                .firstOrNull()
            val paypalSetupStatus: ProviderSetupStatus = if (paypalProvider != null) {
                when (paypalProvider.onboardingStatus) {
                    PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                    PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                        paypalProvider.errorCode,
                        paypalProvider.errorMessage,
                        paypalProvider.errorRecoveryUrl
                    )
                    PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(paypalProvider.accountId)
                }
            } else {
                ProviderSetupStatus.IntegrationRequired
            }
            sendCommand(
                PaymentsProviderCommand.ShowIntegrationDetails(
                    stripeStatus = stripeSetupStatus,
                    paypalStatus = paypalSetupStatus,
                    contactEmail = touchedBioSite.commerce?.contactEmail,
                    storeCurrency = paymentSettings.storeCurrency,
                    availableCurrencies = paymentSettings.availableCurrencies
                )
            )
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(PaymentsProviderCommand.ShowGenericError)
        }
    }

    /**
     * Replaces the commerce contact email on a duplicated bio site, saves it and re-sends the
     * integration details. A missing bio site or any exception is logged and shown as the generic
     * error.
     */
    private suspend fun handleContactEmailChanged(email: String) {
        try {
            val originalBioSite = requireNotNull(bioSiteRepository.getBioSite(bioSiteId))

            // ifBlank turns an empty or whitespace-only entry into null. Example: "   " clears the
            // stored contact email instead of saving spaces; if commerce itself is null it stays
            // null.
            val touchedBioSite = originalBioSite
                .let { duplicateBioSiteUseCase.run(it) }
                .copy(
                    commerce = originalBioSite.commerce?.copy(
                        contactEmail = email.ifBlank { null }
                    )
                )

            bioSiteRepository.saveBioSite(touchedBioSite)

            // Settings are read after the save, and the details shown use the email from the saved
            // copy.
            val paymentSettings = paymentsRepository.getPaymentSettings(bioSiteId)
            val stripeProvider = paymentSettings.providers
                .filterIsInstance<PaymentProvider.Stripe>()
                .firstOrNull()
            val stripeSetupStatus: ProviderSetupStatus = if (stripeProvider != null) {
                when (stripeProvider.onboardingStatus) {
                    PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                    PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                        stripeProvider.errorCode,
                        stripeProvider.errorMessage,
                        stripeProvider.errorRecoveryUrl
                    )
                    PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(stripeProvider.accountId)
                }
            } else {
                ProviderSetupStatus.IntegrationRequired
            }
            val paypalProvider = paymentSettings.providers
                .filterIsInstance<PaymentProvider.PayPal>()
                .firstOrNull()
            val paypalSetupStatus: ProviderSetupStatus = if (paypalProvider != null) {
                when (paypalProvider.onboardingStatus) {
                    PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                    PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                        paypalProvider.errorCode,
                        paypalProvider.errorMessage,
                        paypalProvider.errorRecoveryUrl
                    )
                    PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(paypalProvider.accountId)
                }
            } else {
                ProviderSetupStatus.IntegrationRequired
            }

            sendCommand(
                PaymentsProviderCommand.ShowIntegrationDetails(
                    stripeStatus = stripeSetupStatus,
                    paypalStatus = paypalSetupStatus,
                    contactEmail = touchedBioSite.commerce?.contactEmail,
                    storeCurrency = paymentSettings.storeCurrency,
                    availableCurrencies = paymentSettings.availableCurrencies
                )
            )
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(PaymentsProviderCommand.ShowGenericError)
        }
    }

    /**
     * Turns any exception from the status use case into a logged null. Callers treat that null as
     * a loading error, and the disconnect handler treats it as "use the USD fallback".
     */
    private suspend fun getSetupStatus(bioSiteId: String) = try {
        getPaymentsProviderSetupStatusUseCase(bioSiteId)
    } catch (e: Exception) {
        logger.e(e)
        null
    }

    /**
     * Shared by the screen-view refresh and currency changes. It calls the update use case with
     * the given currency. When settings come back, it tracks a currency switch and sends the
     * mapped integration details; a null result sends nothing and tracks nothing. Any exception,
     * including a missing bio site, becomes a logged ShowLoadingError.
     */
    private suspend fun updatePaymentSettings(bioSiteId: String, storeCurrency: String) {
        try {
            val paymentSettings = updatePaymentSettingsUseCase(bioSiteId, storeCurrency)
            if (paymentSettings != null) {
                // Read after the update, so the contact email shown is the one stored once the
                // update has finished.
                val bioSite = requireNotNull(bioSiteRepository.getBioSite(bioSiteId))
                tracker.userSwitchesCurrency(
                    bioSiteId = bioSiteId,
                    bioSiteUrl = bioSite.url,
                    currency = storeCurrency
                )
                val stripeProvider = paymentSettings.providers
                    .filterIsInstance<PaymentProvider.Stripe>()
                    .firstOrNull()
                val stripeSetupStatus: ProviderSetupStatus = if (stripeProvider != null) {
                    when (stripeProvider.onboardingStatus) {
                        PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                        PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                            stripeProvider.errorCode,
                            stripeProvider.errorMessage,
                            stripeProvider.errorRecoveryUrl
                        )
                        PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(stripeProvider.accountId)
                    }
                } else {
                    ProviderSetupStatus.IntegrationRequired
                }
                val paypalProvider = paymentSettings.providers
                    .filterIsInstance<PaymentProvider.PayPal>()
                    .firstOrNull()
                val paypalSetupStatus: ProviderSetupStatus = if (paypalProvider != null) {
                    when (paypalProvider.onboardingStatus) {
                        PaymentsOnboarding.Status.NOT_STARTED -> ProviderSetupStatus.IntegrationRequired
                        PaymentsOnboarding.Status.IN_PROGRESS -> ProviderSetupStatus.IntegrationError(
                            paypalProvider.errorCode,
                            paypalProvider.errorMessage,
                            paypalProvider.errorRecoveryUrl
                        )
                        PaymentsOnboarding.Status.COMPLETED -> ProviderSetupStatus.ReadyToUse(paypalProvider.accountId)
                    }
                } else {
                    ProviderSetupStatus.IntegrationRequired
                }

                sendCommand(
                    PaymentsProviderCommand.ShowIntegrationDetails(
                        stripeStatus = stripeSetupStatus,
                        paypalStatus = paypalSetupStatus,
                        contactEmail = bioSite.commerce?.contactEmail,
                        storeCurrency = paymentSettings.storeCurrency,
                        availableCurrencies = paymentSettings.availableCurrencies
                    )
                )
            }
        } catch (e: Exception) {
            logger.e(e)
            sendCommand(PaymentsProviderCommand.ShowLoadingError)
        }
    }

    /**
     * Checks Stripe before PayPal and handles at most one provider per call, clearing its flag
     * before running body. Example: with both flags true, the first call clears and reports
     * Stripe, and PayPal stays true until the next screen view.
     */
    private fun updateOnboardingStartedFlag(body: (PaymentProviderIdentifier) -> Unit) {
        val stripePaymentProviderIdentifier = PaymentProviderIdentifier.STRIPE
        if (onboardingStarted[stripePaymentProviderIdentifier] == true) {
            onboardingStarted[stripePaymentProviderIdentifier] = false
            body(stripePaymentProviderIdentifier)
        } else {
            val payPalPaymentProviderIdentifier = PaymentProviderIdentifier.PAYPAL
            if (onboardingStarted[payPalPaymentProviderIdentifier] == true) {
                onboardingStarted[payPalPaymentProviderIdentifier] = false
                body(payPalPaymentProviderIdentifier)
            }
        }
    }

    /**
     * The when covers both identifiers as an expression, so a new provider identifier fails
     * compilation here until it gets a tracker processor.
     */
    private fun PaymentProviderIdentifier.toPaymentProcessor(): PaymentProcessor {
        return when (this) {
            PaymentProviderIdentifier.PAYPAL -> PaymentProcessor.PayPal
            PaymentProviderIdentifier.STRIPE -> PaymentProcessor.Stripe
        }
    }

    companion object {
        /**
         * Used by the logger getter as the Timber tag for every error logged in this class.
         */
        private const val LOG_TAG = "PaymentsProviderViewModel"
    }
}
