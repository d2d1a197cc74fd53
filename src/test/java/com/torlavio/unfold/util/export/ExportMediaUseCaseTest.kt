/*
 * Runs the story media export on real bitmaps under Robolectric in two ways. The first goes
 * through ExportMediaUseCase, which turns two coloured pages into JPEG files and a stream of
 * states. The second calls MediaExportUtil.startExport directly with a size limit that no page
 * meets. Collaborators come from fake, a reflection proxy, and each export runs inside
 * whileLooping.
 */
package com.torlavio.unfold.util.export

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.discovery.domain.catalog.DiscoveryTemplateRepository
import com.torlavio.unfold.discovery.domain.catalog.interactors.IsWatermarkRequiredUseCase
import com.torlavio.unfold.discovery.domain.catalog.interactors.LoadTemplateInfoUseCase
import com.torlavio.unfold.domain.purchase.products.LoadPurchasedProductsUseCase
import com.torlavio.unfold.domain.purchase.products.PurchaseProductRepository
import com.torlavio.unfold.models.StoryItem
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.subscriptions.domain.interactors.ResolveProductQueryIdUseCase
import com.torlavio.unfold.util.MediaExportUtil
import com.torlavio.unfold.util.type.AspectRatio
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ExportMediaUseCaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Every method of the proxy, toString and equals included, returns answer applied to the
     * method's name and ignores its arguments. With the default answer every call returns null,
     * which the proxy cannot hand back where the return type is primitive.
     */
    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private fun page(color: String) = StoryItem().apply { background = color }

    /** Runs [block] off the main thread and turns the main looper, where the exporter calls back, until it ends. */
    private fun <T> whileLooping(block: suspend () -> T): T {
        // GlobalScope on the IO dispatcher keeps the work off the test thread, which stays free to
        // drive the looper below.
        val result = GlobalScope.async(Dispatchers.IO) { block() }
        while (!result.isCompleted) {
            // idle runs the tasks queued on the main looper, and the 5 ms sleep lets the IO thread
            // progress between passes. There is no timeout, so a block that never completes keeps
            // this loop running.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // getCompleted is reached only after isCompleted. If the block failed, it rethrows that
        // exception, which fails the test.
        @Suppress("OPT_IN_USAGE")
        return result.getCompleted()
    }

    @Test
    fun exportWritesEachPageAndEndsWithTheirUris() {
        // Every getBoolean call on the remote config answers false, whatever the key, and every
        // other call on these fakes answers null.
        val noWatermark = IsWatermarkRequiredUseCase(
            LoadTemplateInfoUseCase(fake<DiscoveryTemplateRepository>()),
            LoadPurchasedProductsUseCase(fake<PurchaseProductRepository>()),
            ResolveProductQueryIdUseCase(),
            FeatureConfigProvider(fake<RemoteConfig> { if (it == "getBoolean") false else null }),
            fake<StoreKit>(),
        )
        val useCase = ExportMediaUseCase(context, noWatermark, fake<ErrorReporter>())
        val folder = File(context.cacheDir, "export-test")

        val states = whileLooping {
            useCase.startMediaExporting(
                ExportParams(AspectRatio.SQUARE, 100, 100, listOf(page("#FF336699"), page("#FFFFFFFF")), exportDirectory = folder.path)
            ).toList()
        }

        // Two pages must give exactly two Progress states: 0.5 after the first page and 1 after
        // the second.
        assertEquals(listOf(0.5f, 1f), states.filterIsInstance<ExportState.Progress>().map { it.progress })
        val uris = (states.last() as ExportState.Success).processedUris
        assertEquals(listOf(0, 1), uris.keys.toList())
        // listFiles returns null when the folder does not exist, so the !! fails the test if
        // nothing was written there.
        assertEquals(2, folder.listFiles()!!.count { it.name.endsWith(".jpg") })
    }

    @Test
    fun aPageThatNoQualityFitsUnderTheSizeLimitFailsTheExport() {
        val page = page("#FF336699")
        val errors = mutableListOf<Throwable>()
        whileLooping {
            // suspendCancellableCoroutine turns the callback API into a wait. Either doneBlock or
            // storyExportCallback resumes it, and the error callback records its throwable first.
            kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
                MediaExportUtil.startExport(
                    context, AspectRatio.SQUARE, 100, 100, listOf(page), {},
                    downloadFolderPath = File(context.cacheDir, "limit").path,
                    doneBlock = { continuation.resumeWith(Result.success(Unit)) },
                    storyExportCallback = { errors += it; continuation.resumeWith(Result.success(Unit)) },
                    fileSizeLimit = 10L,
                )
            }
        }
        // single demands exactly one reported error, and it must be an IllegalStateException.
        assertTrue(errors.single() is IllegalStateException)
    }
}
