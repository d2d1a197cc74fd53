/*
 * Exposes the file store and the SDUI initializer as public bindings, unlike the internal
 * SduiModule. The class is abstract so that @Binds can appear, and the @Provides method sits in
 * the companion object.
 */
package com.torlavio.unfold.sdui.data.di

import android.content.Context
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.sdui.data.SduiDefaultInitializer
import com.torlavio.unfold.sdui.data.storage.AtomicFileStore
import com.torlavio.unfold.sdui.data.storage.ConcurrentFileStore
import com.torlavio.unfold.sdui.data.storage.FileStore
import com.torlavio.unfold.sdui.domain.SduiInitializer
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

@Module
abstract class SduiPublicModule {
  companion object {
    @Provides
    @Reusable
    fun fileStore(
      @ApplicationContext
      context: Context,
      dispatchers: CoroutineDispatchers,
      logger: FeatureDebugLogger,
    ): FileStore {
      // Callers receive only the ConcurrentFileStore, which wraps the AtomicFileStore as its
      // delegate.
      return AtomicFileStore(
        context = context,
        dispatchers = dispatchers,
        logger = logger,
      ).let {
        ConcurrentFileStore(
          delegate = it,
        )
      }
    }
  }

  @Binds
  @Reusable
  abstract fun initializer(initializer: SduiDefaultInitializer) : SduiInitializer
}
