/*
 * Opens the Room database named "planner" once per component and registers every migration in
 * PlannerDatabaseMigrations.all. It exposes its three DAOs as singletons taken from that single
 * database instance.
 */
package com.torlavio.unfold.planner.data.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.planner.data.database.PlannerDatabase
import com.torlavio.unfold.planner.data.database.PlannerDatabaseMigrations
import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao
import com.torlavio.unfold.planner.data.database.dao.PlannerMediaDao
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class PlannerDatabaseModule {

    @Provides
    @Singleton
    fun providesPlannerDatabase(application: Application): PlannerDatabase {
        // The name is the database file name, so changing it opens a new, empty database. A
        // version change with no matching migration makes Room fail when the database is opened.
        return Room
            .databaseBuilder(application, PlannerDatabase::class.java, "planner")
            .addMigrations(*PlannerDatabaseMigrations.all)
            .build()
    }

    @Provides
    @Singleton
    fun providesConnectedAccountDao(db: PlannerDatabase): PlannerConnectedAccountDao {
        return db.connectedAccountDao()
    }

    @Provides
    @Singleton
    fun providesPlannerMediaDao(db: PlannerDatabase): PlannerMediaDao {
        return db.plannerMediaDao()
    }

    @Provides
    @Singleton
    fun providesPlannerScheduleDao(db: PlannerDatabase): PlannerScheduleDao {
        return db.plannerScheduleDao()
    }

}
