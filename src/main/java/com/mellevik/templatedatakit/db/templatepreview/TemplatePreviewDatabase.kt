/*
 * SQLDelight database entry point: a Transacter exposing group and template queries, plus a
 * companion giving the schema and a driver-based factory.
 */
package com.mellevik.templatedatakit.db.templatepreview

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.mellevik.templatedatakit.db.templatepreview.templatedatakit.newInstance
import com.mellevik.templatedatakit.db.templatepreview.templatedatakit.schema

interface TemplatePreviewDatabase : Transacter {
  val groupQueries: GroupQueries

  val templateQueries: TemplateQueries

  companion object {
    val Schema: SqlSchema<QueryResult.Value<Unit>>
      get() = TemplatePreviewDatabase::class.schema

    /**
     * Operator invoke lets callers write TemplatePreviewDatabase(driver) as if calling a
     * constructor.
     */
    operator fun invoke(driver: SqlDriver): TemplatePreviewDatabase =
        TemplatePreviewDatabase::class.newInstance(driver)
  }
}
