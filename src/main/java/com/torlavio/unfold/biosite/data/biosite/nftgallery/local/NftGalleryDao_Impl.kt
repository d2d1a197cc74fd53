/*
 * Room-backed implementation of the NFT gallery queries. Each method runs through
 * performSuspending with read-only and transaction flags. Loading is read-only. Saving and
 * deleting are writes inside a transaction. Statements are prepared on the connection Room
 * provides and closed once they are used.
 */
package com.torlavio.unfold.biosite.data.biosite.nftgallery.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

internal class NftGalleryDao_Impl(
  __db: RoomDatabase,
) : NftGalleryDao {
  private val __db: RoomDatabase = __db

  private val __insertAdapterOfNftGalleryItemLocal: EntityInsertAdapter<NftGalleryItemLocal> =
      object : EntityInsertAdapter<NftGalleryItemLocal>() {
    // Column order here fixes the bind indexes below. OR REPLACE carries the DAO's REPLACE
    // conflict rule into the SQL.
    protected override fun createQuery(): String = "INSERT OR REPLACE INTO `nft_gallery_item` (`id`,`name`,`image_url`,`collection_name`) VALUES (?,?,?,?)"

    // Bind indexes are 1-based and follow the column list: id at 1, through collection_name at 4.
    protected override fun bind(statement: SQLiteStatement, entity: NftGalleryItemLocal) {
      statement.bindText(1, entity.id)
      statement.bindText(2, entity.name)
      statement.bindText(3, entity.imageUrl)
      statement.bindText(4, entity.collectionName)
    }
  }

  /**
   * Not read-only, in a transaction: the insert runs once per item, and an empty list writes
   * nothing.
   */
  public override suspend fun saveNftGallery(items: List<NftGalleryItemLocal>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfNftGalleryItemLocal.insert(_connection, items)
  }

  public override suspend fun loadNftGallery(): List<NftGalleryItemLocal> {
    val _sql: String = "SELECT * FROM nft_gallery_item"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up by name once per query; a missing column throws instead
        // of reading the wrong field.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfCollectionName: Int = getColumnIndexOrThrow(_stmt, "collection_name")
        val _result: MutableList<NftGalleryItemLocal> = mutableListOf()
        // Each successful step is one row, so an empty table yields an empty list.
        while (_stmt.step()) {
          _result.add(
            NftGalleryItemLocal(
              id = _stmt.getText(_columnIndexOfId),
              name = _stmt.getText(_columnIndexOfName),
              imageUrl = _stmt.getText(_columnIndexOfImageUrl),
              collectionName = _stmt.getText(_columnIndexOfCollectionName),
            )
          )
        }
        _result
      } finally {
        // The statement is closed even when reading a row throws.
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM nft_gallery_item"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // One step runs the DELETE; there are no rows to read.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed because every column is plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
