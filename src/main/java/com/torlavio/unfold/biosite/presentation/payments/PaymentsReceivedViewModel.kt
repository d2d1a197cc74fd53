/*
 * Backs a screen listing payments received for a bio site: it turns user interactions into order
 * loading, section creation, navigation commands and tracking events, and publishes the result as
 * one screen state flow. handleUserInteraction dispatches each interaction. Refresh and next-page
 * requests both go through loadPayments, which cancels any fetch still running, requests the next
 * page by cursor, merges it with the orders already shown and picks a state from the merged list
 * and the site's commerce setup. Adding a section goes to onboarding, to the shared links section
 * or to generic creation, and ends with the empty-state tracking call.
 */
package com.torlavio.unfold.biosite.presentation.payments

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddNewSectionUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.AddSectionResult
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.payments.OrderPage
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.PaymentsRepository
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.createLinkItem
import com.torlavio.unfold.biosite.presentation.edit.sections.ensureRequiredContent
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ProductPage
import dagger.Lazy
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * SectionFactory and ResourceProvider are injected lazily, so they are only created once a section
 * is actually added.
 */
class PaymentsReceivedViewModel @Inject constructor(
    private val paymentsRepository: PaymentsRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val addNewSectionUseCase: AddNewSectionUseCase,
    private val updateSectionsUseCase: UpdateSectionsUseCase,
    private val sectionFactory: Lazy<SectionFactory>,
    private val resourceProvider: Lazy<ResourceProvider>,
    private val tracker: BioSiteTracker,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider
) : BaseViewModel() {

    companion object {
        /**
         * Used as the limit for every order request, both on the first page and on later pages.
         */
        const val DEFAULT_PAGE_SIZE = 50
    }

    /**
     * Every state carries bioSiteId so that loadPayments can tell when the shown site has changed;
     * only Loading and NoPaymentSections allow it to be null.
     */
    sealed class ScreenState {

        data class Loading(override val bioSiteId: String? = null) : ScreenState()
        /**
         * orders holds every page loaded so far, not just the latest one; loadingNextPage is true
         * while a further page is being fetched, and a second next-page request is ignored while
         * it is set.
         */
        data class WithOrders(
            override val bioSiteId: String,
            val orders: OrderPage,
            val loadingNextPage: Boolean,
            val stripeStoreStatus: PaymentsOnboarding.Status?,
            val paypalStoreStatus: PaymentsOnboarding.Status?
        ) : ScreenState()

        /**
         * isPaywallDeprecated is filled from the remote flag isBiositeLockedLinksDisabled.
         */
        data class NoPaymentSections(
            override val bioSiteId: String?,
            val stripeStoreStatus: PaymentsOnboarding.Status?,
            val paypalStoreStatus: PaymentsOnboarding.Status?,
            val isPaywallDeprecated: Boolean
        ) : ScreenState()

        data class NoOrders(
            override val bioSiteId: String,
            val stripeStoreStatus: PaymentsOnboarding.Status?,
            val paypalStoreStatus: PaymentsOnboarding.Status?
        ) : ScreenState()

        data class Error(override val bioSiteId: String) : ScreenState()

        abstract val bioSiteId: String?
    }

    /**
     * The initial Loading has a null id, so the first loadPayments call always counts as a site
     * change.
     */
    private val _screenState = MutableStateFlow<ScreenState>(ScreenState.Loading())
    val screenState: StateFlow<ScreenState> = _screenState

    /**
     * Holds the most recent order request so that a newer load can cancel it before starting its
     * own.
     */
    private var deferredData: Deferred<OrderPage>? = null

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions meant for other screens are dropped silently.
        if (interaction !is PaymentsReceivedInteraction) {
            return
        }

        when (interaction) {
            is PaymentsReceivedInteraction.RefreshRequested -> {
                loadPayments(interaction.bioSite, null)
            }
            is PaymentsReceivedInteraction.NextPageRequested -> {
                // Paging is only possible from a list that is already shown; from Loading, Error
                // or the empty states the request is ignored.
                val screenState = _screenState.value
                if (screenState !is ScreenState.WithOrders) {
                    return
                }

                val nextPageCursor = screenState.orders.nextPageCursor

                // A null cursor means the last page has been reached, so nothing is requested.
                if (nextPageCursor != null && !screenState.loadingNextPage) {
                    loadPayments(interaction.bioSite, screenState.orders)
                }
            }
            is PaymentsReceivedInteraction.SetupPaymentMethod -> {
                sendCommand(PaymentsReceivedCommand.NavigateToPaymentSettings)
                tracker.userSelectsSetupPayment(
                    interaction.bioSite.id,
                    interaction.bioSite.url,
                    ProductPage.BioSitePayments
                )
            }
            is PaymentsReceivedInteraction.ShareBioSite -> {
                sendCommand(PaymentsReceivedCommand.NavigateToShareSheet)
                tracker.userTapsShareButton(
                    interaction.bioSite.id,
                    interaction.bioSite.url,
                    ProductPage.BioSitePayments
                )
            }
            is PaymentsReceivedInteraction.AddNewSection -> {
                addNewSection(interaction.bioSite, interaction.sectionType)
            }
            is PaymentsReceivedInteraction.CompleteSectionOnboarding -> {
                completeSectionOnboarding(interaction.bioSite, interaction.sectionId)
            }
        }
    }

    private suspend fun addNewSection(bioSite: BioSite, sectionType: SectionType) {
        when {
            // Onboarding types only open their onboarding flow here and create no section, but the
            // tracking below still runs for them.
            SectionType.onboardingTypes.contains(sectionType) -> {
                sendCommand(PaymentsReceivedCommand.OpenOnboardingSection(sectionType))
            }
            sectionType == SectionType.SECTION_LINKS -> {
                addLockedLinkSection(bioSite)
            }
            else -> {
                addOtherSection(bioSite, sectionType)
            }
        }
        // Section types missing from this mapping return without any tracking call.
        val buttonType = when (sectionType) {
            SectionType.SECTION_SUPPORT -> ContentType.BioSiteEmptyStateCta.AddTippingSection
            SectionType.SECTION_CROWDFUNDING -> ContentType.BioSiteEmptyStateCta.AddCrowdfundingSection
            SectionType.SECTION_LINKS -> ContentType.BioSiteEmptyStateCta.AddLockedLinkSection
            SectionType.SECTION_DIGITAL_DOWNLOAD -> ContentType.BioSiteEmptyStateCta.AddDigitalDownloadSection
            else -> return
        }
        tracker.userClicksEmptyStateCta(
            bioSiteId = bioSite.id,
            bioSiteUrl = bioSite.url,
            emptyStateCta = buttonType
        )
    }

    private suspend fun addLockedLinkSection(bioSite: BioSite) {
        val linkItem = createLinkItem()
        // The first links section already on the site is reused, so repeated taps add items to one
        // section instead of creating more links sections.
        val existingLinksSection = bioSite.body.firstOrNull { it.type == SectionType.SECTION_LINKS }
        val povaLinksSection =
            existingLinksSection ?: sectionFactory.get().createEmptySection(
                SectionType.SECTION_LINKS
            )
        val sectionsObject = povaLinksSection.section
        // The new item is appended to any existing items; for example, a section with 2 links
        // becomes one with 3. If the section has no links object yet, a fresh SectionLinks holding
        // only the new item is created.
        val updatedSectionObject = sectionsObject.copy(
            links = sectionsObject.links?.copy(
                items = sectionsObject.links?.items.orEmpty() + linkItem
            ) ?: SectionLinks(listOf(linkItem))
        )
        val updatedSection = povaLinksSection.copy(section = updatedSectionObject)

        // An existing links section is updated in place, otherwise the new one is added
        val sectionIdToNavigate = if (existingLinksSection != null) {
            // The section list is rewritten with the updated section swapped in by id, and every
            // other section is kept as it was.
            updateSectionsUseCase(bioSite.id) { sections ->
                sections.map { if (it.id == updatedSection.id) updatedSection else it }
            }
            updatedSection.id
        } else {
            val addSectionResult = addNewSectionUseCase(bioSite.id, updatedSection)
            // If adding fails, no navigation happens, although addNewSection still sends the
            // tracking event afterwards.
            if (addSectionResult !is AddSectionResult.Success) return

            addSectionResult.section.id
        }

        sendCommand(
            PaymentsReceivedCommand.NavigateToSection(
                sectionId = sectionIdToNavigate,
                sectionType = SectionType.SECTION_LINKS,
                sectionDeepLink = linkItem.id?.let { SectionDeepLink.LinkItem(it) }
            )
        )
    }

    private suspend fun addOtherSection(bioSite: BioSite, sectionType: SectionType) {
        val emptySection = sectionFactory.get().createEmptySection(sectionType)
        // The empty section is filled with its required content, based on the site's commerce
        // data, before it is saved.
        val sectionWithRequiredContent = emptySection.ensureRequiredContent(
            resourceProvider = resourceProvider.get(),
            commerce = bioSite.commerce
        )
        val addSectionResult = addNewSectionUseCase(bioSite.id, sectionWithRequiredContent)
        if (addSectionResult !is AddSectionResult.Success) return

        sendCommand(
            PaymentsReceivedCommand.NavigateToSection(
                sectionId = addSectionResult.section.id,
                sectionType = sectionType
            )
        )
    }

    /**
     * Suspends until the bio site flow emits a version that contains sectionId, so navigation only
     * happens once the finished section is visible. If the flow completes with no match, first
     * throws NoSuchElementException.
     */
    private suspend fun completeSectionOnboarding(bioSite: BioSite, sectionId: String) {
        // Waits until the reloaded bio site contains the section
        val sectionType = bioSiteRepository.loadBioSite(bioSite.id).first { loadedBioSite ->
            loadedBioSite.body.any { it.id == sectionId }
        }.section(sectionId).type

        sendCommand(
            PaymentsReceivedCommand.NavigateToSection(
                sectionId = sectionId,
                sectionType = sectionType
            )
        )
    }

    private suspend fun loadPayments(bioSite: BioSite, currentList: OrderPage?) {
        // Compares against the id held by the current state; a state with a null id always counts
        // as a change.
        val siteChanged = bioSite.id != _screenState.value.bioSiteId
        if (siteChanged) {
            _screenState.value = ScreenState.Loading(bioSite.id)
        }
        // After a site switch the old page is discarded, so orders from a different site are never
        // merged into the new list.
        val shownList = currentList.takeIf { !siteChanged }

        // The older load waiting on this Deferred then gets a CancellationException and leaves the
        // state untouched.
        deferredData?.cancel()

        try {
            // A next-page load keeps the current list visible and only raises loadingNextPage;
            // every other load shows Loading.
            _screenState.update {
                if (it is ScreenState.WithOrders && currentList != null) {
                    it.copy(loadingNextPage = true)
                } else {
                    ScreenState.Loading(bioSite.id)
                }
            }

            val newPage = coroutineScope {
                // async is used so that the request can be stored in deferredData and cancelled
                // from a later call. A null handle makes requireNotNull throw, and the catch below
                // turns that into Error.
                val deferredOrders = async {
                    paymentsRepository.getOrders(
                        handle = requireNotNull(bioSite.handle),
                        cursor = shownList?.nextPageCursor,
                        limit = DEFAULT_PAGE_SIZE
                    )
                }
                deferredData = deferredOrders
                deferredOrders.await()
            }

            // union keeps the existing orders first, then adds new ones and drops duplicates by
            // equality; for example, shown [a, b] plus page [b, c] gives [a, b, c].
            val ordersSum =
                shownList?.orders.orEmpty().union(newPage.orders).toList()

            // A null commerce counts as not onboarded, so payments are enabled only when
            // onboarding is complete and the site has payment sections.
            val paymentsEnable =
                bioSite.commerce?.onboardingCompleted == true && bioSite.hasPaymentSections()

            _screenState.value = when {
                // With no orders and payments not yet set up, the screen offers to set up payment
                // sections.
                ordersSum.isEmpty() && !paymentsEnable -> {
                    ScreenState.NoPaymentSections(
                        bioSite.id,
                        bioSite.commerce?.stripeStoreStatus,
                        bioSite.commerce?.paypalStoreStatus,
                        remoteFeatureConfigProvider.isBiositeLockedLinksDisabled()
                    )
                }
                // Payments are set up but no orders have been received yet.
                ordersSum.isEmpty() -> {
                    ScreenState.NoOrders(
                        bioSite.id!!,
                        bioSite.commerce?.stripeStoreStatus,
                        bioSite.commerce?.paypalStoreStatus
                    )
                }
                else -> {
                    // The cursor from the newest page is stored for the next request, and
                    // loadingNextPage is set back to false.
                    ScreenState.WithOrders(
                        bioSite.id!!,
                        OrderPage(ordersSum, newPage.nextPageCursor),
                        false,
                        bioSite.commerce?.stripeStoreStatus,
                        bioSite.commerce?.paypalStoreStatus
                    )
                }
            }
        } catch (e: CancellationException) {
            // No-op.
        } catch (e: Exception) {
            // Any other failure replaces the whole state with Error, so a next-page failure also
            // hides the orders already loaded.
            _screenState.value = ScreenState.Error(bioSite.id!!)
        }
    }

}
