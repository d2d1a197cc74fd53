package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import javax.inject.Inject
import timber.log.Timber

class SduiRootHydrator @Inject constructor(
    private val hydrators: Set<@JvmSuppressWildcards SduiNodeHydrator>,
) {
    suspend fun hydrate(model: SduiNodeModel): SduiNodeModel? {
        // The first hydrator that accepts the model wins, so if several accept it the Set's
        // iteration order decides.
        val hydrator = hydrators.firstOrNull { it.canHandle(model) }

        if (hydrator == null) {
            // This is not an error;
            // it's the natural endpoint of the recursion
            // for a node that no hydrator handles: it is returned unchanged.
            return model
        }

        Timber.d("Hydrating ${model::class.simpleName} (id=${model.id})")

        // Passing this function lets hydrators recurse into children through the same dispatch.
        val result = hydrator.hydrate(model, ::hydrate)

        // A null result means the node is dropped by the caller.
        if (result == null) {
            Timber.d("${hydrator::class.simpleName} returned null")
        }

        return result
    }
}
