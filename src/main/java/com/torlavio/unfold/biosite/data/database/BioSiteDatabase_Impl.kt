/*
 * Defines the SQLite schema of the bio site database and hands out its three DAOs. Room calls the
 * open delegate when the file is opened: createAllTables on a new file, onValidateSchema to
 * compare the tables on disk with the expected ones, and onOpen to start the invalidation tracker.
 * The create, drop and validation code, the tracker and clearAllTables each name the same three
 * tables, bio_site, bio_site_draft_asset and nft_gallery_item, so a table added to the schema has
 * to be added in each of them. Each DAO is built once per database instance, on its first request.
 */
package com.torlavio.unfold.biosite.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao_Impl
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao_Impl
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao
import com.torlavio.unfold.biosite.data.biosite.nftgallery.local.NftGalleryDao_Impl
import kotlin.reflect.KClass

/**
 * What Room's compiler makes for [BioSiteDatabase]: the tables of its three entities and the
 * DAOs over them.
 */
internal class BioSiteDatabase_Impl : BioSiteDatabase() {
  /**
   * Built on the first call of bioSiteDao() and then reused; Kotlin's lazy is synchronized by
   * default, so concurrent first calls still get one instance.
   */
  private val _bioSiteDao: Lazy<BioSiteDao> = lazy { BioSiteDao_Impl(this) }

  private val _bioSiteDraftAssetDao: Lazy<BioSiteDraftAssetDao> = lazy { BioSiteDraftAssetDao_Impl(this) }

  private val _nftGalleryDao: Lazy<NftGalleryDao> = lazy { NftGalleryDao_Impl(this) }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // Schema version 1. The identity hash is passed both as the current hash and as the legacy
    // hash that Room compares with the row stored in room_master_table.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(1, IDENTITY_HASH, IDENTITY_HASH) {
      public override fun createAllTables(connection: SQLiteConnection) {
        // user_id may hold NULL and defaults to it; the validation below expects that default as
        // the text "NULL".
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bio_site` (`id` TEXT NOT NULL, `user_id` TEXT DEFAULT NULL, `data_model` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bio_site_draft_asset` (`path` TEXT NOT NULL, `resolved_url` TEXT NOT NULL, PRIMARY KEY(`path`))")
        // Only one row may hold a given resolved_url, so two paths can't resolve to the same URL;
        // an insert that repeats one hits this constraint.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bio_site_draft_asset_resolved_url` ON `bio_site_draft_asset` (`resolved_url`)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `nft_gallery_item` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `image_url` TEXT NOT NULL, `collection_name` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 holds the identity hash; INSERT OR REPLACE lets the statement run again without a
        // duplicate key error.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$IDENTITY_HASH')")
      }

      // Drops only the entity tables; room_master_table stays, so its stored hash is kept.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `bio_site`")
        connection.execSQL("DROP TABLE IF EXISTS `bio_site_draft_asset`")
        connection.execSQL("DROP TABLE IF EXISTS `nft_gallery_item`")
      }

      public override fun onCreate(connection: SQLiteConnection) {
      }

      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Removes any FTS sync triggers before a migration; this schema has no FTS tables, as the
      // empty shadow table map below shows.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Each expected TableInfo lists the columns with type, not-null flag, primary key position
      // and default, plus the foreign keys (none here) and the indices. A table on disk that
      // differs in any of them, for example bio_site_draft_asset without its unique resolved_url
      // index, gives a failed result, and Room then refuses to open the database.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _bioSite = TableInfo("bio_site", mutableMapOf(
            "id" to TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "user_id" to TableInfo.Column("user_id", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY),
            "data_model" to TableInfo.Column("data_model", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        ), mutableSetOf(), mutableSetOf())
        val _draftAsset = TableInfo("bio_site_draft_asset", mutableMapOf(
            "path" to TableInfo.Column("path", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "resolved_url" to TableInfo.Column("resolved_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        ), mutableSetOf(), mutableSetOf(
            TableInfo.Index("index_bio_site_draft_asset_resolved_url", true, listOf("resolved_url"), listOf("ASC"))
        ))
        val _nftGallery = TableInfo("nft_gallery_item", mutableMapOf(
            "id" to TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY),
            "name" to TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "image_url" to TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
            "collection_name" to TableInfo.Column("collection_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY),
        ), mutableSetOf(), mutableSetOf())
        // Tables are checked in this order and the loop returns at the first mismatch, so the
        // message names only that table, with its expected and found descriptions.
        for (_expected in listOf(_bioSite, _draftAsset, _nftGallery)) {
          val _existing: TableInfo = read(connection, _expected.name)
          if (_expected != _existing) {
            return RoomOpenDelegate.ValidationResult(false,
                "${_expected.name}\n Expected:\n$_expected\n Found:\n$_existing")
          }
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * No shadow tables and no views; the tracker watches the three tables and tells observers of a
   * DAO query when a write touches one of them.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    return InvalidationTracker(this, _shadowTablesMap, _viewTables,
        "bio_site", "bio_site_draft_asset", "nft_gallery_item")
  }

  /**
   * Deletes every row of the three tables but keeps their schema; false tells Room that the schema
   * has no foreign keys.
   */
  public override fun clearAllTables() {
    super.performClear(false, "bio_site", "bio_site_draft_asset", "nft_gallery_item")
  }

  /**
   * Maps each DAO to the converter classes it reports needing, so Room can check them against the
   * converters given to the builder.
   */
  protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    _typeConvertersMap.put(BioSiteDao::class, BioSiteDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BioSiteDraftAssetDao::class, BioSiteDraftAssetDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NftGalleryDao::class, NftGalleryDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf()

  /**
   * No auto migrations are declared, and the builder adds none, so a version bump needs a
   * hand-written migration.
   */
  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> = mutableListOf()

  /**
   * Returns the same lazily built DAO on every call.
   */
  public override fun bioSiteDao(): BioSiteDao = _bioSiteDao.value

  public override fun bioSiteDraftAssetDao(): BioSiteDraftAssetDao = _bioSiteDraftAssetDao.value

  public override fun nftGalleryDao(): NftGalleryDao = _nftGalleryDao.value

  private companion object {
    /**
     * Written into room_master_table on creation; a database file that holds another hash fails
     * Room's check on open.
     */
    const val IDENTITY_HASH = "5b1f0c2e8a7d4e3f9c6b2a1d0e4f7a93"
  }
}
