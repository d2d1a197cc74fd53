/*
 * Room DAO implementation that reads and writes one row of the announcement table per key.
 * loadAnnouncement prepares the SELECT on a read-only connection and maps the single row, if any,
 * to AnnouncementLocal. saveAnnouncement runs inside a transaction and goes through the
 * companion's static saveAnnouncement, which hands the entity to the insert adapter.
 */
package com.torlavio.unfold.announcement.data

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

class AnnouncementDao_Impl(
  private val db: RoomDatabase,
) : AnnouncementDao {
  private val insertAdapter: EntityInsertAdapter<AnnouncementLocal> = object : EntityInsertAdapter<AnnouncementLocal>() {
    protected override fun createQuery(): String =
        "INSERT OR REPLACE INTO `announcement` (`key`,`shown`,`timestamp`) VALUES (?,?,?)"

    protected override fun bind(statement: SQLiteStatement, entity: AnnouncementLocal) {
      statement.bindText(1, entity.key)
      // SQLite has no boolean type: shown is stored as 1 or 0, and read back as true for any
      // nonzero value.
      statement.bindLong(2, if (entity.shown) 1L else 0L)
      statement.bindLong(3, entity.timestamp)
    }
  }

  public override suspend fun loadAnnouncement(key: String): AnnouncementLocal? {
    val _sql: String = "SELECT * FROM announcement WHERE `key` = ?"
    // true, false: a read-only connection without a transaction.
    return performSuspending(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, key)
        val _columnIndexOfKey: Int = getColumnIndexOrThrow(_stmt, "key")
        val _columnIndexOfShown: Int = getColumnIndexOrThrow(_stmt, "shown")
        val _columnIndexOfTimestamp: Int = getColumnIndexOrThrow(_stmt, "timestamp")
        // At most one row can match, since key is the primary key; no row gives null.
        if (_stmt.step()) {
          AnnouncementLocal(
            _stmt.getText(_columnIndexOfKey),
            _stmt.getLong(_columnIndexOfShown).toInt() != 0,
            _stmt.getLong(_columnIndexOfTimestamp),
          )
        } else {
          null
        }
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * false, true: a writing connection inside a transaction.
   */
  public override suspend fun saveAnnouncement(announcement: AnnouncementLocal): Unit =
      performSuspending(db, false, true) { _connection ->
    saveAnnouncement(this, announcement, _connection)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /** The write on the given connection. */
    @JvmStatic
    public fun saveAnnouncement(dao: AnnouncementDao_Impl, announcement: AnnouncementLocal, connection: SQLiteConnection) {
      dao.insertAdapter.insert(connection, announcement)
    }
  }
}
