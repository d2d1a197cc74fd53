/*
 * Declares the Room database that holds declarative subscription info, products, benefits, their
 * cross-references and tiers, all served by one DAO. Its version 3 must equal the version passed
 * to the open delegate in SubscriptionsDatabase_Impl, which the migrations in
 * SubscriptionsDatabaseMigrations bring older schemas up to.
 */
package com.torlavio.unfold.subscriptions.data.database

import androidx.room.Database
import androidx.room.RoomDatabase

import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionInfoEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductBenefitEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductEntity
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionProductTierEntity
import com.torlavio.unfold.subscriptions.data.database.entity.SubscriptionProductsAndBenefitsCrossRefEntity

@Database(
    entities = [
        DeclarativeSubscriptionInfoEntity::class,
        DeclarativeSubscriptionProductEntity::class,
        DeclarativeSubscriptionProductBenefitEntity::class,
        SubscriptionProductsAndBenefitsCrossRefEntity::class,
        DeclarativeSubscriptionProductTierEntity::class
    ],
    version = 3,
    exportSchema = true,
)
internal abstract class SubscriptionsDatabase : RoomDatabase() {

    abstract fun declarativeSubscriptionDataDao(): DeclarativeSubscriptionDataDao

    companion object {
        /**
         * Name used to identify the database, kept as a constant so it can be read without an
         * instance.
         */
        const val DATABASE_NAME = "subscriptions"
    }

}
