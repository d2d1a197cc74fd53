/*
 * Runs the project table's SQL by hand: writes go through prepared adapters inside a transaction,
 * while reads prepare a statement, bind the id if any, turn rows into entities through readRows
 * and close the statement. observeProject repeats the single-row read as a flow tied to the
 * video_project table, so writes through save or delete re-run it.
 */
package com.torlavio.unfold.video_editor.data.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * The Room implementation of [VideoProjectDao], in the form of the generated DAOs of the program.
 */
public class VideoProjectDao_Impl(
  __db: RoomDatabase,
) : VideoProjectDao {
  private val __db: RoomDatabase = __db

  /**
   * Binds only the id, so a delete matches the row by primary key whatever the entity's other
   * fields hold; an absent id deletes nothing.
   */
  private val __deleteAdapterOfVideoProjectRoomEntity: EntityDeleteOrUpdateAdapter<VideoProjectRoomEntity> =
      object : EntityDeleteOrUpdateAdapter<VideoProjectRoomEntity>() {
    protected override fun createQuery(): String = "DELETE FROM `video_project` WHERE `id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: VideoProjectRoomEntity) {
      statement.bindText(1, entity.id)
    }
  }

  /**
   * Upsert pairs an INSERT with an UPDATE: the insert is tried first and the update is used when
   * the id already exists, so save never adds a second row for one id.
   */
  private val __upsertAdapterOfVideoProjectRoomEntity: EntityUpsertAdapter<VideoProjectRoomEntity> =
      EntityUpsertAdapter<VideoProjectRoomEntity>(
    object : EntityInsertAdapter<VideoProjectRoomEntity>() {
      protected override fun createQuery(): String =
          "INSERT INTO `video_project` (`id`,`content`,`metadata`,`last_update_time`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: VideoProjectRoomEntity) {
        bindAll(statement, entity)
      }
    },
    object : EntityDeleteOrUpdateAdapter<VideoProjectRoomEntity>() {
      protected override fun createQuery(): String =
          "UPDATE `video_project` SET `id` = ?,`content` = ?,`metadata` = ?,`last_update_time` = ? WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: VideoProjectRoomEntity) {
        bindAll(statement, entity)
        // Placeholder 5 is the WHERE id; as it equals placeholder 1, the row keeps its key.
        statement.bindText(5, entity.id)
      }
    },
  )

  /**
   * Positions 1 to 4 follow the column order shared by the INSERT and the UPDATE's SET list.
   */
  private fun bindAll(statement: SQLiteStatement, entity: VideoProjectRoomEntity) {
    statement.bindText(1, entity.id)
    statement.bindText(2, entity.content)
    statement.bindText(3, entity.metadata)
    statement.bindLong(4, entity.lastUpdateTime)
  }

  /**
   * Column indexes are found by name once before stepping, and a missing column throws; every row
   * left in the statement is read.
   */
  private fun readRows(_stmt: SQLiteStatement): List<VideoProjectRoomEntity> {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content")
    val _columnIndexOfMetadata: Int = getColumnIndexOrThrow(_stmt, "metadata")
    val _columnIndexOfLastUpdateTime: Int = getColumnIndexOrThrow(_stmt, "last_update_time")
    val _result: MutableList<VideoProjectRoomEntity> = mutableListOf()
    while (_stmt.step()) {
      _result.add(
        VideoProjectRoomEntity(
          _stmt.getText(_columnIndexOfId),
          _stmt.getText(_columnIndexOfContent),
          _stmt.getText(_columnIndexOfMetadata),
          _stmt.getLong(_columnIndexOfLastUpdateTime),
        )
      )
    }
    return _result
  }

  /**
   * Read-write and inside a transaction, unlike the reads below, which are read-only and take no
   * transaction.
   */
  public override suspend fun save(project: VideoProjectRoomEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfVideoProjectRoomEntity.upsert(_connection, project)
  }

  public override suspend fun loadProjectById(id: String): VideoProjectRoomEntity? {
    val _sql: String = "SELECT * FROM `video_project` WHERE `id` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // id is the primary key, so at most one row comes back; firstOrNull gives null when there
        // is none.
        readRows(_stmt).firstOrNull()
      } finally {
        // Closed in finally so a failed bind or read still releases the statement.
        _stmt.close()
      }
    }
  }

  public override suspend fun loadAll(): List<VideoProjectRoomEntity> {
    val _sql: String = "SELECT * FROM `video_project` ORDER BY `last_update_time` DESC"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        readRows(_stmt)
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun delete(project: VideoProjectRoomEntity): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfVideoProjectRoomEntity.handle(_connection, project)
  }

  public override fun observeProject(id: String): Flow<VideoProjectRoomEntity?> {
    val _sql: String = "SELECT * FROM `video_project` WHERE `id` = ?"
    return createFlow(__db, false, arrayOf("video_project")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        readRows(_stmt).firstOrNull()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters: every column is plain text or a long.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
