/*
 * Dagger module binding TemplateRepository to its OrmLite-backed implementation, which Dagger must
 * be able to build by itself.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.template.TemplateRepository
import com.torlavio.unfold.data.template.TemplateRepositoryOrmLiteImpl

import dagger.Binds
import dagger.Module

@Module
internal abstract class TemplateAppModule {

    @Binds
    abstract fun bindsTemplateRepositoryOrmLite(implementation: TemplateRepositoryOrmLiteImpl): TemplateRepository
}
