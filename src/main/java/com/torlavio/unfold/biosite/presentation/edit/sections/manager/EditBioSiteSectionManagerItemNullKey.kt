package com.torlavio.unfold.biosite.presentation.edit.sections.manager

/**
 * A null key makes the lazy list use each item's position as its key.
 */
internal class EditBioSiteSectionManagerItemNullKey(
    private val items: List<SectionManagerItem>,
): (Int) -> Any? {
    // The item is still read, so an out-of-range index fails as with a real lookup.
    override fun invoke(idx: Int): Any? = null.also { items[idx] }
}
