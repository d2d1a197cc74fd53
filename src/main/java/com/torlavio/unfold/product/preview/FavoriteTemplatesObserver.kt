/*
 * Refreshes the favorite flags of the current product state's templates and republishes that
 * state.
 */
package com.torlavio.unfold.product.preview

import kotlinx.coroutines.flow.first

class FavoriteTemplatesObserver(
    private val model: ProductPreviewRouterViewModel
) {

    suspend operator fun invoke(ids: Set<String>) {
        // With no current state there is nothing to update, so it returns without emitting
        // anything.
        val state = model._productState.first() ?: return
        val loadedTemplates = model.productPreviewTemplateStateMapper.updateFavoriteState(
            state.templates
        )
        model._productState.emit(state.copy(templates = loadedTemplates))
        model.emitChanges()
    }
}
