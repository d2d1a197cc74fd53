/*
 * Outcome of AddNewSectionUseCase. Both variants carry a section: the saved copy on success, the
 * rejected input otherwise.
 */
package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.Section

sealed interface AddSectionResult {
    data class Success(
        val section: Section
    ) : AddSectionResult

    data class SectionLimitReached(
        val section: Section
    ) : AddSectionResult
}
