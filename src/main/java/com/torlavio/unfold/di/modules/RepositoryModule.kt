package com.torlavio.unfold.di.modules

import android.content.Context
import com.torlavio.unfold.data.color.ColorRepository
import com.torlavio.unfold.data.color.ColorRepositoryOrmLiteImpl
import com.torlavio.unfold.data.font.FontRepository
import com.torlavio.unfold.data.font.FontRepositoryOrmLiteImpl
import com.torlavio.unfold.data.font.FontTypeRepository
import com.torlavio.unfold.data.font.FontTypeRepositoryOrmLiteImpl
import com.torlavio.unfold.db.DatabaseHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The legacy OrmLite database and the repositories that read the classic editor's fonts and
 * colours from it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    abstract fun bindsFontRepositoryOrmLite(implementation: FontRepositoryOrmLiteImpl): FontRepository

    @Binds
    abstract fun bindsFontTypeRepositoryOrmLite(
        implementation: FontTypeRepositoryOrmLiteImpl
    ): FontTypeRepository

    @Binds
    abstract fun bindsColorRepositoryOrmLite(implementation: ColorRepositoryOrmLiteImpl): ColorRepository

    companion object {

        @Provides
        @Singleton
        fun providesDatabaseHelper(@ApplicationContext context: Context): DatabaseHelper =
            DatabaseHelper.getInstance(context)
    }
}
