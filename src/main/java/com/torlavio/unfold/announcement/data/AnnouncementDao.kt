package com.torlavio.unfold.announcement.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AnnouncementDao {

    /** Null when the announcement was never recorded. */
    @Query("SELECT * FROM announcement WHERE `key` = ?")
    suspend fun loadAnnouncement(key: String): AnnouncementLocal?

    /** A record under the same key is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveAnnouncement(announcement: AnnouncementLocal)
}
