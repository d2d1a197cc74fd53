/*
 * Builds the concrete queue database. When a connection opens, it creates the track_event_queue
 * table and can validate it; it tracks changes to that table and hands out a single EventQueueDao
 * instance. The open delegate carries schema version 2 and the identity hashes, creates tables
 * when they are missing, and compares the live table with the expected column layout. The
 * remaining overrides report that no type converters, auto migrations or view tables are involved.
 */
package com.lorroza.android.tracker2.queue

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.Lazy
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ktlint:standard:max-line-length")
internal class RoomQueueDatabase_Impl : RoomQueueDatabase() {
    /**
     * lazy builds the DAO on the first getQueueDao call and returns that same instance afterwards.
     */
    private val _eventQueueDao: Lazy<EventQueueDao> =
        lazy { EventQueueDao_Impl(this) }

    protected override fun createOpenDelegate(): RoomOpenDelegate {
        val _openDelegate: RoomOpenDelegate =
            object : RoomOpenDelegate(2, "3ab63cffc214a7c9e5f6ddf7f4143c6e", "98dffeb504cc752ed08c53ccaaa34ccf") {
                public override fun createAllTables(connection: SQLiteConnection) {
                    // The columns match TrackerQueueRow: an autoincrementing non-null integer key
                    // plus three non-null columns. IF NOT EXISTS leaves an existing table
                    // untouched.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `track_event_queue` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event_payload` TEXT NOT NULL, `error_count` INTEGER NOT NULL, `create_date` INTEGER NOT NULL)")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Stores the identity hash in the master table, where Room compares it on
                    // later opens to detect a schema that no longer matches.
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3ab63cffc214a7c9e5f6ddf7f4143c6e')")
                }

                public override fun dropAllTables(connection: SQLiteConnection) {
                    // Drops only the queue table, so any queued rows are lost when this runs.
                    connection.execSQL("DROP TABLE IF EXISTS `track_event_queue`")
                }

                public override fun onCreate(connection: SQLiteConnection) {
                }

                public override fun onOpen(connection: SQLiteConnection) {
                    // Sets up the invalidation tracker for this connection on every open.
                    internalInitInvalidationTracker(connection)
                }

                public override fun onPreMigrate(connection: SQLiteConnection) {
                    dropFtsSyncTriggers(connection)
                }

                public override fun onPostMigrate(connection: SQLiteConnection) {
                }

                // Builds the expected table info: all four columns NOT NULL, id at primary key
                // position 1 and the others at 0, with no foreign keys or indices. It then reads
                // the actual table and compares the two.
                public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                    val columnsTrackEventQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
                    columnsTrackEventQueue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                    columnsTrackEventQueue.put("event_payload", TableInfo.Column("event_payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    columnsTrackEventQueue.put("error_count", TableInfo.Column("error_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    columnsTrackEventQueue.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                    val foreignKeysTrackEventQueue: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                    val indicesTrackEventQueue: MutableSet<TableInfo.Index> = mutableSetOf()
                    val infoTrackEventQueue: TableInfo =
                        TableInfo("track_event_queue", columnsTrackEventQueue, foreignKeysTrackEventQueue, indicesTrackEventQueue)
                    val existingTrackEventQueue: TableInfo = read(connection, "track_event_queue")
                    // Any difference in column name, type, nullability or key position fails
                    // validation with a message listing the expected and found layouts.
                    if (!infoTrackEventQueue.equals(existingTrackEventQueue)) {
                        return RoomOpenDelegate.ValidationResult(
                            false,
                            "track_event_queue(com.lorroza.android.tracker2.queue.TrackerQueueRow).\n" +
                                " Expected:\n" + infoTrackEventQueue + "\n" +
                                " Found:\n" + existingTrackEventQueue
                        )
                    }
                    return RoomOpenDelegate.ValidationResult(true, null)
                }
            }
        return _openDelegate
    }

    protected override fun createInvalidationTracker(): InvalidationTracker {
        // There are no FTS shadow tables or views, so only track_event_queue is observed.
        val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
        val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
        return InvalidationTracker(
            this,
            _shadowTablesMap,
            _viewTables,
            "track_event_queue"
        )
    }

    /**
     * Empties the queue table's rows while keeping its schema.
     */
    public override fun clearAllTables(): Unit = performClear(false, "track_event_queue")

    protected override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
        val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
        // The DAO needs no converters, so its entry maps to an empty list.
        _typeConvertersMap.put(EventQueueDao::class, EventQueueDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
        return _autoMigrationSpecsSet
    }

    /**
     * No auto migrations are declared, so the returned list is always empty.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    public override fun getQueueDao(): EventQueueDao = _eventQueueDao.value
}
