/*
 * Holds three captured values and a selector and acts as a one-argument callback, returning the
 * chosen helper's result. It casts the captured values and the incoming argument to that branch's
 * types before forwarding them. Branches cover Compose semantics, drawing, animation and
 * list-building scopes, text field updates, auth token results, a database call and edit-screen
 * updates. The incoming argument can therefore be a scope, a result, a string, a section, a float
 * or a boolean, among others. The four public constructors differ in where the selector and the
 * function-typed value appear, and each maps its parameters to the stored fields in its own way.
 */
package unnamed

import android.content.Context
import androidx.activity.result.ActivityResult
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.DrawerKt
import androidx.compose.material.DrawerState
import androidx.compose.material3.AppBarKt
import androidx.compose.material3.BottomAppBarState
import androidx.compose.material3.DragHandleColors
import androidx.compose.material3.DragHandleKt
import androidx.compose.material3.DragHandleShapes
import androidx.compose.material3.EnterAlwaysSearchBarScrollBehavior
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.LifecycleOwner
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.authentication.auth2.AuthActionsKt
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalViewModel
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalControlsKt
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.EmbedPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionEmbedMedia
import com.torlavio.unfold.biosite.domain.biosite.interactors.EmbedValidationUseCase
import com.torlavio.unfold.biosite.presentation.audience.AudienceMemberUiModel
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenRouterKt
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedFragment
import com.torlavio.unfold.biosite.presentation.edit.sections.embed.EditBioSiteEmbedViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.EditBioSiteSectionManagerScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.manager.SectionManagerItem
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewModel
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel
import com.torlavio.unfold.fragments.filter.EffectListLayoutKt
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.ui.edit.EditPresenter
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlCropTextureProgram
import com.torlavio.unfold.video_engine.renderer.options.CropRenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.CropTextureRenderPass
import com.lorroza.android.auth.sentinel.AuthTokenGrantResult
import java.util.SortedMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/** One-argument function whose [discriminator] picks which captured call receives the argument. */
class SwitchFunction1 private constructor(
    val discriminator: Int,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?
) : (Any?) -> Any? {
    /**
     * This is the selector-first form, and the function argument is stored as arg3. Branches 0, 4,
     * 6, 28 and the last branch read arg3 as Function0.
     */
    constructor(discriminator: Int, arg1: Any?, arg2: Any?, arg3: Function0<*>) : this(discriminator, arg1, arg2, arg3 as Any?)
    /**
     * The selector comes second, and the remaining values keep their order as arg1, arg2 and arg3.
     */
    constructor(arg1: Any?, discriminator: Int, arg2: Any?, arg3: Any?) : this(discriminator, arg1, arg2, arg3)
    /**
     * The second parameter becomes arg3 and the function becomes arg2, so a call with (a, b, f, n)
     * stores arg1 = a, arg2 = f and arg3 = b.
     */
    constructor(arg1: Any?, arg3: Any?, arg2: Function1<*, *>, discriminator: Int) : this(discriminator, arg1, arg2, arg3)
    /**
     * The leading function is stored as arg2 and the next value as arg1, so (f, a, b, n) stores
     * arg1 = a, arg2 = f and arg3 = b. Branches 23 and 25 read the function from arg2.
     */
    constructor(arg1: Function1<*, *>, arg2: Any?, arg3: Any?, discriminator: Int) : this(discriminator, arg2, arg1, arg3)

    /**
     * Most branches pass arg1, arg2, arg3 and then the parameter, but several reorder them, so
     * check the branch before changing what a constructor stores. Any selector above 28 reaches
     * the last branch, which passes arg3 first as a Function0.
     */
    override fun invoke(param0: Any?): Any? = when (discriminator) {
        0 -> AccessibilityServiceStateProvider_androidKt.b(
            arg1 as LifecycleOwner,
            arg2 as Function1<*, *>,
            arg3 as Function0<*>,
            param0 as DisposableEffectScope,
        )
        // Branches 1 and 2 share a shape: two float holders around an app bar state, with the
        // animation scope last. Branch 1 takes a top bar state and branch 2 a bottom bar state.
        1 -> AppBarKt.x(
            arg1 as Ref.FloatRef,
            arg2 as TopAppBarState,
            arg3 as Ref.FloatRef,
            param0 as AnimationScope<*, *>,
        )
        2 -> AppBarKt.e(
            arg1 as Ref.FloatRef,
            arg2 as BottomAppBarState,
            arg3 as Ref.FloatRef,
            param0 as AnimationScope<*, *>,
        )
        // Branches 3 and 4 both handle a token grant result but read the captured values in
        // different orders. Branch 3 passes arg1, arg3, arg2, and branch 4 passes arg3, arg1,
        // arg2.
        3 -> AuthActionsKt.onTokenGrantResult(
            arg1 as CoroutineScope,
            arg3 as Function2<*, *, *>,
            arg2 as Function1<*, *>,
            param0 as AuthTokenGrantResult,
        )
        4 -> AuthDelegate.onAuthTokenGrantResult(
            arg3 as Function0<*>,
            arg1 as AuthDelegate,
            arg2 as Function0<*>,
            param0 as AuthTokenGrantResult,
        )
        // Here arg3 must be an object array, and the database parameter goes last after the two
        // strings.
        5 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.e(
            arg1 as String,
            arg2 as String,
            arg3 as Array<Any?>,
            param0 as SupportSQLiteDatabase,
        )
        // The float parameter arrives boxed and the cast unboxes it, and arg3 is passed first.
        6 -> BackgroundRemovalControlsKt.onSliderValueChanged(
            arg3 as Function0<*>,
            arg1 as MutableFloatState,
            arg2 as MutableState<*>,
            param0 as Float,
        )
        // The navigator comes from arg1, the view model from arg3 and the function from arg2, in
        // that order.
        7 -> BackgroundRemovalScreenKt.onMediaPickerResult(
            arg1 as ActivityFeatureNavigator,
            arg3 as BackgroundRemovalViewModel,
            arg2 as Function1<*, *>,
            param0 as ActivityResult,
        )
        // Here arg2 comes first, ahead of both mutable states.
        8 -> BasicTextFieldKt.u(
            arg2 as Function1<*, *>,
            arg1 as MutableState<*>,
            arg3 as MutableState<*>,
            param0 as TextFieldValue,
        )
        // Branches 9 and 10 differ only in their tooltip state type and helper. Branches 19 and 20
        // use the same string, state and scope pattern, but with the state and scope slots
        // swapped.
        9 -> BasicTooltipKt.c(
            arg1 as String,
            arg2 as CoroutineScope,
            arg3 as BasicTooltipState,
            param0 as SemanticsPropertyReceiver,
        )
        10 -> androidx.compose.material3.internal.BasicTooltipKt.d(
            arg1 as String,
            arg2 as CoroutineScope,
            arg3 as TooltipState,
            param0 as SemanticsPropertyReceiver,
        )
        // Here arg3 must be a Compose State, and the parameter is the audience member model.
        11 -> BioSiteAudienceScreenRouterKt.onAudienceMemberSelected(
            arg1 as BioSiteAudienceViewModel,
            arg2 as Function2<*, *, *>,
            arg3 as State<*>,
            param0 as AudienceMemberUiModel,
        )
        // Branches 12 and 13 share the border logic and brush and differ in shape: a rounded
        // rectangle for 12 and a plain rectangle for 13.
        12 -> BorderLogic.e(
            arg1 as BorderLogic,
            arg2 as RoundRect,
            arg3 as Brush,
            param0 as DrawScope,
        )
        13 -> BorderLogic.b(
            arg1 as BorderLogic,
            arg2 as Rect,
            arg3 as Brush,
            param0 as DrawScope,
        )
        // This branch passes the legacy text field state, its value and the offset mapping, with
        // the draw scope last.
        14 -> CoreTextFieldKt.b(
            arg1 as LegacyTextFieldState,
            arg2 as TextFieldValue,
            arg3 as OffsetMapping,
            param0 as DrawScope,
        )
        // The crop rectangle, options and texture are captured in advance, and the program arrives
        // at call time.
        15 -> CropTextureRenderPass.injectAndDrawCrop(
            arg1 as CropRenderOptions.CropRect,
            arg2 as CropRenderOptions,
            arg3 as GlTexture,
            param0 as GlCropTextureProgram,
        )
        // The Context is read from arg2, between the menu data and the session.
        16 -> DefaultTextContextMenuDropdownProvider_androidKt.j(
            arg1 as TextContextMenuData,
            arg2 as Context,
            arg3 as TextContextMenuSession,
            param0 as ContextMenuScope,
        )
        // Branches 17 and 18 use the same state pair in arg2 and arg3. Branch 17 takes shapes with
        // a graphics layer scope, and branch 18 takes colors with a draw scope.
        17 -> DragHandleKt.b(
            arg1 as DragHandleShapes,
            arg2 as State<*>,
            arg3 as MutableState<*>,
            param0 as GraphicsLayerScope,
        )
        18 -> DragHandleKt.a(
            arg1 as DragHandleColors,
            arg2 as State<*>,
            arg3 as MutableState<*>,
            param0 as DrawScope,
        )
        19 -> DrawerKt.E(
            arg1 as String,
            arg2 as DrawerState,
            arg3 as CoroutineScope,
            param0 as SemanticsPropertyReceiver,
        )
        20 -> DrawerKt.D(
            arg1 as String,
            arg2 as BottomDrawerState,
            arg3 as CoroutineScope,
            param0 as SemanticsPropertyReceiver,
        )
        // The string parameter is forwarded last, after the fragment, its edit mode and the embed
        // media.
        21 -> EditBioSiteEmbedFragment.onEmbedUrlEntered(
            arg1 as EditBioSiteEmbedFragment,
            arg2 as EditBioSiteEmbedFragment.EditMode,
            arg3 as SectionEmbedMedia,
            param0 as String,
        )
        // Here arg1 must be a successful validation result, and the section parameter goes last.
        22 -> EditBioSiteEmbedViewModel.updateEmbedSection(
            arg1 as EmbedValidationUseCase.Validation.Success,
            arg2 as EmbedPlatform,
            arg3 as String,
            param0 as Section,
        )
        // Branches 23 and 25 share one shape for two view models: the function from arg2 first,
        // then the view model from arg1 and the bio site from arg3.
        23 -> EditBioSiteEmbedViewModel.onSectionUpdated(
            arg2 as Function1<*, *>,
            arg1 as EditBioSiteEmbedViewModel,
            arg3 as BioSite,
            param0 as Section,
        )
        // Branches 24 and 27 both pass arg3 before arg2, with the list scope last.
        24 -> EditBioSiteSectionManagerScreenKt.addShortcutItems(
            arg1 as List<*>,
            arg3 as SectionManagerItem.Header,
            arg2 as Function1<*, *>,
            param0 as LazyListScope,
        )
        25 -> EditBioSiteSocialsViewModel.onSectionUpdated(
            arg2 as Function1<*, *>,
            arg1 as EditBioSiteSocialsViewModel,
            arg3 as BioSite,
            param0 as Section,
        )
        // Here arg1 must be a SortedMap, and the boolean parameter arrives boxed and goes last.
        26 -> EditPresenter.dispatchWebStoryFiles(
            arg1 as SortedMap<*, *>,
            arg2 as EditPresenter,
            arg3 as Function2<*, *, *>,
            param0 as Boolean,
        )
        27 -> EffectListLayoutKt.buildPresetList(
            arg1 as List<*>,
            arg3 as String,
            arg2 as Function1<*, *>,
            param0 as LazyListScope,
        )
        28 -> EmailAutomationsScreenRouterKt.buildScreenContent(
            arg1 as EmailAutomationsViewModel.ScreenState,
            arg2 as Function1<*, *>,
            arg3 as Function0<*>,
            param0 as LazyListScope,
        )
        // The final branch calls the companion object directly.
        else -> EnterAlwaysSearchBarScrollBehavior.Companion.a(
            arg3 as Function0<*>,
            arg1 as AnimationSpec<*>,
            arg2 as DecayAnimationSpec<*>,
            param0 as List<*>,
        )
    }
}
