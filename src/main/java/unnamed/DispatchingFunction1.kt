/*
 * Packs thirty two-capture, one-parameter lambda bodies into one Function1 class. The constructor
 * stores two captured objects and an opcode. Each invoke passes both captures, plus the incoming
 * value, to the static target that opcode picks. The targets include drawing and disposable-effect
 * callbacks, DAO inserts over a SQLiteConnection, view click handlers, LiveData transformations
 * and event tracking. Opcodes outside 0 to 28, including negative ones, all reach the final
 * branch, which expects an UpdatableAnimationState, a Function1 and a boxed Long.
 */
package unnamed

import android.app.Activity
import android.view.View

import androidx.arch.core.util.Function
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TransitionKt
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.TextFieldPressGestureFilterKt
import androidx.compose.foundation.text.TextLinkScope
import androidx.compose.material.SwipeableState
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.TooltipScopeImpl
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.SystemIdInfo
import androidx.work.impl.model.SystemIdInfoDao_Impl

import com.torlavio.unfold.adapters.TextureHolder
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyCollectionRoomEntity
import com.torlavio.unfold.discovery.data.templatepicker.local.entities.TemplatePickerFamilyRoomEntity
import com.torlavio.unfold.models.Texture
import com.torlavio.unfold.product.preview.databinding.FragmentPreviewListProductItemBinding
import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao_Impl
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.internal.Schema
import com.torlavio.unfold.tracker.internal.TrackerBuilder
import com.torlavio.unfold.ui.edit.texturelist.TextureListPresenter
import com.torlavio.unfold.ui.settings.UnfoldSettingsScreenKt
import com.torlavio.unfold.ui.settings.UnfoldSettingsViewModel
import com.torlavio.unfold.uicomponent.templatepicker.page.TemplatePickerPageAdapter
import com.lorroza.android.tracker2.TrackerErrorHandler
import com.lorroza.android.tracker2.di.TrackerLibModule
import com.lorroza.android.tracker2.workmanager.WorkManagerTrackerService

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/** Single-argument function that runs one of several captured lambda bodies, chosen by [opcode]. */
class DispatchingFunction1(
    @JvmField val arg0: Any?,
    @JvmField val arg1: Any?,
    @JvmField val opcode: Int
) : Function1<Any?, Any?> {

    /**
     * All casts use nullable types, so null captures pass through; generic arguments are erased,
     * so only the outer class is checked and element or parameter types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        return when (opcode) {
            0 -> SwipeableState.Companion.b(arg0 as AnimationSpec<*>?, arg1 as Function1<Any?, Any?>?, value)
            // The DAO and the row are captured, while the SQLiteConnection arrives as the value,
            // so the insert runs on whatever connection the caller supplies at invoke time.
            1 -> SystemIdInfoDao_Impl.e(arg0 as SystemIdInfoDao_Impl?, arg1 as SystemIdInfo?, value as SQLiteConnection?)
            2 -> TemplatePickerFamilyDao_Impl.insertFamilyOnConnection(
                arg0 as TemplatePickerFamilyDao_Impl?,
                arg1 as TemplatePickerFamilyRoomEntity?,
                value as SQLiteConnection?
            )
            // arg1 must be an array of collection entities; passing a List fails the cast.
            3 -> TemplatePickerFamilyDao_Impl.insertCollectionsOnConnection(
                arg0 as TemplatePickerFamilyDao_Impl?,
                arg1 as Array<TemplatePickerFamilyCollectionRoomEntity>?,
                value as SQLiteConnection?
            )
            // arg1 must be a SwitchedFunction0, and the clicked View arrives as the value.
            4 -> TemplatePickerPageAdapter.onFavoriteButtonClick(
                arg0 as FragmentPreviewListProductItemBinding?,
                arg1 as SwitchedFunction0?,
                value as View?
            )
            5 -> TemplatePickerPageAdapter.handleItemClick(
                arg0 as TemplatePickerPageAdapter?,
                arg1 as TemplatePickerPageAdapter.TemplatePageViewHolder?,
                value as View?
            )
            // Opcodes 6 and 7 pair different inputs: an Outline with a plain DrawScope, or a Shape
            // with a CacheDrawScope; swapping the opcodes fails the cast.
            6 -> TextFieldImplKt.c(arg0 as Outline?, arg1 as ColorProducer?, value as DrawScope?)
            7 -> TextFieldImplKt.h(arg0 as Shape?, arg1 as ColorProducer?, value as CacheDrawScope?)
            8 -> TextFieldPressGestureFilterKt.a(
                arg0 as MutableState<*>?,
                arg1 as MutableInteractionSource?,
                value as DisposableEffectScope?
            )
            9 -> TextLinkScope.d(arg0 as TextLinkScope?, arg1 as AnnotatedString.Range<*>?, value as GraphicsLayerScope?)
            10 -> TextureHolder.onTextureClick(arg0 as Texture?, arg1 as TextureHolder?, value as View?)
            // The loaded data is cast only to List<*>, so its elements are not checked at this
            // point.
            11 -> TextureListPresenter.onTexturesLoaded(arg0 as LifecycleOwner?, arg1 as TextureListPresenter?, value as List<*>?)
            12 -> TimePickerKt.G(arg0 as AnalogTimePickerState?, arg1 as TimePickerColors?, value as ContentDrawScope?)
            13 -> TippingFragment.onTipAmountEntered(arg0 as TippingFragment?, arg1 as MonetaryValue?, value as String?)
            14 -> TooltipScopeImpl.a(arg0 as Function2<Any?, Any?, Any?>?, arg1 as TooltipScopeImpl?, value as CacheDrawScope?)
            15 -> TrackerBuilder.trackEventWithSchema(arg0 as TrackerBuilder?, arg1 as Schema?, value as TrackableEvent?)
            // The value must be a boxed Long; a boxed Int is not converted and raises
            // ClassCastException.
            16 -> TrackerLibModule.trackerServiceCallback(
                arg0 as WorkManagerTrackerService?,
                arg1 as TrackerErrorHandler?,
                value as Long?
            )
            // Opcodes 17 to 19 all capture a MediatorLiveData but differ in arg1: a Kotlin
            // Function1, a Ref.BooleanRef or an androidx.arch Function; the value is passed on
            // uncast.
            17 -> Transformations.b(arg0 as MediatorLiveData<*>?, arg1 as Function1<Any?, Any?>?, value)
            18 -> Transformations.d(arg0 as MediatorLiveData<*>?, arg1 as Ref.BooleanRef?, value)
            19 -> Transformations.c(arg0 as MediatorLiveData<*>?, arg1 as Function<*, *>?, value)
            // The capture order differs between these two branches: Transition.b takes the
            // CoroutineScope first, while TransitionKt.c takes it second.
            20 -> Transition.b(arg0 as CoroutineScope?, arg1 as Transition<*>?, value as DisposableEffectScope?)
            21 -> TransitionKt.c(arg0 as SeekableTransitionState<*>?, arg1 as CoroutineScope?, value as DisposableEffectScope?)
            22 -> TransitionKt.f(arg0 as Transition<*>?, arg1 as Transition<*>?, value as DisposableEffectScope?)
            23 -> TransitionKt.i(
                arg0 as Transition<*>?,
                arg1 as Transition<*>.DeferredAnimation<*, *>?,
                value as DisposableEffectScope?
            )
            // arg0 is passed on without a cast, and here the value is a Function0 rather than a
            // DisposableEffectScope.
            24 -> TransitionKt.b(arg0, arg1 as CoroutineScope?, value as Function0<Any?>?)
            25 -> TransitionKt.h(
                arg0 as Transition<*>?,
                arg1 as Transition<*>.TransitionAnimationState<*, *>?,
                value as DisposableEffectScope?
            )
            // As in opcodes 1 to 3, the connection arrives as the value, with the DAO and a batch
            // List captured.
            26 -> TranslationsDao_Impl.insertWithConnection(arg0 as TranslationsDao_Impl?, arg1 as List<*>?, value as SQLiteConnection?)
            27 -> TypefaceRequestCache.a(arg0 as TypefaceRequestCache?, arg1 as TypefaceRequest?, value as TypefaceResult?)
            // The toggle state must arrive as a boxed Boolean.
            28 -> UnfoldSettingsScreenKt.onDarkThemeToggled(arg0 as UnfoldSettingsViewModel?, arg1 as Activity?, value as Boolean?)
            else -> UpdatableAnimationState.a(arg0 as UpdatableAnimationState?, arg1 as Function1<Any?, Any?>?, value as Long?)
        }
    }
}
