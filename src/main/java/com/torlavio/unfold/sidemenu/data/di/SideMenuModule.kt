/*
 * Hilt module in the singleton component that binds FaqRepositoryEnumImpl to FaqRepository, so
 * injecting the interface yields that class.
 */
package com.torlavio.unfold.sidemenu.data.di

import com.torlavio.unfold.sidemenu.data.faq.FaqRepositoryEnumImpl
import com.torlavio.unfold.sidemenu.domain.faq.FaqRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class SideMenuModule {

    @Binds
    abstract fun faqEnumRepository(
        faqRepositoryEnumImpl: FaqRepositoryEnumImpl
    ): FaqRepository
}
