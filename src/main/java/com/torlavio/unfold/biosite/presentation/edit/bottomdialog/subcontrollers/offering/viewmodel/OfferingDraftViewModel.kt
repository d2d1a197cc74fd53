/*
 * Contract for the editing screen of a single offering draft. A Compose State publishes the
 * current OfferingDraftScreenState, update and toggle calls change the draft's fields, and save,
 * delete and thumbnail calls act on the draft as a whole.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import androidx.compose.runtime.State
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingDraftScreenState

interface OfferingDraftViewModel {

    val state: State<OfferingDraftScreenState>

    fun updateLink(link: String)

    fun updateTitle(title: String)

    fun updatePrice(price: String)

    fun toggleShowPrice(showPrice: Boolean)

    fun saveLink(link: String)

    fun saveOffering()

    fun deleteOffering()

    /**
     * The thumbnail methods default their draft to null, so callers may omit it.
     */
    fun startAddingThumbnailImage(draftProduct: BioSiteDraftOffering? = null)

    fun saveThumbnailImage(draftProduct: BioSiteDraftOffering? = null)

    fun removeThumbnailImage(draftProduct: BioSiteDraftOffering? = null)

}
