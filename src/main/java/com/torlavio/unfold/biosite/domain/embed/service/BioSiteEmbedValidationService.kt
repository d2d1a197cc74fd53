/*
 * Suspending source of embed validation rules, so it must be called from a coroutine.
 */
package com.torlavio.unfold.biosite.domain.embed.service

import com.torlavio.unfold.biosite.domain.embed.entities.EmbedValidation

interface BioSiteEmbedValidationService {
    suspend fun loadEmbedValidations(): List<EmbedValidation>
}
