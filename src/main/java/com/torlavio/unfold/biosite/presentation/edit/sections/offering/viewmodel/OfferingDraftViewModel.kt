/*
 * Exposes the draft as Compose State, which the screen reads and recomposes from, and a flow of
 * one-off commands. The methods are the screen's input events, from editing single fields through
 * saving and deleting the offering.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import androidx.compose.runtime.State

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState

import kotlinx.coroutines.flow.Flow

internal interface OfferingDraftViewModel {
    val state: State<OfferingDraftScreenState>
    val commandFlow: Flow<ViewCommand>

    fun openCurrencyPicker()
    fun updateCurrency(currency: String)

    fun updateLink(link: String)
    fun updatePrice(price: String)
    fun saveOffering()
    fun saveLink(link: String)
    fun updateTitle(title: String)

    fun startAddingThumbnailImage()
    fun saveThumbnailImage(path: String, source: ImagePickerSource)
    fun removeThumbnailImage()
    fun toggleShowPrice(showPrice: Boolean)

    fun deleteOffering()
}
