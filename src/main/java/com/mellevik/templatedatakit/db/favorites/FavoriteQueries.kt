/*
 * Runs SQL on the favorite table through one SqlDriver. Reads return Query objects tied to the
 * "favorite" table, and each write notifies that table's listeners afterwards, so open queries
 * re-run.
 */
package com.mellevik.templatedatakit.db.favorites

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class FavoriteQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Newest save comes first; the !! relies on template_id being NOT NULL.
   */
  public fun getFavorites(): Query<String> = Query(-363334917, arrayOf("favorite"), driver, "Favorite.sq", "getFavorites", """
  |SELECT template_id
  |FROM favorite
  |ORDER BY timestamp DESC
  """.trimMargin()) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * The count is 0 or 1, because template_id is the primary key.
   */
  public fun isTemplateFavorite(templateId: String): Query<Long> = IsTemplateFavoriteQuery(templateId) { cursor ->
    cursor.getLong(0)!!
  }

  public fun saveToFavorites(templateId: String) {
    // A repeat save is ignored, keeping the first timestamp and list position.
    driver.execute(275517125, """
        |INSERT OR IGNORE
        |INTO favorite (template_id, timestamp)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
          bindString(0, templateId)
          bindLong(1, System.currentTimeMillis())
        }
    // This notifies even when the insert was ignored.
    notifyQueries(275517125) { emit ->
      emit("favorite")
    }
  }

  public fun removeFromFavorites(templateId: String) {
    // An id that is not saved deletes nothing but still notifies.
    driver.execute(1837788943, """
        |DELETE
        |FROM favorite
        |WHERE template_id = ?
        """.trimMargin(), 1) {
          bindString(0, templateId)
        }
    notifyQueries(1837788943) { emit ->
      emit("favorite")
    }
  }

  /**
   * Listens on the table that both writes notify, so observers see the count change.
   */
  public inner class IsTemplateFavoriteQuery<out T : Any>(
    public val templateId: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("favorite", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("favorite", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(134695258, """
    |SELECT COUNT(1)
    |FROM favorite
    |WHERE template_id = ?
    """.trimMargin(), mapper, 1) {
      bindString(0, templateId)
    }

    override fun toString(): String = "Favorite.sq:isTemplateFavorite"
  }
}
