/*
 * Validates a link typed on the edit-link screen and publishes the outcome as observable state.
 * Submissions arrive through handleUserInteraction, which ignores unrelated interactions and
 * passes the link to submitLink. That method writes Validating, asks the link repository, and then
 * writes Passed or a Failed result that carries a localized error message. The UI reads
 * validationResult, which stays null until the first submission.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.editlink

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.resourceprovider.ResourceProvider
import com.torlavio.unfold.biosite.domain.links.LinkUtilityRepository
import com.torlavio.unfold.biosite.presentation.R
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LinkedSocialGridEditLinkViewModel @Inject constructor(
    private val linkUtilityRepository: LinkUtilityRepository,
    private val resourceProvider: ResourceProvider
) : BaseViewModel() {

    private val _validationResult: MutableStateFlow<InputValidationResult?> = MutableStateFlow(null)
    val validationResult: StateFlow<InputValidationResult?> = _validationResult.asStateFlow()

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Any other interaction type returns here without changing state.
        if (interaction !is LinkedSocialGridEditLinkInteraction) return

        when (interaction) {
            is LinkedSocialGridEditLinkInteraction.SubmitLink -> submitLink(interaction.link)
        }
    }

    private suspend fun submitLink(link: String) {
        // An empty link counts as valid, so clearing the field never shows an error and skips the
        // repository call.
        if (link.isEmpty()) {
            _validationResult.update { InputValidationResult.Passed() }
            return
        }

        _validationResult.update { InputValidationResult.Validating() }

        // A non-null result from the repository means success, and null produces the invalid-URL
        // message.
        val validationResult = linkUtilityRepository.validate(link)
        _validationResult.update {
            if (validationResult != null) {
                InputValidationResult.Passed()
            } else {
                InputValidationResult.Failed(
                    resourceProvider.getString(R.string.bio_site_invalid_url_error)
                )
            }
        }
    }
}
