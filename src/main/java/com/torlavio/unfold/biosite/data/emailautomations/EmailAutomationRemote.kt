/*
 * Describes one email automation as the API sends it as JSON, with nested trigger, email, template
 * and product-trigger types. Gson fills fields by name and uses the SerializedName keys where the
 * JSON uses snake case.
 */
package com.torlavio.unfold.biosite.data.emailautomations

import com.google.gson.annotations.SerializedName

data class EmailAutomationRemote(
    val id: String?,
    val name: String?,
    @SerializedName("created_at") val createdAt: Long?,
    @SerializedName("last_updated_at") val lastUpdatedAt: Long?,
    val triggers: Triggers,
    val emails: List<Email>,
) {
    data class Triggers(
        val products: ProductTriggers,
    )

    /**
     * One email step. Its status stays a raw string here, and the mapper treats only "ACTIVE" as
     * active.
     */
    data class Email(
        val id: String?,
        val status: String,
        @SerializedName("delay_minutes") val delayMinutes: Int?,
        @SerializedName("template_data") val templateData: TemplateData,
    )

    data class TemplateData(
        val description: String?,
        val subject: String?,
        val preheader: String?,
        val title: String?,
        val body: String?,
        @SerializedName("button_text") val buttonText: String?,
        @SerializedName("button_url") val buttonUrl: String?,
    )

    data class ProductTriggers(
        val all: Boolean?,
        val ids: List<String>?,
    )
}
