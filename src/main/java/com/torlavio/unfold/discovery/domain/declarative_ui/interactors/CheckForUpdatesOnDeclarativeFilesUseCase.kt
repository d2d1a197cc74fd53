/*
 * Runs the update check on the discovery template repository and then on the template picker
 * repository, from one suspending call.
 */
package com.torlavio.unfold.discovery.domain.declarative_ui.interactors

import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository
import javax.inject.Inject

class CheckForUpdatesOnDeclarativeFilesUseCase @Inject constructor(
    private val discoverRepository: DiscoveryTemplateRepository,
    private val templatePickerRepository: TemplatePickerRepository,
) {
    suspend fun execute() {
        discoverRepository.checkForUpdates()
        // Starts only after the first check returns, so an exception from that check means this
        // one never runs.
        templatePickerRepository.checkForUpdates()
    }
}
