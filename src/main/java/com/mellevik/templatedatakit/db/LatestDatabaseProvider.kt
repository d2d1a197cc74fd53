/*
 * Picks the newest trustworthy database archive from several providers. Each provider's contents
 * are fetched and checked against their signature. In the LOCAL environment the check is skipped.
 * The contents with the latest `createdAt` timestamp are returned. A provider that fails or does
 * not verify is logged and skipped, so the call fails only when no contents remain.
 */
package com.mellevik.templatedatakit.db

import co.touchlab.kermit.Logger
import com.mellevik.templatedatakit.TemplateDataKitEnvironment
import com.mellevik.templatedatakit.signing.TemplateDataKitSignatureVerifier
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.format.char

internal class LatestDatabaseProvider(
  private val providers: Set<DatabaseProvider>,
  private val signatureVerifier: TemplateDataKitSignatureVerifier,
) : DatabaseProvider {
  private val logger = Logger.withTag("TDKLatestDatabaseProvider")

  private val metadataDateTimeFormat =
    LocalDateTime.Format {
      // ISO date, then hour, minute and second, each preceded by a minus sign.
      date(LocalDate.Formats.ISO)
      char('-')
      hour()
      char('-')
      minute()
      char('-')
      second()
    }

  /**
   * Builds the list in the set's iteration order. A provider whose `contents()` fails adds
   * nothing, and its error is kept only in the log.
   */
  private suspend fun providerContents(): List<DatabaseArchive.Contents> =
    providers.fold(mutableListOf()) { result, provider ->
      val contents = provider.contents().onSuccess {
        logger.i { "Content found for provider (provider=${provider::class.simpleName}, metadata=${it.metadata})" }
      }.onFailure {
        logger.w { "No content found for provider (provider=${provider::class.simpleName}, error=$it)" }
      }.getOrNull()

      if (contents != null) {
        // In the LOCAL environment, every provider that returns contents is accepted as verified.
        val verified = if (
          TemplateDataKitEnvironment.current == TemplateDataKitEnvironment.LOCAL
        ) {
          logger.d { "Using local environment, signature verification will be skipped!" }
          true
        } else {
          signatureVerifier.verify(contents.databaseBytes, contents.signatureBytes).also {
            if (!it) logger.w { "Signature verification failed (provider=$provider)" }
          }
        }

        if (verified) {
          result += contents
        }
      }

      result
    }

  override suspend fun contents(): Result<DatabaseArchive.Contents> = runCatching {
    logger.i { "Checking for the latest database version..." }

    val verifiedContents = providerContents()
    // Fails when every provider failed or was rejected. The thrown `IllegalStateException` becomes
    // a failed Result through `runCatching`.
    check(
      verifiedContents.isNotEmpty(),
    ) { "No valid database contents available." }

    // A `createdAt` that does not match `metadataDateTimeFormat` throws here and also yields a
    // failed Result. When two timestamps are equal, `maxBy` keeps the first in list order.
    verifiedContents.maxBy { LocalDateTime.parse(it.metadata.createdAt, metadataDateTimeFormat) }
  }
}
