/*
 * Hydrates a list container by running the shared hydrateChildren callback on each child and
 * keeping the results, so nested containers recurse through the same chain.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiListContainerModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import javax.inject.Inject

/**
 * Hydrator for list container models - processes children in parallel
 */
class SduiListContainerHydrator @Inject constructor() : SduiNodeHydrator {
    
    override fun canHandle(model: SduiNodeModel) = model is SduiListContainerModel
    
    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: suspend (SduiNodeModel) -> SduiNodeModel?
    ): SduiNodeModel? {
        if (model !is SduiListContainerModel) return null
        
        return coroutineScope {
            // awaitAll returns results in the original child order. A child that hydrates to null
            // is removed, so a list whose children all fail still yields a container with no
            // children, not null.
            val hydratedChildren = model.children.map { child ->
                async { hydrateChildren(child) }
            }.awaitAll().filterNotNull()
            
            model.copy(children = hydratedChildren)
        }
    }
}
