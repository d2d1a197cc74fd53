package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel

/**
 * Hydrates a child model through the same hydrator chain; null when the child can't be hydrated.
 */
typealias SduiHydrateChildren = suspend (SduiNodeModel) -> SduiNodeModel?

/**
 * Returning null from hydrate means the node could not be hydrated; list containers drop such
 * children.
 */
interface SduiNodeHydrator {
    /**
     * Check if a hydrator can handle a particular model
     */
    fun canHandle(model: SduiNodeModel): Boolean
    
    /**
     * Hydrate a model with data
     * @param model The model to hydrate
     * @param hydrateChildren Function to hydrate child models using the same hydrator chain
     */
    suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: suspend (SduiNodeModel) -> SduiNodeModel?
    ): SduiNodeModel?
}
