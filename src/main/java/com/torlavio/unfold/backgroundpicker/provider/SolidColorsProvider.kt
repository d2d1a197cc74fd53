/*
 * Supplies solid-color backgrounds from a suspending call, with the same call shape as the brand
 * provider.
 */
package com.torlavio.unfold.backgroundpicker.provider

import com.torlavio.unfold.backgroundpicker.model.Background

interface SolidColorsProvider {

    suspend operator fun invoke(): List<Background.Solid>
}
