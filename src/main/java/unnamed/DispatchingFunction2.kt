/*
 * Uses the same dispatch scheme with only one capture. arg0 is fixed when the object is built, and
 * invoke passes it along with the incoming value to the target that opcode chooses. The targets
 * include fragment and view callbacks, export progress, drawing and layout placement, and HTTP
 * client and future handlers. Six branches (5, 11, 17, 19, 20, 21) take a Throwable as the value.
 * Every cast is nullable, so a null passes through, and a mismatched type fails only when invoke
 * runs.
 */
package unnamed

import android.view.View

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.IndicatorLineNode
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable

import coil3.request.ImageRequestsKt
import coil3.transform.Transformation

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView
import com.torlavio.unfold.backgroundpicker.imagebackgrounds.ImageBackgroundFragment
import com.torlavio.unfold.backgroundpicker.model.BackgroundImagePack
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImagePickerFragment
import com.torlavio.unfold.databinding.FragmentGifsBinding
import com.torlavio.unfold.dialogs.instagram.InstagramPhotosPickerDialog
import com.torlavio.unfold.fragments.color.EyeDropFragment
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.planner.presentation.hidden.HiddenMediaFragment
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment
import com.torlavio.unfold.planner.presentation.media.InstagramMediaState
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaListEntity
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.presentation.browse.sections.filters.FiltersView
import com.torlavio.unfold.ui.home.HomeScreenActivity
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment
import com.torlavio.unfold.util.export.pipelines.FallbackExportingPipeline
import com.torlavio.unfold.util.filter.export.FilterVideoExporter
import com.torlavio.unfold.video_engine.gl.program.GlShapeProgram
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.HttpRequestLifecycleKt
import io.ktor.client.plugins.HttpRequestRetryKt
import io.ktor.client.plugins.HttpTimeoutKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.cio.FileChannelsKt

import java.util.concurrent.CompletableFuture

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.future.FutureKt

import okio.ForwardingFileSystem
import okio.Path

/** Single-argument function bound to one captured value; [opcode] picks the lambda body to run. */
class DispatchingFunction2(
    @JvmField val arg0: Any?,
    @JvmField val opcode: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        // Opcodes outside 0 to 28 all take the final branch, which expects the picker dialog and a
        // boxed Int position.
        return when (opcode) {
            0 -> EyeDropFragment.onColorSelected(arg0 as EyeDropFragment?, value as Int?)
            // Two classes named EyeDropFragment are used: opcode 0 expects the imported one and
            // opcode 1 the one in the eyedrop package, so choosing the wrong opcode fails the
            // cast.
            1 -> com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropFragment.onColorSelected(
                arg0 as com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropFragment?,
                value as Int?
            )
            2 -> EyeDropView.handleColor(arg0 as EyeDropView?, value as View?)
            // This progress value must be a boxed Float, while opcode 6 expects a Double; neither
            // is converted to the other.
            3 -> FallbackExportingPipeline.onFilterApplied(arg0 as FallbackExportingPipeline?, value as Float?)
            4 -> FeedPlannerOnboardingFragment.onHeaderStateChanged(arg0 as FeedPlannerOnboardingFragment?, value as NavigationHeaderState?)
            5 -> FileChannelsKt.a(arg0 as Lazy<*>?, value as Throwable?)
            6 -> FilterVideoExporter.onExportProgress(arg0 as FilterVideoExporter?, value as Double?)
            7 -> FiltersView.onFilterStateChanged(arg0 as FiltersView?, value as FilterState?)
            8 -> FlowLayoutKt.e(arg0 as MutableVector<*>?, value as Placeable.PlacementScope?)
            9 -> ForwardingFileSystem.a(arg0 as ForwardingFileSystem?, value as Path?)
            10 -> FrameRenderPass.setMediaSampler(arg0 as FrameRenderPass?, value as GlShapeProgram?)
            11 -> FutureKt.a(arg0 as CompletableFuture<*>?, value as Throwable?)
            12 -> GalleryPickerFragment.onPageSelected(arg0 as GalleryPickerFragment?, value as Int?)
            // Opcode 13 captures the view binding, while opcode 14 captures the fragment itself.
            13 -> GifsFragment.onQueryChanged(arg0 as FragmentGifsBinding?, value as String?)
            14 -> GifsFragment.handleViewCommand(arg0 as GifsFragment?, value as ViewCommand?)
            15 -> HiddenMediaFragment.onMediaClicked(arg0 as HiddenMediaFragment?, value as PlannerMediaListEntity?)
            16 -> HomeScreenActivity.onBottomNavItemSelected(arg0 as HomeScreenActivity?, value as BottomNavigationMenuItem?)
            17 -> HttpClient.b(arg0 as HttpClientEngine?, value as Throwable?)
            // Here the plugin is captured and the client arrives as the value, whereas opcode 17
            // captures the engine.
            18 -> HttpClientConfig.e(arg0 as HttpClientPlugin<*, *>?, value as HttpClient?)
            19 -> HttpRequestLifecycleKt.a(arg0 as DisposableHandle?, value as Throwable?)
            20 -> HttpRequestRetryKt.b(arg0 as HttpRequestBuilder?, value as Throwable?)
            21 -> HttpTimeoutKt.b(arg0 as Job?, value as Throwable?)
            // Opcodes 22 and 23 differ in scope: a ColorProducer with a CacheDrawScope, or a
            // GraphicsLayer with a ContentDrawScope.
            22 -> IconKt.a(arg0 as ColorProducer?, value as CacheDrawScope?)
            23 -> IconKt.c(arg0 as GraphicsLayer?, value as ContentDrawScope?)
            24 -> ImageBackgroundFragment.onItemSelected(arg0 as ImageBackgroundFragment?, value as BackgroundImagePack?)
            25 -> ImagePickerFragment.onImageSelected(arg0 as ImagePickerFragment?, value as String?)
            // The capture is a Ref.IntRef, a mutable int box shared with the code that created it,
            // so any change the target makes is visible there.
            26 -> ImageRequestsKt.a(arg0 as Ref.IntRef?, value as Transformation?)
            27 -> IndicatorLineNode.a(arg0 as IndicatorLineNode?, value as CacheDrawScope?)
            // The capture is a media state object rather than the fragment, and the value is a
            // NavigationHeaderState.
            28 -> InstagramMediaFragment.onMediaError(arg0 as InstagramMediaState?, value as NavigationHeaderState?)
            else -> InstagramPhotosPickerDialog.spanSizeForPosition(arg0 as InstagramPhotosPickerDialog?, value as Int?)
        }
    }
}
