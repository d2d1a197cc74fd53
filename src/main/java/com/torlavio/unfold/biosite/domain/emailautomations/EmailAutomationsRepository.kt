/*
 * Suspends while loading the email automations of the bio site with the given id.
 */
package com.torlavio.unfold.biosite.domain.emailautomations

interface EmailAutomationsRepository {
    suspend fun getEmailAutomations(
        bioSiteId: String
    ): EmailAutomations
}
