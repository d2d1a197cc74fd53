package com.torlavio.unfold.announcement.data

import androidx.room.RoomDatabase

/** The announcements already shown. Its table and schema check are in AnnouncementDatabase_Impl. */
abstract class AnnouncementDatabase : RoomDatabase() {

    abstract fun announcementDao(): AnnouncementDao

    companion object {
        const val VERSION = 1
        const val NAME = "announcement"
    }
}
