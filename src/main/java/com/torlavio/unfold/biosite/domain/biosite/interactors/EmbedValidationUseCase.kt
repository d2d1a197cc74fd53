package com.torlavio.unfold.biosite.domain.biosite.interactors

import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.embed.entities.EmbedValidation
import com.torlavio.unfold.biosite.domain.embed.service.BioSiteEmbedValidationService
import javax.inject.Inject

/**
 * Checks an embed link against the patterns that the server gives for its platform.
 */
class EmbedValidationUseCase @Inject constructor(
    private val biosSiteEmbedValidationService: BioSiteEmbedValidationService,
) {

    @Volatile
    private var validations: List<EmbedValidation>? = null

    sealed class Validation {
        data object Success : Validation()

        /**
         * [formats] are the link formats that the platform accepts.
         */
        data class Failure(val formats: List<String>) : Validation()
    }

    suspend fun preLoadValidations() {
        loadValidations()
    }

    /**
     * A platform the server gives no pattern for, or patterns that can't be loaded, accept the link.
     */
    suspend fun validate(platform: EmbedPlatform, link: String): Validation {
        val validation = loadValidations().find { it.name == platform } ?: return Validation.Success
        val matches = runCatching { Regex(validation.regex).containsMatchIn(link) }.getOrDefault(true)
        return if (matches) Validation.Success else Validation.Failure(validation.formats)
    }

    private suspend fun loadValidations(): List<EmbedValidation> {
        validations?.let { return it }
        return runCatching { biosSiteEmbedValidationService.loadEmbedValidations() }
            .onSuccess { validations = it }
            .getOrDefault(emptyList())
    }
}
