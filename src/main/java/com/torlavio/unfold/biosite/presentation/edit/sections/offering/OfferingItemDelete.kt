/*
 * Delete handler bound to one offering that passes that offering's id to the delete callback.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.offering

internal class OfferingItemDelete(
    private val onDeleteOfferingItemClicked: (String) -> Unit,
    private val item: BioSiteDraftOffering
) : Function0<Unit> {

    override fun invoke() = onDeleteOfferingItemClicked(item.id)
}
