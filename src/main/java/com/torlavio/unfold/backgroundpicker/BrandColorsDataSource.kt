/*
 * Suspending source that loads brand color backgrounds and adds new brand colors.
 */
package com.torlavio.unfold.backgroundpicker

import com.torlavio.unfold.backgroundpicker.model.Background

interface BrandColorsDataSource {

    suspend fun getBrandColorBackgrounds(): List<Background>

    suspend fun addBrandColor(color: Int)
}
