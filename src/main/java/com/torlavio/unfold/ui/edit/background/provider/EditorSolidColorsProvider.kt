package com.torlavio.unfold.ui.edit.background.provider

import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.provider.SolidColorsProvider
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.ui.edit.background.asSolidBackground
import javax.inject.Inject

/**
 * The editor's built-in palette, in the order the colour repository keeps it. Colours without a
 * value are left out.
 */
class EditorSolidColorsProvider @Inject constructor(
    private val colorRepository: ColorRepository
) : SolidColorsProvider {

    override suspend fun invoke(): List<Background.Solid> =
        colorRepository.allBuiltInColors().mapNotNull { it.asSolidBackground() }
}
