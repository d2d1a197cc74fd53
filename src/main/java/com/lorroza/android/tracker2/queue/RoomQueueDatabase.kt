/*
 * Declares the Room database that holds TrackerQueueRow rows at schema version 2 and exposes its
 * EventQueueDao.
 */
package com.lorroza.android.tracker2.queue

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [TrackerQueueRow::class],
    version = 2,
    exportSchema = true
)
public abstract class RoomQueueDatabase : RoomDatabase() {

    public abstract fun getQueueDao(): EventQueueDao

}
