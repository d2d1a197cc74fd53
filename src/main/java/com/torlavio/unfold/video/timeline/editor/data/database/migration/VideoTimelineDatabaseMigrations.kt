/*
 * Holds the Room migrations handed to the database builder, currently an empty array.
 */
package com.torlavio.unfold.video.timeline.editor.data.database.migration

import androidx.room.migration.Migration

internal object VideoTimelineDatabaseMigrations {
    val all = arrayOf<Migration>()
}
