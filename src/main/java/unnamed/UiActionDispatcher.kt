/*
 * Binds two values to one of thirty calls and exposes the pair as a no-argument function, so a
 * call with both values can be deferred until invoke runs it. The id picks the call. Every id from
 * 29 up, and every negative id, reaches the final branch. Each branch casts op1 and op2 to what
 * its target expects, so values stored under the wrong id fail with ClassCastException when
 * invoked, not when constructed.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.compose.foundation.FocusableNode
import androidx.compose.material3.`ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.cash.sqldelight.driver.jdbc.JdbcDriver
import com.braze.models.IPropertiesObject
import com.braze.support.IntentUtils
import com.facebook.common.webp.WebpBitmapFactory
import com.facebook.imagepipeline.core.ImagePipelineExperiments
import com.facebook.imagepipeline.platform.PlatformDecoderOptions
import com.torlavio.unfold.EditActivity
import com.torlavio.unfold.biosite.domain.emailautomations.EmailAutomation
import com.torlavio.unfold.biosite.presentation.components.invokeWithHaptic
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerDeepLink
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsExplainerBottomSheet
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel
import com.torlavio.unfold.biosite.presentation.emailautomations.onAutomationItemClick
import com.torlavio.unfold.biosite.presentation.emailautomations.onRefreshRequested
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.fragments.filter.EffectType
import com.torlavio.unfold.fragments.filter.findPageByType
import com.torlavio.unfold.models.Sticker
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.presentation.browse.sections.filters.EpidemicSoundsFavoriteFilterViewHolder
import com.torlavio.unfold.sounds.presentation.browse.sections.filters.EpidemicSoundsFiltersViewHolder
import com.torlavio.unfold.ui.home.HomeScreenActivity
import com.torlavio.unfold.video_engine.frame_extractor.FileFrameExtractor
import com.torlavio.unfold.views.floating_media.FloatingMediaContainerView
import java.sql.Connection
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.a
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

/**
 * Most branches pass op1 first and op2 second, but ids 4 and 13 reverse that order.
 */
class UiActionDispatcher(
    val op1: Any?,
    val op2: Any?,
    val id: Int
) : Function0<Any?> {
    /**
     * Nothing is cached: each call to invoke repeats the casts and the target call with the same
     * two stored values.
     */
    override fun invoke(): Any? = when (id) {
        0 -> EditActivity.selectStickerAction(op1 as EditActivity, op2 as Sticker)
        1 -> EditBioSiteActivity.openSectionDeepLink(op1 as EditBioSiteActivity, op2 as SectionDeepLink)
        2 -> EditBioSiteActivity.openSectionManagerDeepLink(op1 as EditBioSiteActivity, op2 as SectionManagerDeepLink)
        3 -> EditBioSiteOfferingFragment.handleStringResult(op1 as EditBioSiteOfferingFragment, op2 as String)
        // op2 goes first here and may be null. op1 must be a no-argument function whose result may
        // be null.
        4 -> invokeWithHaptic(op2 as View?, op1 as () -> Unit?)
        5 -> findPageByType(op1 as State<Int?>, op2 as EffectType)
        6 -> EmailAutomationsExplainerBottomSheet.openWebEditorLink(op1 as EmailAutomationsExplainerBottomSheet, op2 as String)
        7 -> onAutomationItemClick(op1 as Function1<Any?, Unit>, op2 as EmailAutomation)
        8 -> onRefreshRequested(op1 as EmailAutomationsViewModel, op2 as State<Boolean?>)
        9 -> EnumSerializer.a(op1 as EnumSerializer<*>, op2 as String)
        // Ids 10 and 11 both accept a null op2, since their FilterState casts are nullable.
        10 -> EpidemicSoundsFavoriteFilterViewHolder.bindFavoriteFilterState(op1 as EpidemicSoundsFavoriteFilterViewHolder, op2 as FilterState?)
        11 -> EpidemicSoundsFiltersViewHolder.bindFilterState(op1 as EpidemicSoundsFiltersViewHolder, op2 as FilterState?)
        // Ids 12 and 18 both take a no-argument function as op2.
        12 -> ExportScreenDialog.hideMainPageAndClose(op1 as ExportScreenDialog, op2 as () -> Unit?)
        // The arguments are swapped: op2 is the string state and op1 the nullable string.
        13 -> `ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1`.f(op2 as MutableState<String>, op1 as String?)
        14 -> FileFrameExtractor.runInContext(op1 as CoroutineContext, op2 as FileFrameExtractor)
        // op1 may be null here because the Context cast is nullable.
        15 -> FloatingMediaContainerView.createGestureManager(op1 as Context?, op2 as FloatingMediaContainerView)
        16 -> FocusableNode.b(op1 as Ref.ObjectRef<Any?>, op2 as FocusableNode)
        17 -> GapComposer.c(op1 as GapComposer, op2 as MovableContentStateReference?)
        18 -> HomeScreenActivity.clearSheetAndInvoke(op1 as HomeScreenActivity, op2 as () -> Unit?)
        // Ids 19 and 20 both take the connection as op1. 19 needs an Http2Stream as op2, and 20
        // needs an object ref.
        19 -> Http2Connection.ReaderRunnable.c(op1 as Http2Connection, op2 as Http2Stream)
        20 -> Http2Connection.ReaderRunnable.a(op1 as Http2Connection, op2 as Ref.ObjectRef<Any?>)
        21 -> IPropertiesObject.b(op1 as String, op2 as IPropertiesObject)
        // Ids 22 to 25 all take the same builder type as op1. Only ids 23 and 24 accept a null
        // op2.
        22 -> ImagePipelineExperiments.Builder.e(op1 as ImagePipelineExperiments.Builder, op2 as WebpBitmapFactory.WebpErrorLogger)
        23 -> ImagePipelineExperiments.Builder.b(op1 as ImagePipelineExperiments.Builder, op2 as ImagePipelineExperiments.ProducerFactoryMethod?)
        24 -> ImagePipelineExperiments.Builder.G(op1 as ImagePipelineExperiments.Builder, op2 as WebpBitmapFactory?)
        25 -> ImagePipelineExperiments.Builder.t(op1 as ImagePipelineExperiments.Builder, op2 as PlatformDecoderOptions)
        // The cast checks only that op2 is a List, not the type of its elements.
        26 -> InstagramMediaFragment.saveReorderedItems(op1 as InstagramMediaFragment, op2 as List<Any?>)
        27 -> IntentUtils.b(op1 as ComponentName, op2 as Intent)
        // op2 may be null, since the Connection cast is nullable.
        28 -> JdbcDriver.b(op1 as JdbcDriver, op2 as Connection?)
        else -> a(op1 as SerialDescriptor, op2 as Json)
    }
}
