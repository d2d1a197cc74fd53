/*
 * Declares the translation queries: a batch upsert, an exact lookup by key and full locale, a
 * prefix lookup by language, and a list of the distinct locales stored.
 */
package com.torlavio.unfold.sdui.data.db.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert

import com.torlavio.unfold.sdui.data.db.entities.TranslationEntity

@Dao
internal abstract class TranslationsDao {

    @Transaction
    @Upsert
    abstract suspend fun insert(translationEntities: List<TranslationEntity>)

    @Query(
        value = "SELECT translated_string FROM translations WHERE `key`=:key AND `locale`=:languageTag"
    )
    abstract suspend fun getWithLanguageTag(
        key: String,
        languageTag: String,
    ): String?

    @Query(
        value = "SELECT translated_string FROM translations WHERE `key`=:key AND `locale` LIKE :language || '%'"
    )
    /**
     * LIKE with a trailing % matches any locale that starts with language, so "en" finds "en-GB";
     * SQLite's LIKE ignores ASCII case, an empty language matches every locale, and when several
     * rows match, the single result is whichever row SQLite returns first.
     */
    abstract suspend fun getWithLanguage(
        key: String,
        language: String,
    ): String?

    @Query(
        value = "SELECT `locale` FROM translations GROUP BY `locale`"
    )
    abstract suspend fun getLoadedLocales(): List<String>
}
