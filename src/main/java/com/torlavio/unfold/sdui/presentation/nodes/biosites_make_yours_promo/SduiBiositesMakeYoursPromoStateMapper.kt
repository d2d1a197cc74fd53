/*
 * Builds promo state from a server model, or returns null when the promo should not appear. It
 * returns null when the model is another type, when the promo was dismissed earlier, when either
 * translation is missing, or when the graphic is absent or its conversion yields null. The relay
 * later reads the path and id from the result.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo

import android.graphics.Color

import com.torlavio.unfold.sdui.data.preferences.SduiPreferences
import com.torlavio.unfold.sdui.data.repositories.TranslationsRepository
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesMakeYoursPromoModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.presentation.components.asRemoteGraphicState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.torlavio.unfold.sdui.presentation.nodes.SduiStateMapperFactory

import javax.inject.Inject

internal class SduiBiositesMakeYoursPromoStateMapper @Inject constructor(
    private val translationsRepository: TranslationsRepository,
    private val sduiPreferences: SduiPreferences,
) : SduiStateMapperFactory.StateMapper {
    override fun canHandle(model: SduiNodeModel): Boolean {
        return model is SduiBiositesMakeYoursPromoModel
    }

    override suspend fun map(
        model: SduiNodeModel,
        mapNested: suspend (model: SduiNodeModel) -> SduiNodeState?,
    ): SduiNodeState? {
        if (model !is SduiBiositesMakeYoursPromoModel) return null

        // Once the promo has been dismissed it is not shown again
        if (sduiPreferences.wasBiositesPromoDismissed()) return null

        val id = model.id
        // Both texts must resolve; one missing translation hides the whole promo rather than
        // showing it with blank text.
        val promoText = translationsRepository.getString(model.data.textKey) ?: return null
        val buttonText = translationsRepository.getString(model.data.buttonTextKey) ?: return null
        val linkIconId = model.data.icon
        // Color.parseColor throws IllegalArgumentException on an unrecognised string instead of
        // returning null, so a malformed color escapes map; "#FF0000" yields 0xFFFF0000, with
        // alpha filled in as opaque.
        val backgroundColor = Color.parseColor(model.data.backgroundColor)
        // The parsed text color is stored under tintColor in the state.
        val textColor = Color.parseColor(model.data.textColor)
        val path = model.data.path
        val graphic = model.data.graphic?.asRemoteGraphicState() ?: return null

        return SduiBiositesMakeYoursPromoState(
            id = id,
            path = path,
            promoText = promoText,
            buttonText = buttonText,
            linkIconId = linkIconId,
            tintColor = textColor,
            backgroundColor = backgroundColor,
            graphic = graphic,
        )
    }
}
