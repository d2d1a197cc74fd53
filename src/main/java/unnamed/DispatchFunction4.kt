/*
 * Adapts a one-argument call to one of thirty static functions, chosen by an integer kind fixed at
 * construction. Each instance captures three values of any type. invoke casts those values and the
 * incoming argument to the types its branch expects and returns that function's result. The four
 * constructors differ in parameter order and in which slot receives a function value; the last one
 * fixes kind at 18. All fields are vals, so every invocation sees the same captured values.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyCommand
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.SelectionGesturesKt
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.TextFieldSelectionManagerKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt
import androidx.compose.material.MenuKt
import androidx.compose.material3.ModalBottomSheetKt
import androidx.compose.material3.OutlinedTextFieldKt
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.SearchBarState
import androidx.compose.material3.SheetState
import androidx.compose.material3.SwipeToDismissBoxState
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.TextFieldLabelPosition
import androidx.compose.material3.TimePickerKt
import androidx.compose.material3.internal.TextFieldImplKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.unit.Density
import androidx.datastore.core.SimpleActor
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleEffectKt
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import app.cash.molecule.MoleculeKt
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.TaskCompletionSource
import com.torlavio.filtersframework.preview.GLContext
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.domain.payments.PaymentsProviderSetupStatus
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderViewModel
import com.torlavio.unfold.models.StoryItemField
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreenKt
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.ScrubbingState
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.SoundScrubbingComponentKt
import com.torlavio.unfold.views.MediaFilterView
import io.ktor.client.plugins.cache.HttpCacheKt
import io.ktor.http.content.OutgoingContent
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.tasks.TasksKt

/**
 * One-argument function that forwards its argument, together with three captured
 * values, to the implementation selected by [kind].
 */
class DispatchFunction4 : Function1<Any?, Any?> {
    /**
     * Values 0 to 28 select a listed branch. Every other value, including negatives, falls to
     * TimePickerKt.x with three MutableState captures and LayoutCoordinates.
     */
    @JvmField val kind: Int
    /**
     * Captures are untyped. A value whose runtime type does not match the cast in the selected
     * branch makes invoke throw ClassCastException, while null passes every cast because all of
     * them are nullable.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?

    constructor(first: Any?, kind: Int, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Fills the same slots as the first constructor, but the function argument goes into second.
     * Callers therefore need a kind whose branch reads second as a Function1: 0, 3, 4, 6, 11, 16,
     * 17, 18, 19 or 21.
     */
    constructor(first: Any?, third: Any?, function: Function1<*, *>?, kind: Int) {
        this.kind = kind
        this.first = first
        this.third = third
        second = function
    }

    /**
     * Stores the same slots as the previous constructor; only the argument order differs, with the
     * function passed first.
     */
    constructor(function: Function1<*, *>?, first: Any?, third: Any?, kind: Int) {
        this.kind = kind
        second = function
        this.first = first
        this.third = third
    }

    /**
     * Kind is fixed at 18. That branch passes second and third as the two functions and first as
     * the enabled scrubbing state, which is the order createScrubbingView is called with.
     */
    constructor(second: Function1<*, *>?, third: Function1<*, *>?, first: ScrubbingState.Enabled?) {
        kind = 18
        this.second = second
        this.third = third
        this.first = first
    }

