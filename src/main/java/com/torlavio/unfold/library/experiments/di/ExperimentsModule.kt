/*
 * Hilt wiring for the experiments library, installed in the singleton component so each binding
 * exists once per app process. It binds UnfoldExperimentsProvider as the ExperimentsProvider,
 * builds one Room database file named experiments, and creates PraetorApi from the
 * UNFOLD-qualified Retrofit instance. The DAO is taken from that same database, so every consumer
 * reads and writes one shared store.
 */
package com.torlavio.unfold.library.experiments.di

import android.app.Application
import androidx.room.Room
import com.torlavio.unfold.library.experiments.ExperimentsProvider
import com.torlavio.unfold.library.experiments.UnfoldExperimentsProvider
import com.torlavio.unfold.library.experiments.data.api.PraetorApi
import com.torlavio.unfold.library.experiments.data.database.ExperimentsDatabase
import com.torlavio.unfold.library.experiments.data.database.dao.PraetorExperimentDao
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ExperimentsModule {
    /**
     * Binds makes Hilt hand out the injected UnfoldExperimentsProvider wherever
     * ExperimentsProvider is requested, without a factory body.
     */
    @Binds
    @Singleton
    abstract fun providesUnfoldExperimentsProvider(provider: UnfoldExperimentsProvider): ExperimentsProvider

    companion object {

        @Provides
        @Singleton
        fun providesExperimentsDatabase(application: Application): ExperimentsDatabase {
            return Room.databaseBuilder(
                application,
                ExperimentsDatabase::class.java,
                "experiments"
            ).build()
        }

        @Provides
        @Singleton
        fun providesPraetorApi(@Networking(UNFOLD) retrofit: Retrofit): PraetorApi {
            // The UNFOLD qualifier picks which Retrofit instance, and so which base URL and client
            // settings, the API uses.
            return retrofit.create(PraetorApi::class.java)
        }

        @Provides
        @Singleton
        fun providesPraetorExperimentDao(db: ExperimentsDatabase): PraetorExperimentDao {
            return db.praetorExperimentDao()
        }

    }
}
