/*
 * Dagger module that opens one Room database, named subscriptions, from the application context
 * and registers its migrations. It exposes the database's DAO as a singleton built from that same
 * database instance.
 */
package com.torlavio.unfold.subscriptions.data.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.subscriptions.data.database.SubscriptionsDatabase
import com.torlavio.unfold.subscriptions.data.database.SubscriptionsDatabaseMigrations
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
internal class SubscriptionsDatabaseModule {

    @Provides
    @Singleton
    fun providesDeclarativeSubscriptionDataDao(
        db: SubscriptionsDatabase
    ): DeclarativeSubscriptionDataDao {
        // The DAO comes from the singleton database, so every consumer shares its connection.
        return db.declarativeSubscriptionDataDao()
    }

    @Provides
    @Singleton
    fun providesSubscriptionsDatabase(
        application: Application
    ): SubscriptionsDatabase {
        // Only the registered migrations are applied. Room throws when it opens a database whose
        // version has no migration path, because no destructive fallback is configured.
        return Room.databaseBuilder(
            application,
            SubscriptionsDatabase::class.java,
            "subscriptions"
        )
            .addMigrations(*SubscriptionsDatabaseMigrations.all)
            .build()
    }

}
