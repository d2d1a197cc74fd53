/*
 * Click handler bound to one offering that passes that offering's id to the callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

internal class OfferingItemClick(
    private val onOfferingItemClicked: (String) -> Unit,
    private val item: BioSiteDraftOffering
) : Function0<Unit> {

    /**
     * Reads the id when the click fires, not when the handler is created.
     */
    override fun invoke() = onOfferingItemClicked(item.id)
}
