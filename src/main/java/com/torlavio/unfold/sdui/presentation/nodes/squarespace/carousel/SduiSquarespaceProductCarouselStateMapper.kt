/*
 * Turns a product carousel model into the state its view draws, or into null when the carousel
 * can't be shown. The factory checks canHandle, then map resolves the title and passes each
 * product to the caller's mapNested callback, so every child goes through whichever mapper suits
 * it.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.carousel

import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductCarouselModel
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class SduiSquarespaceProductCarouselStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository
) : SduiStateMapperFactory.StateMapper {

    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiSquarespaceProductCarouselModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (SduiNodeModel) -> SduiNodeState?
    ): SduiNodeState? {

        if (model !is SduiSquarespaceProductCarouselModel) return null

        val id = model.id

        // A missing translation drops the whole carousel, not just its title.
        val title = translationsRepository.getString(model.titleKey) ?: return null

        val products = model.products
            .mapNotNull {
                mapNested(it)
            }

        // Children that map to null are skipped; if all of them are, say 0 of 3 survive, no
        // carousel is produced.
        if (products.isEmpty()) {
            return null
        }

        return SduiSquarespaceProductCarouselState(
            id = id,
            title = title,
            products = products
        )
    }
}
