/*
 * Supplies image backgrounds from a suspending call that is invoked directly as provider() through
 * operator invoke.
 */
package com.torlavio.unfold.backgroundpicker.provider

import com.torlavio.unfold.backgroundpicker.model.Background

interface GradientImagesProvider {

    suspend operator fun invoke(): List<Background.Image>
}
