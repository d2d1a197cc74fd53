/*
 * Lists the bottom navigation entries, each paired with a drawable icon and a string label
 * resource. Declaration order sets each entry's ordinal.
 */
package com.torlavio.unfold.ui.home.bottom

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torlavio.unfold.R

enum class BottomNavigationMenuItem(
    @DrawableRes val icon: Int,
    @StringRes val label: Int,
) {
    /**
     * These labels reuse the strings that the studio and templates fragments set as their header
     * titles.
     */
    STUDIO(R.drawable.ic_bottom_studio, R.string.menu_studio),
    TEMPLATES(R.drawable.ic_bottom_templates, R.string.menu_templates),
    PROJECTS(R.drawable.ic_bottom_projects, R.string.menu_projects),
    PLAN(R.drawable.ic_bottom_planner, R.string.menu_planner),
    BIO_SITE(R.drawable.ic_bottom_biosite, R.string.menu_bio_site),
}
