package com.torlavio.unfold.biosite.presentation.edit.changemanager

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import javax.inject.Inject

/**
 * Keeps every state of the edited bio site in order, with the index of the current one.
 */
class DefaultBioSiteChangeHandler @Inject constructor() : BioSiteChangeHandler {

    private val states = mutableListOf<BioSite>()
    private var current = -1

    override val changeHolder: BioSiteChangeHolder
        get() = BioSiteChangeHolder(
            canUndo = current > 0,
            canRedo = current < states.lastIndex
        )

    override fun onBioSiteChanged(bioSite: BioSite) {
        val currentState = states.getOrNull(current)
        if (currentState == bioSite) return
        if (currentState != null && bioSite.metadata.skipNewState) {
            // A change marked to skip a new state replaces the current one in place.
            states[current] = bioSite
            return
        }
        while (states.lastIndex > current) states.removeAt(states.lastIndex)
        states.add(bioSite)
        current = states.lastIndex
    }

    override fun undo(): BioSite? {
        if (current <= 0) return null
        current--
        return states[current]
    }

    override fun redo(): BioSite? {
        if (current >= states.lastIndex) return null
        current++
        return states[current]
    }
}
