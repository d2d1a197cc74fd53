package com.torlavio.unfold.biosite.presentation.edit.sections.offering

/**
 * @param onOfferingItemClicked called when the item is clicked.
 * @param item Current offering item from the lazy list.
 * */
class OfferingItemClickAction(
    private val onOfferingItemClicked: (offeringId: String) -> Unit,
    private val item: BioSiteDraftOffering,
) : () -> Unit {
    /**
     * Forwards only the id of the item given at construction.
     */
    override fun invoke() {
        onOfferingItemClicked.invoke(item.id)
    }
}
