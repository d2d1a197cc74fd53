/*
 * Extensions on the interface's KClass that hand out the internal implementation: schema returns
 * its Schema object and newInstance builds a new instance over the given driver.
 */
@file:JvmName("FavoriteTemplatesDatabaseImplKt")

package com.mellevik.templatedatakit.db.favorites.templatedatakit

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.mellevik.templatedatakit.db.favorites.FavoriteTemplatesDatabase
import kotlin.reflect.KClass

public val KClass<FavoriteTemplatesDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = FavoriteTemplatesDatabaseImpl.Schema

public fun KClass<FavoriteTemplatesDatabase>.newInstance(driver: SqlDriver):
    FavoriteTemplatesDatabase = FavoriteTemplatesDatabaseImpl(driver)
