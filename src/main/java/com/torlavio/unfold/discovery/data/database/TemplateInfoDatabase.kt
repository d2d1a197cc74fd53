/*
 * Abstract RoomDatabase subclass that gives access to four DAOs: favorites, template info,
 * discover-screen sections and template picker families. Callers reach each table group through
 * its accessor, and DATABASE_NAME keeps the database's name string in one shared place.
 */
package com.torlavio.unfold.discovery.data.database

import androidx.room.RoomDatabase
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao
import com.torlavio.unfold.discovery.data.template_info.local.TemplateInfoDao
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao

abstract class TemplateInfoDatabase : RoomDatabase() {

    abstract fun favoriteTemplateDao(): FavoriteTemplateDao
    abstract fun templateInfoDao(): TemplateInfoDao
    abstract fun discoverScreenSectionDao(): DiscoverScreenSectionDao
    abstract fun templatePickerFamilyDao(): TemplatePickerFamilyDao

    companion object {
        const val DATABASE_NAME = "template-info"
    }
}
