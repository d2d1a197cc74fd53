/*
 * Runs FavoriteQueries on SQLDelight's Android driver; a null database name gives an in-memory
 * database, so this test starts with no favorites.
 */
package com.mellevik.templatedatakit.db.favorites

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteQueriesTest {

    @Test
    fun favoritesSavedTheSameDayComeNewestFirst() {
        val driver = AndroidSqliteDriver(FavoriteTemplatesDatabase.Schema, ApplicationProvider.getApplicationContext(), null)
        val queries = FavoriteQueries(driver)
        queries.saveToFavorites("first")
        // The short pause keeps the two saves from landing on the same instant, so there is a
        // newest one to come first.
        Thread.sleep(5)
        queries.saveToFavorites("second")

        assertEquals(listOf("second", "first"), queries.getFavorites().executeAsList())
    }
}
