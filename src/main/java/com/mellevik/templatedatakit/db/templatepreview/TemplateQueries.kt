/*
 * Reads rows of the template table through SQLDelight and turns each cursor row into a
 * caller-chosen value, by default a Template. Every select except the existence check reads the
 * same eighteen columns in the same order, so each mapper lambda reads cursor indexes 0 to 17 by
 * position and applies !! to the columns its signature types as non-null. Queries that take
 * arguments are inner classes that use the driver of the enclosing TemplateQueries and bind their
 * parameters only when executed. Each query registers listeners on the tables it reads, so a
 * change notified on those tables tells subscribers to run it again.
 */
package com.mellevik.templatedatakit.db.templatepreview

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * Extending TransacterImpl supplies the driver and transaction support; every query below executes
 * against this driver and registers its listeners with it.
 */
public class TemplateQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Maps each row through the Template constructor, whose parameters must match the eighteen
   * columns in order.
   */
  public fun getAllTemplates(): Query<Template> = getAllTemplates(::Template)

  /**
   * Uses the library's Query factory because there is nothing to bind, keyed to the template table
   * for change notification. A null in any column read with !!, such as created_at at index 8,
   * throws a NullPointerException during mapping.
   */
  public fun <T : Any> getAllTemplates(mapper: (
    template_id: String,
    aspect_ratio: String,
    preview_image: String,
    preview_video: String?,
    thumbnail_image: String,
    thumbnail_video: String?,
    product_type: String,
    project_type: String,
    created_at: Long,
    user_media_count: Long,
    title: String?,
    title_key: String?,
    has_sound: Long?,
    min_version_android: String?,
    min_version_ios: String?,
    media_range_min: Long?,
    media_range_max: Long?,
    duration_seconds: Long?,
  ) -> T): Query<T> = Query(1_911_762_125, arrayOf("template"), driver, "Template.sq",
      "getAllTemplates",
      "SELECT `template`.template_id, `template`.aspect_ratio, `template`.preview_image, `template`.preview_video, `template`.thumbnail_image, `template`.thumbnail_video, `template`.product_type, `template`.project_type, `template`.created_at, `template`.user_media_count, `template`.title, `template`.title_key, `template`.has_sound, `template`.min_version_android, `template`.min_version_ios, `template`.media_range_min, `template`.media_range_max, `template`.duration_seconds FROM template"
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getLong(17)
    )
  }

  /**
   * The SQL orders by RANDOM(), so each execution, including a re-run after a table change,
   * returns the matching rows in a new order; both filters are exact string matches.
   */
  public fun <T : Any> getAllTemplatesShuffled(aspectRatio: String, projectType: String, mapper: (
    template_id: String,
    aspect_ratio: String,
    preview_image: String,
    preview_video: String?,
    thumbnail_image: String,
    thumbnail_video: String?,
    product_type: String,
    project_type: String,
    created_at: Long,
    user_media_count: Long,
    title: String?,
    title_key: String?,
    has_sound: Long?,
    min_version_android: String?,
    min_version_ios: String?,
    media_range_min: Long?,
    media_range_max: Long?,
    duration_seconds: Long?,
  ) -> T): Query<T> = GetAllTemplatesShuffledQuery(aspectRatio, projectType) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getLong(17)
    )
  }

  /**
   * Passes both filters through unchanged and maps rows to Template.
   */
  public fun getAllTemplatesShuffled(aspectRatio: String, projectType: String): Query<Template>
      = getAllTemplatesShuffled(aspectRatio, projectType, ::Template)

  /**
   * Maps each recent row to a Template.
   */
  public fun getRecentTemplates(): Query<Template> = getRecentTemplates(::Template)

  /**
   * created_at is read as Unix seconds, and a row qualifies when it falls within the last 21 days
   * and is not in the future. A row created 10 days ago is returned, one from 30 days ago is not,
   * and one stamped an hour ahead is left out by the second condition until that time passes.
   * SQLite evaluates 'now' on each run, so the same data can give different results on different
   * days.
   */
  public fun <T : Any> getRecentTemplates(mapper: (
    template_id: String,
    aspect_ratio: String,
    preview_image: String,
    preview_video: String?,
    thumbnail_image: String,
    thumbnail_video: String?,
    product_type: String,
    project_type: String,
    created_at: Long,
    user_media_count: Long,
    title: String?,
    title_key: String?,
    has_sound: Long?,
    min_version_android: String?,
    min_version_ios: String?,
    media_range_min: Long?,
    media_range_max: Long?,
    duration_seconds: Long?,
  ) -> T): Query<T> = Query(-1_275_564_855, arrayOf("template"), driver, "Template.sq",
      "getRecentTemplates",
      """
      |SELECT `template`.template_id, `template`.aspect_ratio, `template`.preview_image, `template`.preview_video, `template`.thumbnail_image, `template`.thumbnail_video, `template`.product_type, `template`.project_type, `template`.created_at, `template`.user_media_count, `template`.title, `template`.title_key, `template`.has_sound, `template`.min_version_android, `template`.min_version_ios, `template`.media_range_min, `template`.media_range_max, `template`.duration_seconds FROM template
      |WHERE datetime(created_at, 'unixepoch') > datetime('now', '-21 day')
      |AND datetime('now') >= datetime(created_at, 'unixepoch')
      """.trimMargin()
  ) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getLong(17)
    )
  }

  /**
   * Looks up templates by a collection of ids and maps them to Template.
   */
  public fun getTemplates(templateIds: Collection<String>): Query<Template> = getTemplates(templateIds, ::Template)

  /**
   * The SQL has no ORDER BY, so the result order is not tied to the order of templateIds, and an
   * id with no matching row is simply absent from the result.
   */
  public fun <T : Any> getTemplates(templateIds: Collection<String>, mapper: (
    template_id: String,
    aspect_ratio: String,
    preview_image: String,
    preview_video: String?,
    thumbnail_image: String,
    thumbnail_video: String?,
    product_type: String,
    project_type: String,
    created_at: Long,
    user_media_count: Long,
    title: String?,
    title_key: String?,
    has_sound: Long?,
    min_version_android: String?,
    min_version_ios: String?,
    media_range_min: Long?,
    media_range_max: Long?,
    duration_seconds: Long?,
  ) -> T): Query<T> = GetTemplatesQuery(templateIds) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getLong(17)
    )
  }

  /**
   * Maps the templates of one group to Template.
   */
  public fun getTemplatesByGroupId(groupId: String): Query<Template> = getTemplatesByGroupId(groupId, ::Template)

  /**
   * Results follow group_template.position; because of the join, a template linked to the group
   * more than once appears once per link.
   */
  public fun <T : Any> getTemplatesByGroupId(groupId: String, mapper: (
    template_id: String,
    aspect_ratio: String,
    preview_image: String,
    preview_video: String?,
    thumbnail_image: String,
    thumbnail_video: String?,
    product_type: String,
    project_type: String,
    created_at: Long,
    user_media_count: Long,
    title: String?,
    title_key: String?,
    has_sound: Long?,
    min_version_android: String?,
    min_version_ios: String?,
    media_range_min: Long?,
    media_range_max: Long?,
    duration_seconds: Long?,
  ) -> T): Query<T> = GetTemplatesByGroupIdQuery(groupId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3),
      cursor.getString(4)!!,
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getLong(8)!!,
      cursor.getLong(9)!!,
      cursor.getString(10),
      cursor.getString(11),
      cursor.getLong(12),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getLong(15),
      cursor.getLong(16),
      cursor.getLong(17)
    )
  }

  /**
   * The count is never null, hence the !! on column 0; a value of 0 means no such template.
   */
  public fun verifyTemplateExists(templateId: String): Query<Long> = VerifyTemplateExistsQuery(templateId) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Holds the two filter values and binds them at execution time.
   */
  public inner class GetAllTemplatesShuffledQuery<out T : Any>(
    public val aspectRatio: String,
    public val projectType: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * The template table is the only one this select reads, so changes notified there reach the
     * listener.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("template", listener = listener)
    }

    /**
     * Uses the same table name as addListener; otherwise the listener would stay registered with
     * the driver.
     */
    override fun removeListener(listener: Listener) {
      driver.removeListener("template", listener = listener)
    }

    /**
     * The final argument 2 is the number of bound parameters and must match the two ?
     * placeholders.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_171_393_656,
        """
        |SELECT `template`.template_id, `template`.aspect_ratio, `template`.preview_image, `template`.preview_video, `template`.thumbnail_image, `template`.thumbnail_video, `template`.product_type, `template`.project_type, `template`.created_at, `template`.user_media_count, `template`.title, `template`.title_key, `template`.has_sound, `template`.min_version_android, `template`.min_version_ios, `template`.media_range_min, `template`.media_range_max, `template`.duration_seconds FROM template
        |WHERE aspect_ratio = ?
        |AND project_type = ?
        |ORDER BY RANDOM()
        """.trimMargin(), mapper, 2) {
      // Binding indexes are zero-based: index 0 fills the first ?, the aspect_ratio filter.
      bindString(0, aspectRatio)
      // Index 1 fills the project_type placeholder; swapping the two values would match the wrong
      // columns without any error.
      bindString(1, projectType)
    }

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "Template.sq:getAllTemplatesShuffled"
  }

  /**
   * The collection is read on each execution, so its size at that moment sets both the placeholder
   * list and the parameter count.
   */
  public inner class GetTemplatesQuery<out T : Any>(
    public val templateIds: Collection<String>,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("template", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("template", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Builds one placeholder per id; for three ids this gives (?,?,?), which is spliced into the
      // SQL text.
      val templateIdsIndexes = createArguments(count = templateIds.size)
      // Passes null as the identifier because the SQL text varies with the number of ids, so no
      // single fixed statement fits; the parameter count equals templateIds.size.
      return driver.executeQuery(null, """
          |SELECT `template`.template_id, `template`.aspect_ratio, `template`.preview_image, `template`.preview_video, `template`.thumbnail_image, `template`.thumbnail_video, `template`.product_type, `template`.project_type, `template`.created_at, `template`.user_media_count, `template`.title, `template`.title_key, `template`.has_sound, `template`.min_version_android, `template`.min_version_ios, `template`.media_range_min, `template`.media_range_max, `template`.duration_seconds FROM template
          |WHERE template_id IN $templateIdsIndexes
          """.trimMargin(), mapper, templateIds.size) {
        // Binds ids in iteration order at indexes 0 to size-1, one per placeholder; a duplicate id
        // binds the same value twice and matches the same rows.
        templateIds.forEachIndexed { index, template_id ->
          bindString(index + 0, template_id)
        }
      }
    }

    override fun toString(): String = "Template.sq:getTemplates"
  }

  /**
   * Reads two tables, so it watches both for change notification.
   */
  public inner class GetTemplatesByGroupIdQuery<out T : Any>(
    public val groupId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on group_template too means that a change to group membership or positions re-runs
     * the query even when no template row changed.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("template", "group_template", listener = listener)
    }

    /**
     * Removes the listener from the same two tables that addListener used.
     */
    override fun removeListener(listener: Listener) {
      driver.removeListener("template", "group_template", listener = listener)
    }

    /**
     * The join keeps only templates that have a group_template row for this group, so an unknown
     * groupId yields no rows.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(136_238_815,
        """
        |SELECT `template`.template_id, `template`.aspect_ratio, `template`.preview_image, `template`.preview_video, `template`.thumbnail_image, `template`.thumbnail_video, `template`.product_type, `template`.project_type, `template`.created_at, `template`.user_media_count, `template`.title, `template`.title_key, `template`.has_sound, `template`.min_version_android, `template`.min_version_ios, `template`.media_range_min, `template`.media_range_max, `template`.duration_seconds FROM template
        |JOIN group_template ON group_template.template_id = template.template_id
        |WHERE group_template.group_id = ?
        |ORDER BY group_template.position
        """.trimMargin(), mapper, 1) {
      // The group id fills the single placeholder in the WHERE clause.
      bindString(0, groupId)
    }

    override fun toString(): String = "Template.sq:getTemplatesByGroupId"
  }

  /**
   * Returns a count instead of template rows, so its mapper reads only column 0.
   */
  public inner class VerifyTemplateExistsQuery<out T : Any>(
    public val templateId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Watches template so that the existence check re-runs when template rows change.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("template", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("template", listener = listener)
    }

    /**
     * count(1) without GROUP BY always yields exactly one row, which is 0 when no template has
     * this id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-471_660_048,
        """
        |SELECT count(1) FROM template
        |WHERE template_id = ?
        """.trimMargin(), mapper, 1) {
      // Fills the single template_id placeholder.
      bindString(0, templateId)
    }

    /**
     * Label shown when the query is printed.
     */
    override fun toString(): String = "Template.sq:verifyTemplateExists"
  }
}
