/*
 * Fetches a biosite's automations through the API and maps them to domain models. No exception is
 * caught here, so network or parsing failures reach the caller.
 */
package com.torlavio.unfold.biosite.data.emailautomations

import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomations
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomationsRepository
import javax.inject.Inject

class EmailAutomationsRepositoryImpl @Inject constructor(
    private val emailAutomationsApi: EmailAutomationsApi,
) : EmailAutomationsRepository {

    override suspend fun getEmailAutomations(bioSiteId: String): EmailAutomations {
        return emailAutomationsApi.getEmailAutomations(bioSiteId).toEmailAutomations()
    }

}
