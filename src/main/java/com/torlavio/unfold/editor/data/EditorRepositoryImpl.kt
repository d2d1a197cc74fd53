/*
 * Stores editor container sizes once per aspect ratio, reading through an in-memory map placed in
 * front of the Room DAO. save checks loadProjectDimension first; an existing value is never
 * replaced, and a differing size only adds an error breadcrumb. Only non-null lookups are cached,
 * so a missing ratio is queried again each time.
 */
package com.torlavio.unfold.editor.data

import com.torlavio.unfold.editor.data.database.EditorContainerDimensionDao
import com.torlavio.unfold.editor.data.mapper.asBusiness
import com.torlavio.unfold.editor.data.mapper.asDatabase
import com.torlavio.unfold.editor.domain.EditorRepository
import com.torlavio.unfold.editor.domain.entities.EditorContainerDimension
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import javax.inject.Inject

internal class EditorRepositoryImpl @Inject constructor(
    private val dimensionDao: EditorContainerDimensionDao,
    private val errorReporter: ErrorReporter
) : EditorRepository {

    // In-memory cache of loaded dimensions, keyed by aspect ratio
    private val cached = mutableMapOf<String, EditorContainerDimension>()

    override suspend fun save(dimension: EditorContainerDimension) {
        // Served from the cache when present, without a database read.
        val existing = loadProjectDimension(dimension.aspectRatio)
        if (existing != null) {
            // E.g. stored 1080x1920, measured 1080x1800: a breadcrumb is added; equal sizes return
            // silently.
            recordConflict(existing, dimension)
            return
        }

        dimensionDao.save(dimension.asDatabase())
        // Reads the new row back to fill the cache; the returned value is unused.
        loadProjectDimension(dimension.aspectRatio)
    }

    override suspend fun loadProjectDimension(aspectRatio: String): EditorContainerDimension? {
        cached[aspectRatio]?.let { return it }

        return dimensionDao.loadByAspectRatio(aspectRatio)?.asBusiness()?.also { result ->
            cached[aspectRatio] = result
        }
    }

    // Records are write-once: never overwritten. Instead flag the inconsistent data.
    private fun recordConflict(existing: EditorContainerDimension, incoming: EditorContainerDimension) {
        if (existing.width != incoming.width || existing.height != incoming.height) {
            errorReporter.addBreadcrumb(
                "Editor dimension conflict: aspectRatio=${existing.aspectRatio} " +
                    "stored=${existing.width}x${existing.height} " +
                    "measured=${incoming.width}x${incoming.height}"
            )
        }
    }
}
