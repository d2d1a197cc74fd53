/*
 * Room migration from schema version 1 to 2. It empties every declarative subscription table, then
 * drops and recreates the product tier table with a new column layout, so no cached subscription
 * data survives the upgrade.
 */
package com.torlavio.unfold.subscriptions.data.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * by lazy builds the Migration object only when this value is first read.
 */
val SUBSCRIPTIONS_DATABASE_MIGRATION_FROM_01_TO_02: Migration by lazy {
    object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Purge old data
            database.execSQL("DELETE FROM declarative_subscription_info")
            database.execSQL("DELETE FROM declarative_subscription_product")
            database.execSQL("DELETE FROM declarative_subscription_product_benefit")
            database.execSQL("DELETE FROM declarative_subscription_product_benefit_cross_ref")
            database.execSQL("DELETE FROM declarative_subscription_product_tier")

            // DROP TABLE has no IF EXISTS, so a version 1 database without this table makes the
            // migration fail.
            database.execSQL("DROP TABLE declarative_subscription_product_tier")

            // These columns must match what Room expects for the tier entity at version 2, or
            // Room's schema check fails after migrating.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `declarative_subscription_product_tier` (
            `subscription_product_tier_id` TEXT NOT NULL,
            `subscription_product_owner_id` TEXT NOT NULL,
            `sku` TEXT NOT NULL,
            `compare_discount` TEXT,
            PRIMARY KEY(`subscription_product_tier_id`)
          )""")
        }
    }
}
