/*
 * Exposes brand color backgrounds and their availability as flows, so collectors keep receiving
 * new values over time.
 */
package com.torlavio.unfold.biosite.presentation.bridge

import com.torlavio.unfold.backgroundpicker.model.Background
import com.torlavio.unfold.backgroundpicker.model.BrandColorAvailability
import kotlinx.coroutines.flow.Flow

interface BrandKitProvider {

    val brandColors: Flow<List<Background>>

    val brandColorAvailability: Flow<BrandColorAvailability>
}
