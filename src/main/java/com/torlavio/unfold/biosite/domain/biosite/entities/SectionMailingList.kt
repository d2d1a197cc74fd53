/*
 * Describes a mailing-list signup section whose text fields default to empty strings.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class SectionMailingList(
    val image: String? = null,
    val title: String = "",
    val description: String? = null,
    val buttonText: String = "",
    val successMessage: String = "",
    val inputFields: List<InputFields> = InputFields.entries
) {
    /**
     * The default inputFields takes all entries in declaration order, so reordering these changes
     * the default form.
     */
    enum class InputFields {
        NAME,
        PHONE,
        EMAIL
    }
}
