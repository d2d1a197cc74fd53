/*
 * Maps any draft offering to a null key, and never reads the offering.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.offering

internal object OfferingItemKey : Function1<BioSiteDraftOffering, String?> {

    override fun invoke(
        offering: BioSiteDraftOffering
    ): Nothing? = null
}
