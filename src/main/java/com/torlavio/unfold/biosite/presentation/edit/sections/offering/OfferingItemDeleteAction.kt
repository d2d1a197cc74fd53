package com.torlavio.unfold.biosite.presentation.edit.sections.offering

/**
 * @param onDeleteOfferingItemClicked called with the item's id when it should be deleted.
 * @param item Current offering item from the lazy list.
 * */
class OfferingItemDeleteAction(
    private val onDeleteOfferingItemClicked: (offeringId: String) -> Unit,
    private val item: BioSiteDraftOffering,
) : () -> Unit {
    /**
     * Forwards only the item's id; this class removes nothing itself.
     */
    override fun invoke() {
        onDeleteOfferingItemClicked.invoke(item.id)
    }
}
