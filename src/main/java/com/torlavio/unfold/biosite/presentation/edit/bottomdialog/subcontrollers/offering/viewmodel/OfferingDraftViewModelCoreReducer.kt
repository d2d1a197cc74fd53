/*
 * State transformations for the offering draft screen, meant to be called by a view model. Each
 * method takes the current OfferingDraftScreenState and returns a new one built with copy,
 * changing only the targeted part of draftOffering.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.viewmodel

import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering.OfferingDraftScreenState
import javax.inject.Inject

internal class OfferingDraftViewModelCoreReducer @Inject constructor() {

    fun updateTitle(
        state: OfferingDraftScreenState,
        title: String,
    ): OfferingDraftScreenState {
        return state.copy(
            draftOffering = state.draftOffering.copy(title = title)
        )
    }

    fun updateLink(
        state: OfferingDraftScreenState,
        link: String,
    ): OfferingDraftScreenState {
        return state.copy(
            draftOffering = state.draftOffering.copy(link = link)
        )
    }

    fun updatePrice(
        state: OfferingDraftScreenState,
        price: String,
    ): OfferingDraftScreenState {
        // The price sits inside monetaryValue, so both monetaryValue and draftOffering are copied
        // to replace it.
        return state.copy(
            draftOffering = state.draftOffering.copy(
                monetaryValue = state.draftOffering.monetaryValue.copy(
                    price = price
                )
            )
        )
    }

    fun toggleShowPrice(
        state: OfferingDraftScreenState,
        showPrice: Boolean,
    ): OfferingDraftScreenState {
        return state.copy(
            draftOffering = state.draftOffering.copy(showPrice = showPrice)
        )
    }

    /**
     * Applies fetched link metadata. It marks link validation as passed, always overwrites the
     * link, and fills title and thumbnail only where the user left them blank.
     */
    fun updateLinkInfo(
        state: OfferingDraftScreenState,
        linkInfo: LinkInfo?,
    ): OfferingDraftScreenState {
        return state.copy(
            linkValidation = InputValidationResult.Passed(),
            draftOffering = state.draftOffering.copy(
                link = linkInfo?.url,
                title = if (state.draftOffering.title.isNullOrEmpty()) {
                    linkInfo?.title
                } else {
                    state.draftOffering.title
                },
                thumbnail = if ((state.draftOffering.thumbnail ?: "").isEmpty()) {
                    linkInfo?.image
                } else {
                    state.draftOffering.thumbnail
                },
            )
        )
    }
}
