/*
 * Holds pure state transitions for the offering draft editor. Each method takes the current
 * OfferingDraftScreenState and returns a copy with part of draftOffering replaced, leaving the
 * input unchanged, so the caller owns the state and applies results in order. Only updateLinkInfo
 * changes validationResult as well.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering.viewmodel

import com.torlavio.unfold.biosite.domain.links.LinkInfo
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.BioSiteDraftOffering
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState

import javax.inject.Inject

internal class OfferingDraftViewModelCoreReducer @Inject constructor() {

    fun toggleShowPrice(state: OfferingDraftScreenState, showPrice: Boolean): OfferingDraftScreenState {
        return state.copy(draftOffering = state.draftOffering.copy(showPrice = showPrice))
    }

    /**
     * Replaces only the currency and keeps the entered price inside monetaryValue.
     */
    fun updateCurrency(state: OfferingDraftScreenState, currency: String): OfferingDraftScreenState {
        return state.copy(
            draftOffering = state.draftOffering.copy(
                monetaryValue = state.draftOffering.monetaryValue.copy(currency = currency)
            )
        )
    }

    fun updateLink(state: OfferingDraftScreenState, link: String): OfferingDraftScreenState {
        return state.copy(draftOffering = state.draftOffering.copy(link = link))
    }

    /**
     * Merges fetched link metadata without overwriting what the user entered. Title and thumbnail
     * take linkInfo's values only when they are currently null or empty. The link becomes
     * linkInfo's url unless that is null or empty, in which case the typed link is kept. For
     * example, an existing title stays while an empty thumbnail takes linkInfo.image. A null
     * linkInfo turns an empty title into null. Validation always resets to Passed.
     */
    fun updateLinkInfo(
        state: OfferingDraftScreenState,
        link: String,
        linkInfo: LinkInfo?
    ): OfferingDraftScreenState {
        return state.copy(
            draftOffering = state.draftOffering.copy(
                title = if (state.draftOffering.title.isNullOrEmpty()) linkInfo?.title else state.draftOffering.title,
                link = linkInfo?.url.orEmpty().ifEmpty { link },
                thumbnail = if (state.draftOffering.thumbnail.isNullOrEmpty()) linkInfo?.image else state.draftOffering.thumbnail
            ),
            validationResult = InputValidationResult.Passed()
        )
    }

    /**
     * Stores the price exactly as typed; nothing here parses or validates it.
     */
    fun updatePrice(state: OfferingDraftScreenState, price: String): OfferingDraftScreenState {
        return state.copy(
            draftOffering = state.draftOffering.copy(
                monetaryValue = state.draftOffering.monetaryValue.copy(value = price)
            )
        )
    }

    /**
     * Accepts null, which clears the thumbnail.
     */
    fun updateThumbnail(state: OfferingDraftScreenState, thumbnail: String?): OfferingDraftScreenState {
        return state.copy(draftOffering = state.draftOffering.copy(thumbnail = thumbnail))
    }

    fun updateTitle(state: OfferingDraftScreenState, title: String): OfferingDraftScreenState {
        return state.copy(draftOffering = state.draftOffering.copy(title = title))
    }
}
