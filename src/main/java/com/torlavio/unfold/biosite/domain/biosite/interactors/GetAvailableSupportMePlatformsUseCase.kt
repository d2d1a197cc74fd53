/*
 * Lists the support-me platforms a section can still add: OTHER always, plus each platform the
 * verifier reports available that the section's links do not already use.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SupportMePlatform
import com.torlavio.unfold.biosite.domain.biosite.services.PlatformVerifier

import javax.inject.Inject

class GetAvailableSupportMePlatformsUseCase @Inject constructor(
    private val platformVerifier: PlatformVerifier
) {

    operator fun invoke(bioSite: BioSite, sectionId: String) : List<SupportMePlatform> {
        // An unknown section id or missing supportMe data gives an empty selection, so every
        // available platform is offered.
        val selected = bioSite.body.firstOrNull { it.id == sectionId }
            ?.section?.supportMe?.links?.map { it.platform } ?: emptyList()

        return SupportMePlatform.entries
            .filter { it == SupportMePlatform.OTHER
                    || (platformVerifier.isAvailable(it)
                    && !selected.contains(it)) }
    }
}
