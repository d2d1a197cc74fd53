/*
 * Room migrations for the template info database, one per version step from 1 up to 13. Every step
 * runs the same migrate: drop the four catalog tables in list order, then run the create
 * statements, which rebuild those tables and their indexes and leave the favorites table as it is.
 * Because every step ends at the same schema, a chain of steps from an old version repeats the
 * drop-and-create once per step; the last pass decides what remains, which is empty catalog tables
 * plus the kept favorites.
 */
package com.torlavio.unfold.discovery.data.database.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * One step of the template-info schema. The sections, picker families, collections and template
 * info are copies of the bundled and remote catalog: as the subscriptions database does, a step
 * purges them and creates their tables in the current form; the repositories then see an empty
 * store (saved version 0) and copy the catalog in again. The favorites, the user's own rows, are
 * kept.
 */
private class RecreateCachedTablesMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {

    /**
     * The drop list and the create list are separate, so a catalog table added to one needs its
     * entry in the other as well.
     */
    override fun migrate(db: SupportSQLiteDatabase) {
        // Children first: template_info refers to the collections, which refer to the families.
        CACHED_TABLES.forEach { db.execSQL("DROP TABLE IF EXISTS `$it`") }
        // Parents are created before children, the reverse of the drop order, so each foreign key
        // names a table that already exists; the indexes are recreated too, because dropping a
        // SQLite table removes its indexes.
        CREATE_STATEMENTS.forEach(db::execSQL)
    }

    private companion object {
        /**
         * template_favorite is absent here, so its rows survive; its create statement has IF NOT
         * EXISTS and only builds the table where an older schema lacked it.
         */
        val CACHED_TABLES = listOf(
            "template_info",
            "template_picker_family_collection",
            "template_picker_family",
            "discover_screen_sections",
        )

        // The tables as TemplateInfoDatabase_Impl creates them at the current version.
        val CREATE_STATEMENTS = listOf(
            "CREATE TABLE IF NOT EXISTS `discover_screen_sections` (`id` TEXT NOT NULL, `tab` TEXT NOT NULL, `type` TEXT NOT NULL, `order` INTEGER NOT NULL, `version` INTEGER NOT NULL, `content` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE INDEX IF NOT EXISTS `discover_screen_sections_tab_index` ON `discover_screen_sections` (`tab`)",
            "CREATE TABLE IF NOT EXISTS `template_picker_family` (`aspect_ratio` TEXT NOT NULL, `label` TEXT NOT NULL, `order` INTEGER NOT NULL, `version` INTEGER NOT NULL, `button` TEXT NOT NULL, `collections` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`aspect_ratio`, `label`))",
            "CREATE INDEX IF NOT EXISTS `template_picker_family_aspect_index` ON `template_picker_family` (`aspect_ratio`)",
            "CREATE TABLE IF NOT EXISTS `template_picker_family_collection` (`id` TEXT NOT NULL, `family_label` TEXT NOT NULL, `family_aspect_ratio` TEXT NOT NULL, `order` INTEGER NOT NULL, `content` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`family_aspect_ratio`, `family_label`) REFERENCES `template_picker_family`(`aspect_ratio`, `label`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE TABLE IF NOT EXISTS `template_info` (`template_id` TEXT NOT NULL, `template_index` INTEGER NOT NULL, `collection_id` TEXT NOT NULL, `aspect_ratio` TEXT NOT NULL, `count_of_frames` INTEGER NOT NULL, `content` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`template_id`), FOREIGN KEY(`collection_id`) REFERENCES `template_picker_family_collection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )",
            "CREATE INDEX IF NOT EXISTS `template_info_collection_index` ON `template_info` (`collection_id`)",
            "CREATE TABLE IF NOT EXISTS `template_favorite` (`template_id` TEXT NOT NULL, `aspect_ratio` TEXT NOT NULL, `last_updated` INTEGER NOT NULL, PRIMARY KEY(`template_id`))",
            "CREATE INDEX IF NOT EXISTS `template_favorite_aspect_index` ON `template_favorite` (`aspect_ratio`)",
        )
    }
}

/**
 * Lazy, so each Migration object is built on first read and the same instance is returned
 * afterwards; the two numbers are the step's start and end versions, here 1 to 2.
 */
val TEMPLATE_INFO_DATABASE_MIGRATION_01_TO_02: Migration by lazy { RecreateCachedTablesMigration(1, 2) }

val TEMPLATE_INFO_DATABASE_MIGRATION_02_TO_03: Migration by lazy { RecreateCachedTablesMigration(2, 3) }

val TEMPLATE_INFO_DATABASE_MIGRATION_03_TO_04: Migration by lazy { RecreateCachedTablesMigration(3, 4) }

val TEMPLATE_INFO_DATABASE_MIGRATION_04_TO_05: Migration by lazy { RecreateCachedTablesMigration(4, 5) }

val TEMPLATE_INFO_DATABASE_MIGRATION_05_TO_06: Migration by lazy { RecreateCachedTablesMigration(5, 6) }

val TEMPLATE_INFO_DATABASE_MIGRATION_06_TO_07: Migration by lazy { RecreateCachedTablesMigration(6, 7) }

val TEMPLATE_INFO_DATABASE_MIGRATION_07_TO_08: Migration by lazy { RecreateCachedTablesMigration(7, 8) }

val TEMPLATE_INFO_DATABASE_MIGRATION_08_TO_09: Migration by lazy { RecreateCachedTablesMigration(8, 9) }

val TEMPLATE_INFO_DATABASE_MIGRATION_09_TO_10: Migration by lazy { RecreateCachedTablesMigration(9, 10) }

val TEMPLATE_INFO_DATABASE_MIGRATION_10_TO_11: Migration by lazy { RecreateCachedTablesMigration(10, 11) }

val TEMPLATE_INFO_DATABASE_MIGRATION_11_TO_12: Migration by lazy { RecreateCachedTablesMigration(11, 12) }

val TEMPLATE_INFO_DATABASE_MIGRATION_12_TO_13: Migration by lazy { RecreateCachedTablesMigration(12, 13) }
