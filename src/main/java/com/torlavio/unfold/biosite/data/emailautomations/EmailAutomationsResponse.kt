/*
 * Wraps the list of automations found under the email_automations key of the response.
 */
package com.torlavio.unfold.biosite.data.emailautomations

import com.google.gson.annotations.SerializedName

data class EmailAutomationsResponse(
    @SerializedName("email_automations")
    val emailAutomations: List<EmailAutomationRemote>,
)
