/*
 * Room migration from schema version 2 to 3. It empties the same declarative subscription tables
 * as the previous step, then drops and recreates the info table with id, version, variant_name and
 * nullable localizations columns.
 */
package com.torlavio.unfold.subscriptions.data.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val SUBSCRIPTIONS_DATABASE_MIGRATION_FROM_02_TO_03: Migration by lazy {
    object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Purge old data
            database.execSQL("DELETE FROM declarative_subscription_info")
            database.execSQL("DELETE FROM declarative_subscription_product")
            database.execSQL("DELETE FROM declarative_subscription_product_benefit")
            database.execSQL("DELETE FROM declarative_subscription_product_benefit_cross_ref")
            database.execSQL("DELETE FROM declarative_subscription_product_tier")

            // Only the info table changes shape here; the other tables keep their structure but
            // lose their rows.
            database.execSQL("DROP TABLE declarative_subscription_info")

            // IF NOT EXISTS has no effect in this case, because the DROP just before always
            // removes the table.
            database.execSQL("""CREATE TABLE IF NOT EXISTS `declarative_subscription_info` (
            `id` INTEGER NOT NULL,
            `version` INTEGER NOT NULL,
            `variant_name` TEXT NOT NULL,
            `localizations` TEXT,
            PRIMARY KEY(`id`)
          )""")
        }
    }
}
