/*
 * Builds the template-preview database for SQLDelight. One driver backs both the transaction
 * support inherited from TransacterImpl and the two query holders. The nested Schema reports
 * version 1 and creates eight tables: groups, keywords, templates, seasonal ranges, collection
 * families, and link tables joining groups to templates, keywords and collection families. Every
 * statement uses IF NOT EXISTS, so create can run on a file that already has these tables.
 */
package com.mellevik.templatedatakit.db.templatepreview.templatedatakit

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import com.mellevik.templatedatakit.db.templatepreview.GroupQueries
import com.mellevik.templatedatakit.db.templatepreview.TemplatePreviewDatabase
import com.mellevik.templatedatakit.db.templatepreview.TemplateQueries

/**
 * The same driver goes to TransacterImpl and to both query holders, so transactions opened on this
 * object wrap the queries' statements.
 */
internal class TemplatePreviewDatabaseImpl(
  driver: SqlDriver,
) : TransacterImpl(driver), TemplatePreviewDatabase {
  override val groupQueries: GroupQueries = GroupQueries(driver)

  override val templateQueries: TemplateQueries = TemplateQueries(driver)

  public object Schema : SqlSchema<QueryResult.Value<Unit>> {
    override val version: Long
      get() = 1

    // Each execute passes a null identifier, so the statement is not cached, and 0 bound
    // parameters, since the DDL has no placeholders.
    override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
      // A group's type is required text, while its title, title_key and per-platform minimum
      // versions may be null.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `group`(
          |    group_id TEXT NOT NULL PRIMARY KEY,
          |    title TEXT DEFAULT NULL,
          |    title_key TEXT DEFAULT NULL,
          |    type TEXT NOT NULL,
          |    min_version_android TEXT DEFAULT NULL,
          |    min_version_ios TEXT DEFAULT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `keyword`(
          |    keyword TEXT NOT NULL PRIMARY KEY
          |)
          """.trimMargin(), 0)
      // has_sound defaults to FALSE, which SQLite stores as integer 0. created_at and
      // user_media_count are required, while the media range bounds and duration may be null.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `template`(
          |    template_id TEXT NOT NULL PRIMARY KEY,
          |    aspect_ratio TEXT NOT NULL,
          |    preview_image TEXT NOT NULL,
          |    preview_video TEXT,
          |    thumbnail_image TEXT NOT NULL,
          |    thumbnail_video TEXT,
          |    product_type TEXT NOT NULL,
          |    project_type TEXT NOT NULL,
          |    created_at INTEGER NOT NULL,
          |    user_media_count INTEGER NOT NULL,
          |    title TEXT DEFAULT NULL,
          |    title_key TEXT DEFAULT NULL,
          |    has_sound INTEGER DEFAULT FALSE,
          |    min_version_android TEXT DEFAULT NULL,
          |    min_version_ios TEXT DEFAULT NULL,
          |    media_range_min INTEGER DEFAULT NULL,
          |    media_range_max INTEGER DEFAULT NULL,
          |    duration_seconds INTEGER DEFAULT NULL
          |)
          """.trimMargin(), 0)
      // The composite key lets a template appear at most once per group, and position gives its
      // place within that group.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `group_template`(
          |    group_id TEXT NOT NULL,
          |    template_id TEXT NOT NULL,
          |    position INTEGER NOT NULL,
          |    PRIMARY KEY(group_id, template_id)
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `group_keyword`(
          |    group_id TEXT NOT NULL,
          |    keyword TEXT NOT NULL,
          |    PRIMARY KEY(group_id, keyword)
          |)
          """.trimMargin(), 0)
      // Because the key is group_id alone, each group has at most one start/end pair.
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `seasonal_range`(
          |    group_id TEXT NOT NULL PRIMARY KEY,
          |    start INTEGER NOT NULL,
          |    end INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `collection_family`(
          |    collection_family_id TEXT NOT NULL PRIMARY KEY,
          |    title TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE IF NOT EXISTS `group_collection_family`(
          |    collection_family_id TEXT NOT NULL,
          |    group_id TEXT NOT NULL,
          |    PRIMARY KEY(collection_family_id, group_id)
          |)
          """.trimMargin(), 0)
      // The results of the execute calls are not used, so the unit result is returned directly.
      return QueryResult.Unit
    }

    override fun migrate(
      driver: SqlDriver,
      oldVersion: Long,
      newVersion: Long,
      vararg callbacks: AfterVersion,
    ): QueryResult.Value<Unit> = QueryResult.Unit
  }
}
