/*
 * Persists draft assets in the bio_site_draft_asset table, pairing each path with a resolved URL.
 * Every method runs its SQL through performSuspending on the RoomDatabase passed in. Writes run as
 * transactions, and the single read runs read-only. Saving goes through an upsert adapter built
 * once in init. The lookup, the path rewrite and the table wipe each prepare, step and close their
 * own statement.
 */
package com.torlavio.unfold.biosite.data.biosite.local

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
public class BioSiteDraftAssetDao_Impl(
  __db: RoomDatabase,
) : BioSiteDraftAssetDao {
  private val __db: RoomDatabase

  /**
   * The insert adapter is tried first. On a conflict, the update adapter rewrites the existing row
   * matched by path.
   */
  private val __upsertAdapterOfBioSiteDraftAsset: EntityUpsertAdapter<BioSiteDraftAsset>
  init {
    this.__db = __db
    this.__upsertAdapterOfBioSiteDraftAsset = EntityUpsertAdapter<BioSiteDraftAsset>(object : EntityInsertAdapter<BioSiteDraftAsset>() {
      protected override fun createQuery(): String = "INSERT INTO `bio_site_draft_asset` (`path`,`resolved_url`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BioSiteDraftAsset) {
        statement.bindText(1, entity.path)
        statement.bindText(2, entity.resolvedUrl)
      }
    }, object : EntityDeleteOrUpdateAdapter<BioSiteDraftAsset>() {
      protected override fun createQuery(): String = "UPDATE `bio_site_draft_asset` SET `path` = ?,`resolved_url` = ? WHERE `path` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: BioSiteDraftAsset) {
        statement.bindText(1, entity.path)
        statement.bindText(2, entity.resolvedUrl)
        // Both the new path and the WHERE key take entity.path, so this update leaves the path
        // unchanged and changes only resolved_url.
        statement.bindText(3, entity.path)
      }
    })
  }

  /**
   * Writable (isReadOnly false) and in a transaction. Saving an asset whose path already exists
   * replaces its resolved URL instead of failing.
   */
  public override suspend fun saveDraftAsset(asset: BioSiteDraftAsset): Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfBioSiteDraftAsset.upsert(_connection, asset)
  }

  public override suspend fun loadDraftAsset(path: String): BioSiteDraftAsset? {
    val _sql: String = "SELECT * FROM bio_site_draft_asset WHERE path = ?"
    // Read-only and outside a transaction, since the statement only selects.
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, path)
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfResolvedUrl: Int = getColumnIndexOrThrow(_stmt, "resolved_url")
        val _result: BioSiteDraftAsset?
        if (_stmt.step()) {
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpResolvedUrl: String
          _tmpResolvedUrl = _stmt.getText(_columnIndexOfResolvedUrl)
          _result = BioSiteDraftAsset(
            path = _tmpPath,
            resolvedUrl = _tmpResolvedUrl,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // The finally block closes the statement even when binding or reading throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun updateResolvedPath(resolvedPath: String, path: String) {
    // Matches on resolved_url and rewrites that row's path; zero matches is a no-op.
    val _sql: String = "UPDATE bio_site_draft_asset SET path = ? WHERE resolved_url = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Parameters follow SQL order: path fills SET and resolvedPath fills the WHERE on
        // resolved_url. For example, updateResolvedPath("r1", "p2") sets path to p2 on the row
        // whose resolved_url is r1.
        _stmt.bindText(_argIndex, path)
        _argIndex = 2
        _stmt.bindText(_argIndex, resolvedPath)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    // Clears every draft asset row unconditionally; on an empty table nothing changes.
    val _sql: String = "DELETE FROM bio_site_draft_asset"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Empty, so no type converters are needed; both columns are plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
