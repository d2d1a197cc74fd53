package com.torlavio.unfold.db

import com.torlavio.unfold.models.UndoLog
import com.torlavio.unfold.threading.asyncWrapper

/**
 * The pending undo log: the statements that undo the latest changes, oldest first.
 */
object UndoLogs {
    const val TABLE_NAME = "undo_log"

    private const val COLUMN_ID = "id"

    fun all(): List<UndoLog> = dbHelper.undoLogDao().queryBuilder().orderBy(COLUMN_ID, true).query()

    fun getFirstAdded(): UndoLog? =
        dbHelper.undoLogDao().queryBuilder().orderBy(COLUMN_ID, true).queryForFirst()

    fun getLastAdded(): UndoLog? =
        dbHelper.undoLogDao().queryBuilder().orderBy(COLUMN_ID, false).queryForFirst()

    /**
     * Empties the log; the count of rows removed reaches only [async].
     */
    fun removeAll(async: ((Int) -> Unit)? = null) {
        asyncWrapper(lazy { dbHelper.undoLogDao().deleteBuilder().delete() }, async)
    }

    fun removeLast() {
        getLastAdded()?.let { dbHelper.undoLogDao().delete(it) }
    }
}
