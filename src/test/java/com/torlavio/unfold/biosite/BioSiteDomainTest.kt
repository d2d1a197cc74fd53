/*
 * Exercises the site domain layer (site limits, lock states, handle checks, copy-on-edit, section
 * paywalls, publishing, deletion and capability mapping) against in-memory fakes. The private
 * Repository keeps sites in a map keyed by id and can be set to throw one exception from its
 * remote-style calls. The Capabilities fake returns fixed answers, and recorder builds trackers
 * that only log the names of called methods. Each test builds fresh fakes, then either calls a use
 * case directly or collects its flow with toList, and checks the returned values or the emitted
 * states in order. Tests run under Robolectric with a plain Application.
 */
package com.torlavio.unfold.biosite

import com.torlavio.unfold.biosite.data.capabilities.DefaultBioSiteCapabilities
import com.torlavio.unfold.biosite.domain.biosite.entities.AuthFlowPriority
import com.torlavio.unfold.biosite.domain.biosite.entities.Availability
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteHeader
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSitePermissions
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteState
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.entities.Metadata
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.biosite.error.BioSiteException
import com.torlavio.unfold.biosite.domain.biosite.factory.SectionFactory
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitAvailability
import com.torlavio.unfold.biosite.domain.biosite.interactors.BioSiteLimitUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteHandleAvailabilityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.CheckBioSiteIntegrityUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.DeleteState
import com.torlavio.unfold.biosite.domain.biosite.interactors.DuplicateBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.LoadBioSitesWithStateUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishBioSiteUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.PublishState
import com.torlavio.unfold.biosite.domain.biosite.interactors.UpdateSectionsUseCase
import com.torlavio.unfold.biosite.domain.biosite.interactors.UrlValidation
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.capabilities.BioSiteCapabilities
import com.torlavio.unfold.biosite.domain.capabilities.SectionLimit
import com.torlavio.unfold.biosite.domain.capabilities.subscriptionRequired
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.usercapabilitieskit.UserCapabilitiesKit
import com.torlavio.unfold.usercapabilitieskit.capabilities.Capability
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BioSiteDomainTest {

    /**
     * Builds a test site whose handle is "h" plus the id, so site("1") has handle "h1". The url
     * defaults to null, so a site counts as unpublished in the limit test unless a url is given.
     */
    private fun site(
        id: String,
        url: String? = null,
        visibility: BioSiteVisibility = BioSiteVisibility.LOCAL,
        name: String? = "Ana",
        body: List<com.torlavio.unfold.biosite.domain.biosite.entities.Section> = emptyList(),
    ) = BioSite(
        id = id,
        metadata = Metadata.DEFAULT.copy(url = url, handle = "h$id", visibility = visibility),
        header = BioSiteHeader(name = name),
        body = body,
    )

    /** Keeps sites in memory; remote calls answer from [handlesTaken] and [failure]. */
    private class Repository(
        sites: List<BioSite> = emptyList(),
        val handlesTaken: Set<String> = emptySet(),
        val failure: Exception? = null,
        val permissions: BioSitePermissions? = null,
    ) : BioSiteRepository {
        // associateBy yields an insertion-ordered map, so getBioSites and loadBioSites list sites
        // in constructor order. sitesBeyondTheLimitAreLocked depends on that order to know which
        // site gets locked.
        val sites = sites.associateBy { it.id }.toMutableMap()
        // Collects each handle passed to publishBioSite once the failure check has passed. It
        // stays empty when publishing never reaches the repository or the repository is set to
        // fail.
        val published = mutableListOf<String>()
        override suspend fun getBioSite(bioSiteId: String) = sites[bioSiteId]
        override suspend fun getBioSites() = sites.values.toList()
        // Emits nothing and completes, so no test here may wait on a single-site stream.
        override fun loadBioSite(bioSiteId: String): Flow<BioSite> = emptyFlow()
        // Emits one snapshot, taken when the flow is built, and then completes; later saves are
        // not re-emitted.
        override fun loadBioSites(): Flow<List<BioSite>> = flowOf(sites.values.toList())
        override suspend fun saveBioSite(site: BioSite) { sites[site.id] = site }
        override suspend fun uploadAssets(site: BioSite) = Unit
        override suspend fun publishBioSite(
            site: BioSite, visibility: BioSiteVisibility, handle: String, resolveHandleConflict: Boolean?
        ): BioSite {
            // Throwing before anything is recorded means a failing repository leaves both
            // published and sites untouched.
            failure?.let { throw it }
            published += handle
            val result = site.copy(metadata = site.metadata.copy(url = "https://$handle", handle = handle, visibility = visibility))
            sites[result.id] = result
            return result
        }
        // Null unless the test passes permissions, which lets DefaultBioSiteCapabilities be
        // checked both with and without server permissions.
        override suspend fun getBioSitePermissions(id: String) = permissions
        override suspend fun getIgLsgDeprecationPromptViewed() = false
        override suspend fun setIgLsgDeprecationPromptViewed() = Unit
        override suspend fun getClaimUsernamePromptViewed() = false
        override suspend fun setClaimUsernamePromptViewed() = Unit
        override suspend fun getPublicSitesAllowed() = true
        override suspend fun deleteLocalBioSites() = sites.clear()
        override suspend fun deleteBioSite(site: BioSite) {
            // Uses the same failure hook as publish, so Repository(failure = e) makes deletion
            // report e without removing anything.
            failure?.let { throw it }
            sites.remove(site.id)
        }
        override suspend fun checkHandleAvailability(handle: String): Boolean {
            failure?.let { throw it }
            // With no failure set, a handle is free exactly when it is not in handlesTaken:
            // "taken" is refused and "free_name" is accepted.
            return handle !in handlesTaken
        }
        override suspend fun fetchLatestPublishedBioSites() = Unit
        override suspend fun bioSiteCount() = sites.size
        override suspend fun getBioSiteWithStateConflict(bioSiteId: String): BioSite? = null
        override suspend fun setAuthFlowPriority(priority: AuthFlowPriority) = Unit
        override suspend fun getAuthFlowProminence() = AuthFlowPriority.values().first()
        override suspend fun discardBioSiteWithStateConflict(bioSiteId: String) = Unit
        // Counts as having created a site whenever the map holds any entry.
        override suspend fun hasCreatedBioSite() = sites.isNotEmpty()
    }

    /**
     * The defaults give one site, no upsell, mailing lists allowed and no per-section limits; each
     * test overrides only the value it checks.
     */
    private class Capabilities(
        val siteLimit: Int = 1,
        val upsell: Boolean = false,
        val mailingList: Boolean = true,
        val limits: List<SectionLimit> = emptyList(),
    ) : BioSiteCapabilities {
        override fun capabilitiesChanged(): Flow<Unit> = flowOf(Unit)
        override suspend fun siteLimit() = siteLimit
        override suspend fun siteLimitUpsellAvailable() = upsell
        override suspend fun pixelTrackingAllowed() = false
        override suspend fun detailedClickAnalyticsAllowed() = false
        override suspend fun mailingListSectionAllowed() = mailingList
        override suspend fun digitalDownloadSectionLimit() = 1
        override suspend fun backgroundImagesAllowed(bioSiteId: String) = permission()
        override suspend fun backgroundVideosAllowed(bioSiteId: String) = permission()
        override suspend fun fontPacksAllowed(bioSiteId: String) = permission()
        override suspend fun linkLayoutsAllowed(bioSiteId: String) = permission()
        /**
         * Int.MAX_VALUE leaves linked social grid items without a practical cap.
         */
        override suspend fun linkedSocialGridItemsLimit(bioSiteId: String) = Int.MAX_VALUE
        override suspend fun uniqueSectionsLimit(bioSiteId: String) = limits
        /**
         * Every asset check returns the same FREE permission with no extra list.
         */
        private fun permission() = BioSiteCapabilities.AssetPermission(Availability.FREE)
    }

    /** A tracker that records the names of the events sent. */
    private inline fun <reified T> recorder(events: MutableList<String>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            events += method.name
            // The reified T lets T::class.java choose the proxied interface at each call site.
            // Every call logs its method name in call order and returns null. That suits methods
            // returning Unit or an object; a method with a primitive return type would fail when
            // the null is unboxed.
            null
        } as T

    @Test
    fun siteLimitBlocksAtTheLimitAndOffersUpsellWhenAvailable() = runBlocking {
        val repository = Repository(listOf(site("1"), site("2", url = "https://x")))
        // The repository holds two sites against a limit of two. Without upsell the result is
        // LIMIT_REACHED, and the same count with upsell=true gives SUBSCRIPTION_REQUIRED. With
        // countPublishedOnly, only site "2", the one with a url, counts, so 1 of 2 leaves room.
        assertEquals(BioSiteLimitAvailability.LIMIT_REACHED, BioSiteLimitUseCase(repository, Capabilities(siteLimit = 2))())
        assertEquals(
            BioSiteLimitAvailability.SUBSCRIPTION_REQUIRED,
            BioSiteLimitUseCase(repository, Capabilities(siteLimit = 2, upsell = true))()
        )
        // Only the published site counts here.
        assertEquals(
            BioSiteLimitAvailability.AVAILABLE,
            BioSiteLimitUseCase(repository, Capabilities(siteLimit = 2))(countPublishedOnly = true)
        )
    }

    @Test
    fun sitesBeyondTheLimitAreLocked() = runBlocking {
        // Sites are checked in list order against siteLimit = 1: the first fits and stays
        // AVAILABLE, and the second is over the limit and becomes LOCKED. first() takes the single
        // snapshot the fake emits.
        val states = LoadBioSitesWithStateUseCase(Repository(listOf(site("1"), site("2"))), Capabilities(siteLimit = 1))()
            .first()
        assertEquals(listOf(BioSiteState.Status.AVAILABLE, BioSiteState.Status.LOCKED), states.map { it.status })
    }

    @Test
    fun handleChecksRejectLongHandlesBeforeAskingTheServer() = runBlocking {
        val useCase = CheckBioSiteHandleAvailabilityUseCase(Repository(handlesTaken = setOf("taken")))
        assertEquals(UrlValidation.Empty, useCase(""))
        // The fake would report a 31-character handle as free, so HandleTooLong can only come from
        // the use case's own length check, not from the repository.
        assertEquals(UrlValidation.Failure.HandleTooLong, useCase("a".repeat(31)))
        assertEquals(UrlValidation.Failure.HandleUnavailable, useCase("taken"))
        assertEquals(UrlValidation.Success, useCase("free_name"))
        // This repository throws on every availability check, and the use case is expected to
        // return UrlValidation.Error instead of letting the exception escape.
        val offline = CheckBioSiteHandleAvailabilityUseCase(Repository(failure = IllegalStateException("offline")))
        assertTrue(offline("free_name") is UrlValidation.Error)
    }

    @Test
    fun editsMarkTheSiteAsHoldingLocalChanges() = runBlocking {
        val duplicate = DuplicateBioSiteUseCase()
        // Duplicating a PUBLIC site yields LOCAL, and duplicating an UNPUBLISHED one yields
        // LOCAL_UNPUBLISHED.
        assertEquals(BioSiteVisibility.LOCAL, duplicate.run(site("1", visibility = BioSiteVisibility.PUBLIC)).metadata.visibility)
        assertEquals(
            BioSiteVisibility.LOCAL_UNPUBLISHED,
            duplicate.run(site("1", visibility = BioSiteVisibility.UNPUBLISHED)).metadata.visibility
        )
        // The same list is shared by both UpdateSectionsUseCase calls, so at the check it holds
        // only the names from the first call.
        val events = mutableListOf<String>()
        val repository = Repository(listOf(site("1", visibility = BioSiteVisibility.PUBLIC)))
        val links = SectionFactory().createEmptySection(SectionType.SECTION_LINKS)
        // The lambda receives the current section list and returns the new one, here an empty body
        // plus one links section. The use case answers true, and the assertions below show the
        // site was saved.
        assertTrue(UpdateSectionsUseCase(repository, duplicate, recorder(events))("1") { it + links })
        val saved = repository.sites.getValue("1")
        assertEquals(listOf(links), saved.body)
        // The saved site started as PUBLIC and, after the update, reports local changes.
        assertTrue(saved.hasLocalChanges())
        // Exactly one tracker call is expected for this update.
        assertEquals(listOf("userChangeSections"), events)
        // An unknown id makes the use case return false. The identity transform would change
        // nothing even if it ran.
        assertFalse(UpdateSectionsUseCase(repository, duplicate, recorder(events))("missing") { it })
    }

    @Test
    fun subscriptionIsRequiredForDisallowedOrFullSections() = runBlocking {
        val mailingList = SectionFactory().createEmptySection(SectionType.SECTION_MAILING_LIST)
        // With mailing lists disabled, a mailing list section needs a subscription even when no
        // site is given.
        assertTrue(subscriptionRequired(Capabilities(mailingList = false), null, mailingList))
        val textBox = SectionFactory().createEmptySection(SectionType.SECTION_TEXT_BOX)
        val limit = listOf(SectionLimit(SectionType.SECTION_TEXT_BOX, 1))
        // Text boxes are capped at one, so a site with no text box may add one without
        // subscribing.
        assertFalse(subscriptionRequired(Capabilities(limits = limit), site("1"), textBox))
        // The same site already holding one text box needs a subscription for a second.
        assertTrue(subscriptionRequired(Capabilities(limits = limit), site("1", body = listOf(textBox)), textBox))
    }

    @Test
    fun publishReportsIntegrityFailuresAndPublishedSites() = runBlocking {
        val events = mutableListOf<String>()
        // Site "2" has a blank name, which the integrity check reports as EmptyUserNameException.
        val repository = Repository(listOf(site("1"), site("2", name = " ")))
        // Both trackers are recorders writing to one events list, so names from either tracker
        // land together.
        val useCase = PublishBioSiteUseCase(
            repository, CheckBioSiteIntegrityUseCase(), recorder<BioSiteTracker>(events), recorder<BioSiteMarketingTracker>(events)
        )
        val unnamed = useCase.asFlow(repository.sites.getValue("2"), BioSiteVisibility.PUBLIC, "h2").toList()
        assertEquals(
            listOf(PublishState.Publishing, PublishState.Error(BioSiteException.ValidationException.EmptyUserNameException)),
            unnamed
        )
        // No handle was recorded, so the integrity failure stopped the flow before the
        // repository's publish call.
        assertTrue(repository.published.isEmpty())

        val states = useCase.asFlow(repository.sites.getValue("1"), BioSiteVisibility.PUBLIC, "ana").toList()
        // The last emitted state carries the result; the states before it report progress.
        val success = states.last() as PublishState.Success
        // The handle passed to asFlow replaces the site's own handle "h1".
        assertEquals("ana", success.publishedSite.handle)
        assertTrue(success.publishedSite.hasBioSiteBeenPublished())
        // Only membership is checked, not order or count.
        assertTrue("userViewsPublishConfirmationPage" in events && "userPublishesSite" in events)

        // This repository holds no sites and throws UrlTakenException from publishBioSite. Site
        // "3" has the default name, and the expected result is UrlTakenException rather than a
        // validation error.
        val failing = PublishBioSiteUseCase(
            Repository(failure = BioSiteException.PublishException.UrlTakenException), CheckBioSiteIntegrityUseCase(),
            recorder<BioSiteTracker>(events), recorder<BioSiteMarketingTracker>(events)
        )
        assertEquals(
            PublishState.Error(BioSiteException.PublishException.UrlTakenException),
            failing.asFlow(site("3"), BioSiteVisibility.PUBLIC, "x").toList().last()
        )
    }

    @Test
    fun deleteReportsTheRepositoryFailure() = runBlocking {
        val repository = Repository(listOf(site("1")))
        // A successful delete emits Deleting then Success, and the site is removed from the fake's
        // map.
        assertEquals(listOf(DeleteState.Deleting, DeleteState.Success), DeleteBioSiteUseCase(repository).asFlow(site("1")).toList())
        assertNull(repository.sites["1"])
        // The fake's deleteBioSite throws this exception, and the test expects it back unchanged
        // inside DeleteState.Error.
        val error = BioSiteException.TokenExpiredException
        assertEquals(
            DeleteState.Error(error),
            DeleteBioSiteUseCase(Repository(failure = error)).asFlow(site("1")).toList().last()
        )
    }

    @Test
    fun capabilitiesComeFromTheSitePermissionsAndPaidFeaturesStayLocked() = runBlocking {
        // A kit whose capability map is empty and whose init does nothing.
        val kit = object : UserCapabilitiesKit {
            override val capabilities: StateFlow<Map<String, Capability<*>>> = MutableStateFlow(emptyMap())
            override fun init() = Unit
        }
        // The permissions carry FREE and PRO tiers, a user limit of 3, links capped at 2, and a
        // permitted list of "img" with a grid limit of 6. The assertions below tie each field to
        // the capability answer it feeds.
        val permissions = BioSitePermissions(
            availableTiers = listOf(Availability.FREE, Availability.PRO),
            userBioSiteLimit = 3,
            sectionLimits = listOf(BioSitePermissions.SectionLimit(SectionType.SECTION_LINKS, 2, null)),
            permitted = BioSitePermissions.Permitted(listOf("img"), null, null, null, 6)
        )
        val capabilities = DefaultBioSiteCapabilities(kit, Repository(listOf(site("1")), permissions = permissions))
        // The site limit comes from userBioSiteLimit, 3.
        assertEquals(3, capabilities.siteLimit())
        // With the empty kit, upsell, mailing lists and pixel tracking all answer false.
        assertFalse(capabilities.siteLimitUpsellAvailable())
        assertFalse(capabilities.mailingListSectionAllowed())
        assertFalse(capabilities.pixelTrackingAllowed())
        // Background images report PRO together with the permitted "img" list.
        assertEquals(BioSiteCapabilities.AssetPermission(Availability.PRO, listOf("img")), capabilities.backgroundImagesAllowed("1"))
        assertEquals(6, capabilities.linkedSocialGridItemsLimit("1"))
        // Server section limits become domain SectionLimit values that keep the type and the
        // count, and drop the null third value.
        assertEquals(listOf(SectionLimit(SectionType.SECTION_LINKS, 2)), capabilities.uniqueSectionsLimit("1"))

        // With no sites and null permissions, the answers fall back to a limit of 1, FREE assets
        // with no list, and an unbounded social grid.
        val unpublished = DefaultBioSiteCapabilities(kit, Repository())
        assertEquals(1, unpublished.siteLimit())
        assertEquals(BioSiteCapabilities.AssetPermission(Availability.FREE), unpublished.fontPacksAllowed("1"))
        assertEquals(Int.MAX_VALUE, unpublished.linkedSocialGridItemsLimit("1"))
    }
}
