/*
 * Loads a template's info by id from DiscoveryTemplateRepository, returning null when the
 * repository has none. IsWatermarkRequiredUseCase uses it to find the template's product id.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import javax.inject.Inject

class LoadTemplateInfoUseCase @Inject constructor(
    private val discoveryTemplateRepository: DiscoveryTemplateRepository,
) {

    suspend fun executeById(templateId: String): TemplateInfo? {
        return discoveryTemplateRepository.loadTemplateInfo(templateId)
    }
}
