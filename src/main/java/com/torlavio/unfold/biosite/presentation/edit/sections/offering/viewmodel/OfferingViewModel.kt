/*
 * Defines the contract for the offering section editor. It covers the section layout, title and
 * description, the list of offering items and their thumbnails, and entry points for adding items
 * manually, by import, or from a linked store. The screen reads state and snapshotState, and
 * commandFlow carries one-off events such as OfferingCommand.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout
import com.torlavio.unfold.biosite.presentation.components.ImagePickerSource
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorSnapshotScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorTab

import kotlinx.coroutines.flow.Flow

internal interface OfferingViewModel {
    /**
     * Unlike the draft editor, this exposes plain properties rather than Compose State.
     */
    val state: OfferingSectionEditorScreenState
    val snapshotState: OfferingSectionEditorSnapshotScreenState
    val commandFlow: Flow<ViewCommand>

    fun tabSelected(selectedItem: OfferingSectionEditorTab)

    fun fetchLayouts()
    fun saveLayout(availableLayout: AvailableLayout)
    fun updateSectionTitle(title: String)
    fun updateSectionDescription(description: String?)
    fun saveOfferingSection()

    fun addManualOfferingClicked()
    fun importOfferingClicked()
    fun linkedStoreClicked()

    /**
     * Receives the whole list in its new order rather than a moved index.
     */
    fun reorderOfferingItems(newOrder: List<BioSiteDraftOffering>)
    fun editOfferingItem(offeringItemId: String)
    fun deleteOfferingItem(offeringItemId: String)

    fun beginAddingItemThumbnail(offeringItemId: String)
    fun saveItemThumbnail(offeringItemId: String, path: String, source: ImagePickerSource)
}
