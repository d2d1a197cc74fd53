/*
 * Hydrates a tab container by running the supplied callback over every node in every tab, then
 * rebuilds the tabs and the container from the results.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiTabContainerModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiTabContentContainerModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SduiTabContainerHydrator @Inject constructor() : SduiNodeHydrator {

    override fun canHandle(model: SduiNodeModel): Boolean = model is SduiTabContainerModel

    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: suspend (SduiNodeModel) -> SduiNodeModel?
    ): SduiNodeModel? {
        // Only tab containers are handled, matching canHandle; any other model yields null.
        if (model !is SduiTabContainerModel) return null

        // coroutineScope waits for all tab jobs, and if any hydration throws, it cancels the
        // sibling jobs and rethrows.
        return coroutineScope {
            val hydratedTabs = model.children.map { tab: SduiTabContentContainerModel ->
                async {
                    // awaitAll keeps the input order, and nulls from the callback are dropped, so
                    // three children with a null middle result give a two-node tab.
                    val hydratedNestedNodes = tab.content
                        .map { child -> async { hydrateChildren(child) } }
                        .awaitAll()
                        .filterNotNull()

                    tab.copy(content = hydratedNestedNodes)
                }
            }.awaitAll()

            model.copy(children = hydratedTabs)
        }
    }
}
