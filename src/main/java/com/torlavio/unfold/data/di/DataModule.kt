/*
 * Tells Dagger which data-layer class to hand out wherever one of five interfaces is injected.
 * Each @Binds method only maps an interface to its implementation, and nothing is built here.
 * Dagger must be able to obtain each implementation on its own, with its dependencies. Because the
 * methods are abstract, the module is an interface and needs no instance.
 */
package com.torlavio.unfold.data.di

import com.torlavio.unfold.biosite.domain.auth.interactors.PlannerBioSitesPromptAgent
import com.torlavio.unfold.data.appstart.AbandonedDataCleaner
import com.torlavio.unfold.data.appstart.ClassicEditorAbandonedDataCleaner
import com.torlavio.unfold.data.database.DatabaseMigrationAgent
import com.torlavio.unfold.data.database.LegacyOrmLiteMigrationAgent
import com.torlavio.unfold.data.auth.PlannerBioSitePromptAgentImpl
import com.torlavio.unfold.data.file.AndroidFilesRepository
import com.torlavio.unfold.data.purchase.product.LegacyPurchaseProductPreferenceRepository
import com.torlavio.unfold.domain.file.FilesRepository
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import dagger.Binds
import dagger.Module

@Module
interface DataModule {

    /**
     * The configurator and the editors share the one classic editor cleaner, so the editors wait
     * on the run that the configurator started.
     */
    @Binds
    fun abandonedDataCleaner(cleaner: ClassicEditorAbandonedDataCleaner): AbandonedDataCleaner

    @Binds
    fun purchaseProductRepository(repository: LegacyPurchaseProductPreferenceRepository): PurchaseProductRepository

    @Binds
    fun filesRepository(repository: AndroidFilesRepository): FilesRepository

    /**
     * Start-up migration resolves to the OrmLite agent, which only opens the writable legacy
     * database.
     */
    @Binds
    fun databaseMigrationAgent(agent: LegacyOrmLiteMigrationAgent): DatabaseMigrationAgent

    @Binds
    fun plannerBioSitesPromptAgent(agent: PlannerBioSitePromptAgentImpl): PlannerBioSitesPromptAgent
}
