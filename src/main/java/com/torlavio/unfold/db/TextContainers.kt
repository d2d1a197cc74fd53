package com.torlavio.unfold.db

import com.torlavio.unfold.models.TextsContainer
import java.util.Locale

/**
 * The texts of the packs by language: one container per language, holding each pack's texts by
 * key.
 */
object TextContainers {
    const val TABLE_NAME = "texts_container"

    private const val DEFAULT_LANGUAGE = "en"
    private const val KEY_DESCRIPTION = "description"
    private const val KEY_LONG_DESCRIPTION = "long_description"
    private const val KEY_ADDITIONAL_INFO = "additional_info"

    fun byId(id: String): TextsContainer? = dbHelper.textsContainerDao().queryForId(id)

    fun createOrUpdate(item: TextsContainer) {
        dbHelper.textsContainerDao().createOrUpdate(item)
    }

    /**
     * The text [key] of the pack [id] in the device's language, else in English; null when
     * neither has it.
     */
    fun getText(id: String?, key: String?): String? {
        if (id == null || key == null) return null
        val language = Locale.getDefault().language
        return textOf(language, id, key)
            ?: textOf(DEFAULT_LANGUAGE, id, key).takeIf { language != DEFAULT_LANGUAGE }
    }

    /** The short description of the pack [id] ([getText] under its key). */
    fun getPackDescription(id: String): String? = getText(id, KEY_DESCRIPTION)

    /** The long description of the pack [id], shown on the membership's cards. */
    fun getPackLongDescription(id: String): String? = getText(id, KEY_LONG_DESCRIPTION)

    /** The additional information of the pack [id]. */
    fun getPackAdditionalInfo(id: String): String? = getText(id, KEY_ADDITIONAL_INFO)

    private fun textOf(language: String, id: String, key: String): String? =
        byId(language)?.texts?.get(id)?.get(key)
}
