/*
 * Models an email automation as product triggers plus a list of emails, with flags derived from
 * both.
 */
package com.torlavio.unfold.biosite.domain.emailautomations

data class EmailAutomation(
    val id: String?,
    val name: String?,
    val createdAt: Long?,
    val lastUpdatedAt: Long?,
    val triggers: Triggers,
    val emails: List<Email>
) {
    /**
     * True when at least one email is ACTIVE; an empty email list gives false.
     */
    val isActive: Boolean get() = emails.any { it.status == Email.Status.ACTIVE }

    /**
     * A null all flag counts as false.
     */
    val allProducts: Boolean
        get() = triggers.products.all ?: false

    /**
     * Counts the listed product ids; null ids give 0, and three ids give 3.
     */
    val productQuantity: Int
        get() = triggers.products.ids?.size ?: 0

    data class Triggers(
        val products: ProductTriggers
    )

    data class ProductTriggers(
        val all: Boolean?,
        val ids: List<String>?
    )

    data class Email(
        val id: String?,
        val status: Status,
        val delayMinutes: Int?,
        val templateData: TemplateData
    ) {
        enum class Status {
            ACTIVE,
            INACTIVE,
        }
    }

    data class TemplateData(
        val description: String?,
        val subject: String?,
        val preheader: String?,
        val title: String?,
        val body: String?,
        val buttonText: String?,
        val buttonUrl: String?
    )
}
