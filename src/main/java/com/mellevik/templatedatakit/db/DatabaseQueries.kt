/*
 * Hands out cached query objects, building each from its driver provider on first use. The
 * template-preview driver backs the group and template queries, and the favorites driver backs the
 * favorite queries.
 */
package com.mellevik.templatedatakit.db

import app.cash.sqldelight.db.SqlDriver

import co.touchlab.kermit.Logger

import com.mellevik.templatedatakit.db.favorites.FavoriteQueries
import com.mellevik.templatedatakit.db.templatepreview.GroupQueries
import com.mellevik.templatedatakit.db.templatepreview.TemplateQueries

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Lazily creates the database queries under a mutex, so they can be recreated after
 * [invalidate] is called.
 */
internal class DatabaseQueries(
    private val templatePreviewDriverProvider: () -> SqlDriver,
    private val favoriteTemplatesDriverProvider: () -> SqlDriver
) {
    private val logger = Logger.withTag("TDKDatabaseQueries")
    /**
     * A null value means the object has not been built yet or was invalidated. The next getter
     * call then calls the matching driver provider again.
     */
    private var groupQueries: GroupQueries? = null
    private var templateQueries: TemplateQueries? = null
    private var favoriteQueries: FavoriteQueries? = null
    private val mutex = Mutex()

    suspend fun favoriteQueries(): FavoriteQueries {
        mutex.withLock {
            return favoriteQueries ?: FavoriteQueries(favoriteTemplatesDriverProvider()).also {
                favoriteQueries = it
            }
        }
    }

    suspend fun groupQueries(): GroupQueries {
        mutex.withLock {
            // Group and template queries each make their own call to the template-preview
            // provider, so each one gets whatever driver that call returns.
            return groupQueries ?: GroupQueries(templatePreviewDriverProvider()).also {
                groupQueries = it
            }
        }
    }

    /**
     * Invalidates the queries so that they'll be recreated when used again.
     */
    fun invalidate() {
        // This method does not suspend, so non-coroutine code can call it; every cached query is
        // rebuilt lazily on its next request.
        logger.i { "Invalidating queries!" }
        groupQueries = null
        templateQueries = null
        favoriteQueries = null
    }

    suspend fun templateQueries(): TemplateQueries {
        mutex.withLock {
            return templateQueries ?: TemplateQueries(templatePreviewDriverProvider()).also {
                templateQueries = it
            }
        }
    }
}
