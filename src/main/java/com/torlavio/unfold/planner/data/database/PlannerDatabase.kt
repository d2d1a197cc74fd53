package com.torlavio.unfold.planner.data.database

import androidx.room.RoomDatabase
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao

/**
 * The planner's connected accounts, media and schedules. Its tables and schema check are in
 * PlannerDatabase_Impl.
 */
internal abstract class PlannerDatabase : RoomDatabase() {

    abstract fun connectedAccountDao(): PlannerConnectedAccountDao

    abstract fun plannerMediaDao(): PlannerMediaDao

    abstract fun plannerScheduleDao(): PlannerScheduleDao

    companion object {
        const val VERSION = 1
    }
}
