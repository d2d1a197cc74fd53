/*
 * Defines the queue table's operations: add rows, fetch one row by id or all rows in retry order,
 * delete rows, and count failed attempts per row.
 */
package com.lorroza.android.tracker2.queue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room Dao (Data Access Object) for the Tracker Event Queue
 */
@Dao
interface EventQueueDao {

    @Insert(onConflict = OnConflictStrategy.ABORT)
    abstract suspend fun insert(row : TrackerQueueRow) : Long


    @Query("SELECT * FROM track_event_queue WHERE id = :id")
    abstract suspend fun queryById(id : Long) : TrackerQueueRow


    /**
     * Fewest errors come first, then the oldest create_date; rows tied on both come back in no set
     * order.
     */
    @Query("SELECT * FROM track_event_queue ORDER BY error_count ASC, create_date ASC")
    abstract suspend fun getAllSorted() : List<TrackerQueueRow>


    @Query("DELETE from track_event_queue WHERE id = :id")
    abstract suspend fun deleteById(id : Long)


    @Query("UPDATE track_event_queue SET error_count = error_count + 1 WHERE id = :id")
    abstract suspend fun incrementErrorById(id : Long)

}
