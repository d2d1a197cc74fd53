/*
 * Models one offering draft under edit; a fresh instance takes the fixed draft id, reuses it as
 * productExtId, and shows a price of 1.00 in the US currency.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import java.util.Currency
import java.util.Locale

data class BioSiteDraftOffering(
    val id: String = NEW_DRAFT_ID,
    val productExtId: String = id,
    val title: String? = null,
    val link: String? = null,
    val thumbnail: String? = null,
    val showPrice: Boolean = true,
    val monetaryValue: MonetaryValue = defaultMonetaryValue
) {
    companion object {
        const val NEW_DRAFT_ID = "draft_offering"

        /**
         * Being a getter, this builds a new MonetaryValue on each access.
         */
        val defaultMonetaryValue: MonetaryValue
            get() = MonetaryValue(
                Currency
                    .getInstance(Locale.US)
                    .currencyCode,
                "1.00"
            )
    }
}
