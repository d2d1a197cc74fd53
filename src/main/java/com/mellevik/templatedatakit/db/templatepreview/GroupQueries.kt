/*
 * Reads rows of the group table through SQLDelight and maps each row to a type the caller chooses,
 * with Group as the default. Each public query has two overloads: one passes the Group constructor
 * as the mapper, and the other takes any function of the six columns in select order. Queries that
 * take a parameter are built as inner query classes. Each one binds its parameter, runs its SQL on
 * the shared driver and registers listeners on every table that SQL reads, so observers are told
 * when any of those tables changes.
 */
package com.mellevik.templatedatakit.db.templatepreview

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class GroupQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Delegates to the generic overload with the Group constructor, so the six columns map by
   * position onto its parameters.
   */
  public fun getAllGroups(): Query<Group> = getAllGroups(::Group)

  /**
   * Column indexes 0 and 3 (group_id and type) are read with !!, so a null in either throws, while
   * the other four pass through as nullable. Every query below repeats this mapping unchanged,
   * since they all select the same six columns in the same order.
   */
  public fun <T : Any> getAllGroups(mapper: (
    group_id: String,
    title: String?,
    title_key: String?,
    type: String,
    min_version_android: String?,
    min_version_ios: String?,
  ) -> T): Query<T> = Query(1_885_011_571, arrayOf("group"), driver, "Group.sq", "getAllGroups",
      "SELECT `group`.group_id, `group`.title, `group`.title_key, `group`.type, `group`.min_version_android, `group`.min_version_ios FROM `group`") {
      // Runs once per result row, with the cursor already positioned on the row being mapped.
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  /**
   * Uses the same default-mapper pattern as getAllGroups; the SQL lives in
   * GetCollectionForTemplateQuery.
   */
  public fun getCollectionForTemplate(templateId: String): Query<Group> =
      getCollectionForTemplate(templateId, ::Group)

  /**
   * Only the parameter and the query class differ from getAllGroups; the step from cursor to
   * mapper is identical.
   */
  public fun <T : Any> getCollectionForTemplate(templateId: String, mapper: (
    group_id: String,
    title: String?,
    title_key: String?,
    type: String,
    min_version_android: String?,
    min_version_ios: String?,
  ) -> T): Query<T> = GetCollectionForTemplateQuery(templateId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  public fun getGroupById(groupId: String): Query<Group> = getGroupById(groupId, ::Group)

  public fun <T : Any> getGroupById(groupId: String, mapper: (
    group_id: String,
    title: String?,
    title_key: String?,
    type: String,
    min_version_android: String?,
    min_version_ios: String?,
  ) -> T): Query<T> = GetGroupByIdQuery(groupId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  public fun getSeasonalGroup(date: String): Query<Group> = getSeasonalGroup(date, ::Group)

  public fun <T : Any> getSeasonalGroup(date: String, mapper: (
    group_id: String,
    title: String?,
    title_key: String?,
    type: String,
    min_version_android: String?,
    min_version_ios: String?,
  ) -> T): Query<T> = GetSeasonalGroupQuery(date) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  public fun searchForGroups(keyword: String): Query<Group> = searchForGroups(keyword, ::Group)

  public fun <T : Any> searchForGroups(keyword: String, mapper: (
    group_id: String,
    title: String?,
    title_key: String?,
    type: String,
    min_version_android: String?,
    min_version_ios: String?,
  ) -> T): Query<T> = SearchForGroupsQuery(keyword) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5)
    )
  }

  /**
   * Keeps templateId so the SQL can be re-run with the same binding whenever a listener fires.
   */
  public inner class GetCollectionForTemplateQuery<out T : Any>(
    public val templateId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers on both tables the join reads, because a change to group rows or to group_template
     * links can change the result.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("group", "group_template", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("group", "group_template", listener = listener)
    }

    /**
     * The inner join keeps only groups linked to the template whose type is exactly 'collection'.
     * Groups of any other type linked to the same template are left out.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-676_532_861,
        """
        |SELECT `group`.group_id, `group`.title, `group`.title_key, `group`.type, `group`.min_version_android, `group`.min_version_ios FROM `group`
        |JOIN group_template
        |  ON `group`.group_id = group_template.group_id
        |WHERE group_template.template_id = ?
        |  AND `group`.type = 'collection'
        """.trimMargin(), mapper, 1) {
      // Index 0 fills the single placeholder, matching the parameter count of 1 passed above.
      bindString(0, templateId)
    }

    override fun toString(): String = "Group.sq:getCollectionForTemplate"
  }

  /**
   * Listens on group alone, because its SQL reads no other table.
   */
  public inner class GetGroupByIdQuery<out T : Any>(
    public val groupId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("group", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("group", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_178_446_479,
        """
        |SELECT `group`.group_id, `group`.title, `group`.title_key, `group`.type, `group`.min_version_android, `group`.min_version_ios FROM `group`
        |WHERE group_id = ?
        """.trimMargin(), mapper, 1) {
      bindString(0, groupId)
    }

    override fun toString(): String = "Group.sq:getGroupById"
  }

  /**
   * date must be a string that SQLite's strftime can parse. If it cannot, strftime yields NULL,
   * every comparison is NULL and no row matches.
   */
  public inner class GetSeasonalGroupQuery<out T : Any>(
    public val date: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("group", "seasonal_range", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("group", "seasonal_range", listener = listener)
    }

    /**
     * Only month and day are compared, as zero-padded MM-DD text, so a range recurs every year and
     * any year in date, start or end is ignored. start and end are read as Unix epoch seconds and
     * converted in UTC. Take a range from 12-01 to 01-15: the first branch never holds, since no
     * MM-DD is both at least 12-01 and at most 01-15. However, '12-01' sorts after '01-15', so the
     * second branch matches 01-05 (at most 01-15) and 12-20 (at least 12-01). A group with several
     * matching ranges appears once per range.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_955_448_465,
        """
        |SELECT `group`.group_id, `group`.title, `group`.title_key, `group`.type, `group`.min_version_android, `group`.min_version_ios FROM `group`
        |JOIN seasonal_range
        |    ON seasonal_range.group_id = `group`.group_id
        |WHERE
        |    -- Check if the given date is in between start and end dates:
        |    (
        |      strftime('%m-%d', ?) >= strftime('%m-%d', date(`start`, 'unixepoch'))
        |      AND
        |      strftime('%m-%d', ?) <= strftime('%m-%d', date(`end`, 'unixepoch'))
        |    )
        |    OR
        |    -- If the start date is later than the end date, that means the range partially covers two years.
        |    -- Check if the given date is later than the start date, and earlier than the end date:
        |    (
        |      strftime('%m-%d', date(`start`, 'unixepoch')) > strftime('%m-%d', date(`end`, 'unixepoch'))
        |      AND
        |      (strftime('%m-%d', ?) >= strftime('%m-%d', date(`start`, 'unixepoch')) OR strftime('%m-%d', ?) <= strftime('%m-%d', date(`end`, 'unixepoch')))
        |    )
        """.trimMargin(), mapper, 4) {
      // The same date fills all four positional placeholders in order, matching the count of 4
      // passed to executeQuery.
      bindString(0, date)
      bindString(1, date)
      bindString(2, date)
      bindString(3, date)
    }

    override fun toString(): String = "Group.sq:getSeasonalGroup"
  }

  /**
   * Listens on all three joined tables, since a change to any of them can change which groups
   * match.
   */
  public inner class SearchForGroupsQuery<out T : Any>(
    public val keyword: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("group", "group_keyword", "keyword", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("group", "group_keyword", "keyword", listener = listener)
    }

    /**
     * Each keyword link yields its own joined row, so DISTINCT collapses each group to one result.
     * Because the joins are inner, a group with no keyword row is never returned, even when its id
     * or title contains the search text. The text is wrapped in % on both sides, so it matches
     * anywhere. SQLite LIKE ignores ASCII case by default, and an empty keyword matches every
     * group that has a keyword.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_608_029_281,
        """
        |SELECT DISTINCT `group`.group_id, `group`.title, `group`.title_key, `group`.type, `group`.min_version_android, `group`.min_version_ios FROM `group`
        |JOIN group_keyword
        |    ON group_keyword.group_id = `group`.group_id
        |JOIN keyword
        |    ON keyword.keyword = group_keyword.keyword
        |WHERE keyword.keyword LIKE '%' || ? || '%'
        |    OR `group`.group_id LIKE '%' || ? || '%'
        |    OR `group`.title LIKE '%' || ? || '%'
        """.trimMargin(), mapper, 3) {
      // Binds one value per LIKE placeholder, in the order keyword, group_id, title.
      bindString(0, keyword)
      bindString(1, keyword)
      bindString(2, keyword)
    }

    override fun toString(): String = "Group.sq:searchForGroups"
  }
}
