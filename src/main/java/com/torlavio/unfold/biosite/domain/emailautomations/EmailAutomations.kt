/*
 * Wraps the list of email automations that the repository returns for one site.
 */
package com.torlavio.unfold.biosite.domain.emailautomations

data class EmailAutomations(
    val emailAutomations: List<EmailAutomation>
)