    /**
     * Casts happen inside each branch, so only the selected branch's types matter. data is the
     * only value supplied per call, and the target's return value is passed straight back.
     */
    override fun invoke(data: Any?): Any? {
        return when (kind) {
            // Example: an instance built with kind 0, invoked with a String, calls HttpCacheKt.a
            // with the captured content, both captured functions and that string, and returns its
            // result.
            0 -> HttpCacheKt.a(first as OutgoingContent?, second as Function1<*, *>?, third as Function1<*, *>?, data as String?)
            1 -> IconCatalogueScreenKt.iconCatalogueGridContent(first as Map<*, *>?, second as Function2<*, *, *>?, third as MutableState<*>?, data as LazyGridScope?)
            2 -> LifecycleEffectKt.o(first as LifecycleOwner?, second as Lifecycle.Event?, third as State<*>?, data as DisposableEffectScope?)
            // Branches 3, 4, 6, 11, 16 and 18 pass the captures in a different order from the slot
            // numbering. A call site must fill slots according to how the chosen branch reads
            // them, not by position.
            3 -> LifecycleEffectKt.p(first as LifecycleOwner?, third as LifecycleStartStopEffectScope?, second as Function1<*, *>?, data as DisposableEffectScope?)
            4 -> LifecycleEffectKt.l(first as LifecycleOwner?, third as LifecycleResumePauseEffectScope?, second as Function1<*, *>?, data as DisposableEffectScope?)
            5 -> MediaFilterView.onBitmapLoaded(first as MediaFilterView?, second as StoryItemField?, third as GLContext?, data as Bitmap?)
            6 -> MediaTrackEffectsEditorKt.addCollectionItems(first as List<*>?, third as EffectItem.Collection?, second as Function1<*, *>?, data as LazyListScope?)
            7 -> MenuKt.a(first as MutableState<*>?, second as State<*>?, third as State<*>?, data as GraphicsLayerScope?)
            8 -> ModalBottomSheetKt.h(first as CoroutineScope?, second as SheetState?, third as Function0<*>?, data as Float?)
            // data is forwarded without a cast, so any argument type reaches this call.
            9 -> MoleculeKt.c(first as Ref.BooleanRef?, second as CoroutineScope?, third as CoroutineContext?, data)
            10 -> Navigator.b(first as Navigator<*>?, second as NavOptions?, third as Navigator.Extras?, data as NavBackStackEntry?)
            11 -> OfferingDraftScreenKt.handleInputCommit(second as Function1<*, *>?, first as Function0<*>?, third as MutableState<*>?, data as String?)
            12 -> OutlinedTextFieldKt.d(first as Function0<*>?, second as PaddingValues?, third as Alignment.Horizontal?, data as ContentDrawScope?)
            13 -> PaymentsProviderViewModel.trackOnboardingOutcome(first as PaymentsProviderSetupStatus?, second as PaymentsProviderViewModel?, third as BioSite?, data as PaymentProviderIdentifier?)
            14 -> SearchBarDefaults.h(first as String?, second as SearchBarState?, third as String?, data as SemanticsPropertyReceiver?)
            15 -> SelectionGesturesKt.c(first as MouseSelectionObserver?, second as SelectionAdjustment?, third as Ref.BooleanRef?, data as PointerInputChange?)
            16 -> SimpleActor.a(second as Function1<*, *>?, first as SimpleActor<*>?, third as Function2<*, *, *>?, data as Throwable?)
            17 -> SocialMediaAccountPickerScreenKt.accountListContent(first as List<*>?, second as Function1<*, *>?, third as Function1<*, *>?, data as LazyListScope?)
            18 -> SoundScrubbingComponentKt.createScrubbingView(second as Function1<*, *>?, third as Function1<*, *>?, first as ScrubbingState.Enabled?, data as Context?)
            // Here the per-call argument goes first and the three captures follow. In every other
            // branch data comes last.
            19 -> SwipeToDismissBoxState.Companion.a(data as SwipeToDismissBoxValue?, first as Density?, second as Function1<*, *>?, third as Function1<*, *>?)
            20 -> TasksKt.a(first as CancellationTokenSource?, second as Deferred<*>?, third as TaskCompletionSource<*>?, data as Throwable?)
            21 -> TextFieldDelegate.Companion.a(first as EditProcessor?, second as Function1<*, *>?, third as Ref.ObjectRef<*>?, data as List<*>?)
            22 -> TextFieldImplKt.i(first as TextFieldLabelPosition?, second as State<*>?, third as MutableState<*>?, data as Size?)
            23 -> TextFieldKeyInput.g(first as KeyCommand?, second as TextFieldKeyInput?, third as Ref.BooleanRef?, data as TextFieldPreparedSelection?)
            24 -> TextFieldSelectionManagerKt.g(first as State<*>?, second as TextFieldSelectionManager?, third as ContextMenuState?, data as ContextMenuScope?)
            25 -> TextFieldSelectionManager_androidKt.i(first as TextFieldSelectionManager?, second as CoroutineScope?, third as Context?, data as TextContextMenuBuilderScope?)
            26 -> TextFieldSelectionState.k(first as Ref.LongRef?, second as TextFieldSelectionState?, third as Ref.LongRef?, data as Offset?)
            27 -> TextFieldSelectionStateKt.a(first as Function0<*>?, second as TextFieldSelectionState?, third as Function0<*>?, data as Offset?)
            28 -> TextFieldSelectionState_androidKt.d(first as TextFieldSelectionState?, second as CoroutineScope?, third as Context?, data as TextContextMenuBuilderScope?)
            else -> TimePickerKt.x(first as MutableState<*>?, second as MutableState<*>?, third as MutableState<*>?, data as LayoutCoordinates?)
        }
    }
}
