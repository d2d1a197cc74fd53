/*
 * Gathers the template-info database's numbered schema migrations into one array, which is the
 * form Room's builder takes for migrations. The array is built once, on the first read of all, and
 * the same instance is returned after that.
 */
package com.torlavio.unfold.discovery.data.database

import androidx.room.migration.Migration
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_01_TO_02
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_02_TO_03
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_03_TO_04
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_04_TO_05
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_05_TO_06
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_06_TO_07
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_07_TO_08
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_08_TO_09
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_09_TO_10
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_10_TO_11
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_11_TO_12
import com.torlavio.unfold.discovery.data.database.migration.TEMPLATE_INFO_DATABASE_MIGRATION_12_TO_13

internal object TemplateInfoDatabaseMigrations {

    /**
     * The default synchronized lazy defers reading the migration constants until first use, and
     * concurrent first reads all get the same array.
     */
    val all: Array<Migration> by lazy {
        allMigrations()
    }

    private fun allMigrations(): Array<Migration> {
        // Room chooses migrations by each one's start and end versions, not by their position
        // here, so the version-ordered listing is there for readers. If a step is missing from the
        // chain, Room has no path to upgrade older databases. A schema version bump therefore
        // needs its new migration appended to this list.
        return arrayOf(
            TEMPLATE_INFO_DATABASE_MIGRATION_01_TO_02,
            TEMPLATE_INFO_DATABASE_MIGRATION_02_TO_03,
            TEMPLATE_INFO_DATABASE_MIGRATION_03_TO_04,
            TEMPLATE_INFO_DATABASE_MIGRATION_04_TO_05,
            TEMPLATE_INFO_DATABASE_MIGRATION_05_TO_06,
            TEMPLATE_INFO_DATABASE_MIGRATION_06_TO_07,
            TEMPLATE_INFO_DATABASE_MIGRATION_07_TO_08,
            TEMPLATE_INFO_DATABASE_MIGRATION_08_TO_09,
            TEMPLATE_INFO_DATABASE_MIGRATION_09_TO_10,
            TEMPLATE_INFO_DATABASE_MIGRATION_10_TO_11,
            TEMPLATE_INFO_DATABASE_MIGRATION_11_TO_12,
            TEMPLATE_INFO_DATABASE_MIGRATION_12_TO_13,
        )
    }
}
