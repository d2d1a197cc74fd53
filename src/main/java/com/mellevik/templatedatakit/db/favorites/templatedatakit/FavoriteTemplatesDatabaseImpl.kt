/*
 * Implements the favorites database over one driver, which it shares with its FavoriteQueries, and
 * defines the schema at version 2: create makes the favorite table and migrate rewrites old text
 * timestamps.
 */
package com.mellevik.templatedatakit.db.favorites.templatedatakit

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.mellevik.templatedatakit.db.favorites.FavoriteQueries
import com.mellevik.templatedatakit.db.favorites.FavoriteTemplatesDatabase

internal class FavoriteTemplatesDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), FavoriteTemplatesDatabase {
  public override val favoriteQueries: FavoriteQueries = FavoriteQueries(driver)

  /**
   * Version 2 stores each favorite's time in milliseconds; migrating from version 1 turns its
   * day-only text timestamps into the milliseconds of that day's start.
   */
  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    public override val version: Long
      get() = 2

    public override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // IF NOT EXISTS lets create run on a database that already has the table; the primary key
      // allows one row per template.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS favorite(
          |  template_id TEXT NOT NULL PRIMARY KEY,
          |  timestamp INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      return QueryResult.Unit
    }

    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> {
      // Runs only when moving from 1 or below to above 1. Integer rows are skipped, and a text day
      // whose start is 86400 seconds after the epoch becomes 86400000.
      if (oldVersion <= 1 && newVersion > 1) {
        driver.execute(null, """
            |UPDATE favorite
            |SET timestamp = CAST(strftime('%s', timestamp) AS INTEGER) * 1000
            |WHERE typeof(timestamp) = 'text'
            """.trimMargin(), 0)
      }
      return QueryResult.Unit
    }
  }
}
