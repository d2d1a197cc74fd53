package com.torlavio.unfold.biosite.domain.auth.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import kotlinx.coroutines.flow.Flow

/**
 * Representation of planner agent.
 *
 * It exposes a flow of generated bio site previews.
 */
interface PlannerBioSitesPromptAgent {
    /**
     * Flow of generated bio site previews that prompt agent has for current user.
     */
    fun getAvailablePreviews(): Flow<GeneratedPreviews>

    /**
     * Register prompt ready to display listener.
     *
     * @param listener listener to be invoked
     */
    fun registerPromptReadyToDisplayListener(fromPush: Boolean, listener: () -> Unit)

    /**
     * Unregister prompt ready to display listener.
     */
    fun unregisterPromptReadyToDisplayListener()


    /**
     * Both previews always arrive together. Each BioSite is paired with its own HTML string, so
     * primary and secondary must never be swapped independently.
     */
    data class GeneratedPreviews(
        val primarySite: BioSite,
        val primarySiteHtml: String,
        val secondarySite: BioSite,
        val secondarySiteHtml: String,
    )
}
