/*
 * Declares the Room database at version 1 with schema export on, holding one table of
 * TranslationEntity rows reached through translationsDao; DATABASE_NAME holds the constant "sdui".
 */
package com.torlavio.unfold.sdui.data.db

import androidx.room.Database
import androidx.room.RoomDatabase

import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao
import com.torlavio.unfold.sdui.data.db.entities.TranslationEntity

@Database(
    entities = [
        TranslationEntity::class,
    ],
    version = 1,
    exportSchema = true,
)
internal abstract class SduiDatabase : RoomDatabase() {

    abstract fun translationsDao(): TranslationsDao

    internal companion object {
        internal const val DATABASE_NAME = "sdui"
    }
}
