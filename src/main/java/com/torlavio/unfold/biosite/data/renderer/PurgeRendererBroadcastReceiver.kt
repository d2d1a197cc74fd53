/*
 * Deletes the downloaded renderer in the background when the broadcast arrives, keeping the
 * broadcast open until the work ends.
 */
package com.torlavio.unfold.biosite.data.renderer

import android.content.Context
import android.content.Intent
import com.torlavio.unfold.android.util.logging.FeatureDebugLogger
import com.torlavio.unfold.biosite.data.di.BioSiteNetworkModule
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Cache

/**
 * Drops the downloaded renderer: the files under [RendererRepositoryRemote.RENDERER_DIR] and the
 * renderer's network cache, so that the next fetch downloads it again.
 */
@AndroidEntryPoint
class PurgeRendererBroadcastReceiver : Hilt_PurgeRendererBroadcastReceiver() {

    @Inject
    lateinit var scope: CoroutineScope

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var logger: FeatureDebugLogger

    @Inject
    @field:BioSiteNetworkModule.BioSiteRendererNetworking
    lateinit var networkCache: Cache

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt base class injects the fields in this call, so it must run before scope,
        // dispatchers, logger or networkCache are read.
        super.onReceive(context, intent)
        // Keeps the broadcast alive after onReceive returns; finish in the finally block releases
        // it whether the deletion succeeds or throws.
        val pendingResult = goAsync()
        scope.launch(dispatchers.io) {
            try {
                logger.i("Purging the downloaded JS renderer")
                File(context.filesDir, RendererRepositoryRemote.RENDERER_DIR).deleteRecursively()
                File(context.cacheDir, RendererRepositoryRemote.RENDERER_DIR).deleteRecursively()
                // Clears every response in the renderer's OkHttp cache, so the next fetch can't be
                // answered from it; a failure here or in the deletions is only logged.
                networkCache.evictAll()
            } catch (e: Exception) {
                logger.w(e)
            } finally {
                pendingResult.finish()
            }
        }
    }
}
