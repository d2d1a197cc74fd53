/*
 * Extensions on TemplatePreviewDatabase::class that return the shared Schema object and wrap a
 * given driver in a new TemplatePreviewDatabaseImpl.
 */
package com.mellevik.templatedatakit.db.templatepreview.templatedatakit

import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.mellevik.templatedatakit.db.templatepreview.TemplatePreviewDatabase
import kotlin.reflect.KClass

internal val KClass<TemplatePreviewDatabase>.schema: SqlSchema<QueryResult.Value<Unit>>
  get() = TemplatePreviewDatabaseImpl.Schema

internal fun KClass<TemplatePreviewDatabase>.newInstance(driver: SqlDriver):
    TemplatePreviewDatabase = TemplatePreviewDatabaseImpl(driver)
