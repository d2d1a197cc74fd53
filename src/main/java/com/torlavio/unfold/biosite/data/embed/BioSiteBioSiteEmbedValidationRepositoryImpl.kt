/*
 * Loads the embed validation rules from the API once and maps them to domain models. It keeps the
 * first successful result in memory for later calls. Failures are logged and return an empty list
 * that is not stored, so the next call sends the request again.
 */
package com.torlavio.unfold.biosite.data.embed

import com.torlavio.unfold.biosite.data.embed.entity.asDomainModel
import com.torlavio.unfold.biosite.data.embed.remote.EmbedValidationApi
import com.torlavio.unfold.biosite.domain.embed.entities.EmbedValidation
import com.torlavio.unfold.biosite.domain.embed.service.BioSiteEmbedValidationService

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import timber.log.Timber

internal class BioSiteBioSiteEmbedValidationRepositoryImpl @Inject constructor(
  private val embedValidationApi: EmbedValidationApi,
) : BioSiteEmbedValidationService {

  /**
   * Null until a request succeeds. An empty list from a successful response is still stored, and
   * later calls return it without another request.
   */
  private var embedValidations: List<EmbedValidation>? = null

  private val logger get() = Timber.tag(LOG_TAG)

  override suspend fun loadEmbedValidations(): List<EmbedValidation> {
    if (embedValidations != null) return embedValidations!!

    return try {
      embedValidationApi
        .getEmbedValidations()
        .mapNotNull { it.asDomainModel() }
        .also { embedValidations = it }
    } catch (e: CancellationException) {
      // Rethrown so that coroutine cancellation is not swallowed by the generic catch below.
      throw e
    } catch (e: Exception) {
      logger.e(e)
      emptyList()
    }
  }

  private companion object {
    const val LOG_TAG = "BioSiteBioSiteEmbedValidationRepositoryImpl"
  }
}
