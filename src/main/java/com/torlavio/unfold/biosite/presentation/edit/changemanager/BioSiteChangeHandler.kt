package com.torlavio.unfold.biosite.presentation.edit.changemanager

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite

/**
 * The undo/redo history of the bio site that the editor shows: each saved state of the site is
 * recorded, and undo and redo step back and forth through them.
 */
interface BioSiteChangeHandler {

    /** What undo and redo can do now. */
    val changeHolder: BioSiteChangeHolder

    /**
     * Records [bioSite] as the newest state. A state equal to the current one adds nothing; a new
     * state after an undo drops the states that redo could have reached.
     */
    fun onBioSiteChanged(bioSite: BioSite)

    /** The state before the current one, which becomes current; null when there is none. */
    fun undo(): BioSite?

    /** The state after the current one, which becomes current; null when there is none. */
    fun redo(): BioSite?
}
