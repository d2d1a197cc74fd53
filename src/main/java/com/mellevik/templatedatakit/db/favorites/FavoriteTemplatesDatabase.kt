/*
 * Entry point for the favorites store: the companion hands out the schema and builds instances
 * over a driver, both through KClass extensions that return the internal implementation.
 */
package com.mellevik.templatedatakit.db.favorites

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.mellevik.templatedatakit.db.favorites.templatedatakit.newInstance
import com.mellevik.templatedatakit.db.favorites.templatedatakit.schema

public interface FavoriteTemplatesDatabase : Transacter {
  public val favoriteQueries: FavoriteQueries

  public companion object {
    public val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = FavoriteTemplatesDatabase::class.schema

    /**
     * Lets callers write FavoriteTemplatesDatabase(driver).
     */
    public operator fun invoke(
      driver: SqlDriver,
    ): FavoriteTemplatesDatabase = FavoriteTemplatesDatabase::class.newInstance(driver)
  }
}
