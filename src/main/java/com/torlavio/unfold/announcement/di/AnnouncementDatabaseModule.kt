/*
 * Hilt bindings for the app-wide singleton announcement database, opened under the file name
 * AnnouncementDatabase.NAME, and for its DAO, which is taken from that same instance.
 */
package com.torlavio.unfold.announcement.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.announcement.data.AnnouncementDao
import com.torlavio.unfold.announcement.data.AnnouncementDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AnnouncementDatabaseModule {

    @Provides
    @Singleton
    fun providesAnnouncementDatabase(application: Application): AnnouncementDatabase {
        // No migrations are added, so a version change without one makes Room fail on open.
        return Room
            .databaseBuilder(application, AnnouncementDatabase::class.java, AnnouncementDatabase.NAME)
            .build()
    }

    @Provides
    @Singleton
    fun providesAnnouncementDao(db: AnnouncementDatabase): AnnouncementDao {
        return db.announcementDao()
    }
}
