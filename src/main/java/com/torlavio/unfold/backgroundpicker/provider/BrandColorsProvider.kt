/*
 * Supplies solid-color backgrounds from a suspending call that is invoked directly as provider().
 */
package com.torlavio.unfold.backgroundpicker.provider

import com.torlavio.unfold.backgroundpicker.model.Background

interface BrandColorsProvider {

    suspend operator fun invoke(): List<Background.Solid>
}
