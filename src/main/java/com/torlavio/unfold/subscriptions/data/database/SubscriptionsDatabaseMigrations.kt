/*
 * Gathers the manual migrations for SubscriptionsDatabase into one array, built on first access,
 * in version order: 1 to 2, then 2 to 3.
 */
package com.torlavio.unfold.subscriptions.data.database

import androidx.room.migration.Migration

import com.torlavio.unfold.subscriptions.data.database.migration.SUBSCRIPTIONS_DATABASE_MIGRATION_FROM_01_TO_02
import com.torlavio.unfold.subscriptions.data.database.migration.SUBSCRIPTIONS_DATABASE_MIGRATION_FROM_02_TO_03

internal object SubscriptionsDatabaseMigrations {

    val all: Array<Migration> by lazy {
        arrayOf(
            SUBSCRIPTIONS_DATABASE_MIGRATION_FROM_01_TO_02,
            SUBSCRIPTIONS_DATABASE_MIGRATION_FROM_02_TO_03,
        )
    }

}
