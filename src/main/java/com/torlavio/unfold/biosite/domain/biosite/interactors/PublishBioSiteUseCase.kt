/*
 * Publishes a bio site as a cold flow of PublishState values: Publishing first, then exactly one
 * Success or Error. The integrity check runs before any tracking or network call. After the
 * repository publishes, every stored site is read again to count the published ones for the
 * confirmation event, and then marketing is told. Cancellation is rethrown instead of becoming an
 * Error.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSiteVisibility
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.biosite.domain.marketing.BioSiteMarketingTracker
import com.torlavio.unfold.tracker.BioSiteAutogenerateSource
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Each asFlow call builds a new flow, so nothing runs until it is collected, and each collection
 * publishes again.
 */
class PublishBioSiteUseCase @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val checkBioSiteIntegrityUseCase: CheckBioSiteIntegrityUseCase,
    private val tracker: BioSiteTracker,
    private val marketingTracker: BioSiteMarketingTracker,
) {

    /**
     * Emits Publishing, then Success with the site as the server returned it, or Error with the
     * failure (an integrity failure is reported before anything is sent).
     */
    fun asFlow(
        bioSite: BioSite,
        visibility: BioSiteVisibility,
        handle: String,
        confirmationType: ContentType.PublishConfirmation = ContentType.PublishConfirmation.Published,
        autogenerateSource: BioSiteAutogenerateSource? = null,
    ): Flow<PublishState> = flow {
        // Emitted before any suspending work so the collector can show progress at once.
        emit(PublishState.Publishing)
        // Read before publishing, so it reflects the site as handed in, not the server's answer.
        val firstTimePublish = !bioSite.hasBioSiteBeenPublished()
        val result = try {
            // If this throws, the catch below turns it into an Error and nothing after it runs.
            checkBioSiteIntegrityUseCase(bioSite)
            marketingTracker.userAttemptsToPublishSite()
            // The server's copy, not bioSite, supplies the id and url for tracking and the Success
            // payload.
            val publishedSite = bioSiteRepository.publishBioSite(bioSite, visibility, handle)
            // Counts every stored site that reports having been published, for example 3 when
            // three of five stored sites have.
            val publishCount = bioSiteRepository.getBioSites().count { it.hasBioSiteBeenPublished() }
            tracker.userViewsPublishConfirmationPage(
                publishedSite.id,
                publishedSite.url,
                confirmationType,
                publishCount,
                autogenerateSource
            )
            marketingTracker.userPublishesSite(firstTimePublish, confirmationType)
            PublishState.Success(publishedSite)
        } catch (e: CancellationException) {
            // Caught before Exception because CancellationException is itself an Exception;
            // rethrowing lets cancellation stop the flow.
            throw e
        } catch (e: Exception) {
            PublishState.Error(e)
        }
        // Emitted outside the try, so an exception thrown by the collector is not caught and
        // reported as an Error.
        emit(result)
    }
}
