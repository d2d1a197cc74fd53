package com.torlavio.unfold.di.modules

import com.torlavio.unfold.db.Colors
import com.torlavio.unfold.db.FontTypes
import com.torlavio.unfold.db.Fonts
import com.torlavio.unfold.db.PackButtons
import com.torlavio.unfold.db.Products
import com.torlavio.unfold.db.Stickers
import com.torlavio.unfold.db.Stories
import com.torlavio.unfold.db.StoryItemFields
import com.torlavio.unfold.db.StoryItems
import com.torlavio.unfold.db.TextContainers
import com.torlavio.unfold.db.Textures
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hands the legacy database's table objects to the classes that Hilt builds.
 */
@Module
@InstallIn(SingletonComponent::class)
class DaoModule {

    @Provides
    fun providesColorsDao(): Colors = Colors

    @Provides
    fun providesFontTypesDao(): FontTypes = FontTypes

    @Provides
    fun providesFontsDao(): Fonts = Fonts

    @Provides
    fun providesPackButtonDao(): PackButtons = PackButtons

    @Provides
    fun providesProductsDao(): Products = Products

    @Provides
    fun providesStickersDao(): Stickers = Stickers

    @Provides
    fun providesStoriesDao(): Stories = Stories

    @Provides
    fun providesStoryItemFieldsDao(): StoryItemFields = StoryItemFields

    @Provides
    fun providesStoryItemsDao(): StoryItems = StoryItems

    @Provides
    fun providesTextContainersDao(): TextContainers = TextContainers

    @Provides
    fun providesTexturesDao(): Textures = Textures
}
