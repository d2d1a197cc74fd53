/*
 * Contract for the offering section editor. It exposes the editor screen state as Compose State
 * and a SharedFlow of ViewCommand for events outside that state. It also handles tab selection,
 * adding, importing, editing and deleting offering items, and thumbnail changes.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import androidx.compose.runtime.State
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingSectionEditorTab
import kotlinx.coroutines.flow.SharedFlow

interface OfferingViewModel {

    val state: State<OfferingSectionEditorScreenState>

    val commandFlow: SharedFlow<ViewCommand>

    fun tabSelected(selectedItem: OfferingSectionEditorTab)

    fun addManualOfferingClicked()

    fun importOfferingClicked()

    /**
     * Items are addressed by their string id, the same id that OpenManualOfferingEditor carries.
     */
    fun deleteOfferingItem(offeringItemId: String)

    fun editOfferingItem(offeringItemId: String)

    fun startAddingThumbnailImage(draftProduct: BioSiteDraftOffering? = null)

    fun saveThumbnailImage(draftProduct: BioSiteDraftOffering? = null)

    fun removeThumbnailImage(draftProduct: BioSiteDraftOffering? = null)

}
