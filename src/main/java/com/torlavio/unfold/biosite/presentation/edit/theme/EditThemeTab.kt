/*
 * Describes a tab of color themes by category key and shown name, and maps known keys to label
 * resources.
 */
package com.torlavio.unfold.biosite.presentation.edit.theme

import androidx.annotation.StringRes
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableColorTheme
import com.torlavio.unfold.biosite.presentation.R

data class EditThemeTab(
    val category: String,
    val displayName: String,
    val items: List<AvailableColorTheme> = emptyList(),
    val isSelected: Boolean = false
) {
    /**
     * A key outside these four has no built-in label.
     */
    enum class KnownCategories(val category: String, @StringRes val displayName: Int) {
        LIGHT(category = "light", displayName = R.string.bio_site_edit_theme_tab_light),
        DARK(category = "dark", displayName = R.string.bio_site_edit_theme_tab_dark),
        ANIMATED(category = "animated", displayName = R.string.bio_site_edit_theme_tab_animated),
        CUSTOM(category = "custom", displayName = R.string.bio_site_edit_theme_tab_custom);

        companion object {

            /**
             * Exact, case-sensitive match: "dark" gives the dark label, while "Dark" or an unknown
             * key gives null.
             */
            @StringRes
            fun displayName(category: String): Int? = KnownCategories.entries
                .find { it.category == category }?.displayName
        }
    }

}
