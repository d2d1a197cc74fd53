/*
 * Holds the file names for the bundled and downloaded database assets, with staging variants of
 * the database and signature names. It also holds the accepted schema number.
 */
package com.mellevik.templatedatakit.db

internal const val DEFAULT_DATABASE_NAME = "templates_preview.sqlite3"
internal const val DEFAULT_STAGING_DATABASE_NAME = "templates_preview_staging.sqlite3"
internal const val DEFAULT_METADATA_NAME = "templates_preview_metadata.json"
internal const val DEFAULT_SIGNATURE_NAME = "templates_preview.sha256"
internal const val DEFAULT_STAGING_SIGNATURE_NAME = "templates_preview_staging.sha256"
internal const val DOWNLOADED_DATABASE_ARCHIVE_NAME = "downloaded_database_archive.zip"

internal const val ACCEPTED_DATABASE_SCHEMA = 1
