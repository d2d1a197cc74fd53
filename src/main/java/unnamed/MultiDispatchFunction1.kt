/*
 * A single Function1 class serves many single-argument callbacks. id, fixed at construction, picks
 * which target invoke forwards to, and scope and options hold the two captured values that target
 * needs. invoke casts scope, options and its runtime argument to that branch's types and returns
 * the target's result unchanged. If id and the stored values don't match, the call fails at a cast
 * before reaching the target. Any id outside 0 to 28 falls to the else branch.
 */
package unnamed

import androidx.compose.foundation.AbstractClickableNode
import androidx.compose.foundation.BorderModifierNode
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.GestureConnection
import androidx.compose.foundation.gestures.BringIntoViewRequestPriorityQueue
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.lazy.layout.AwaitFirstLayoutModifier
import androidx.compose.foundation.text.BasicSecureTextField_androidKt
import androidx.compose.foundation.text.`BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`
import androidx.compose.foundation.text.BasicTextFieldKt
import androidx.compose.foundation.text.ContentResolverForSecureTextField
import androidx.compose.material.BackdropScaffoldKt
import androidx.compose.material.BackdropScaffoldState
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetState
import androidx.compose.material3.SheetState
import androidx.compose.material3.TooltipState
import androidx.compose.material3.internal.BasicTooltipKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.spatial.RelativeLayoutBounds
import androidx.compose.ui.text.input.TextFieldValue
import androidx.room.support.AutoClosingRoomOpenHelper
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.db.SupportSQLiteDatabase
import com.torlavio.unfold.announcement.data.AnnouncementDao_Impl
import com.torlavio.unfold.announcement.data.AnnouncementLocal
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDao_Impl
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAsset
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteDraftAssetDao_Impl
import com.torlavio.unfold.biosite.data.biosite.local.BioSiteLocal
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionType
import com.torlavio.unfold.biosite.domain.payments.Order
import com.torlavio.unfold.biosite.presentation.home.BioSiteHomeScreenKt
import com.torlavio.unfold.biosite.presentation.payments.BioSitePaymentsScreenRouterKt
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedViewModel
import com.torlavio.unfold.databinding.BottomSheetUploadBrandColorBinding
import com.torlavio.unfold.databinding.FragmentBrandsStickerListBinding
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet
import com.torlavio.unfold.ui.pro.category.BrandStickersFragment
import com.torlavio.unfold.ui.sticker.brands.BrandsStickerListFragment
import io.ktor.client.plugins.websocket.BuildersKt
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.BufferViewJvmKt
import io.ktor.util.ByteChannelsKt
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import java.nio.ByteBuffer
import java.nio.channels.WritableByteChannel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing checks id against scope and options when an instance is built. The first check happens
 * at the casts inside invoke.
 */
class MultiDispatchFunction1(val scope: Any?, val options: Any?, val id: Int) : Function1<Any?, Any?> {
    /**
     * worker is the runtime argument. Its nullable casts let null through for ids 0, 6, 19, 22, 25
     * and 26, while the other branches reject null.
     */
    override fun invoke(worker: Any?): Any? =
        when (id) {
            0 -> AbstractClickableNode.c(scope as MutableInteractionSource, options as PressInteraction.Cancel, worker as Throwable?)
            // The Room DAO branches 1, 10, 11 and 12 get the SQLiteConnection as the runtime
            // argument, with the DAO and the entity or list captured.
            1 -> AnnouncementDao_Impl.saveAnnouncement(scope as AnnouncementDao_Impl, options as AnnouncementLocal, worker as SQLiteConnection)
            // The array cast checks the runtime array type, so a reference array such as
            // Array<String> also passes.
            2 -> AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(scope as String, options as Array<Any?>, worker as SupportSQLiteDatabase)
            3 -> AwaitFirstLayoutModifier.Node.a(scope as AwaitFirstLayoutModifier.Node, options as AwaitFirstLayoutModifier, worker as RelativeLayoutBounds)
            // Only this branch names its casts in locals. worker is passed first, ahead of scope
            // and options.
            4 -> {
                val placeable = scope as Placeable
                val list = options as ArrayList<*>
                BackdropScaffoldKt.C(worker as Placeable.PlacementScope, placeable, list)
            }
            5 -> BackdropScaffoldKt.z(scope as BackdropScaffoldState, options as CoroutineScope, worker as SemanticsPropertyReceiver)
            6 -> BackgroundPickerFragment.selectPageForTab(scope as List<*>, options as BackgroundPickerFragment, worker as Int?)
            7 -> BasicSecureTextField_androidKt.a(scope as ContentResolverForSecureTextField, options as `BasicSecureTextField_androidKt$platformAllowsRevealLastTyped$settingsObserver$1$1`, worker as DisposableEffectScope)
            // The Function1 cast is star-projected, so its parameter types are not checked here.
            8 -> BasicTextFieldKt.x(scope as TextFieldValue, options as Function1<*, *>, worker as TextFieldValue)
            9 -> BasicTooltipKt.e(scope as CoroutineScope, options as TooltipState, worker as FocusState)
            10 -> BioSiteDao_Impl.upsertBioSite(scope as BioSiteDao_Impl, options as BioSiteLocal, worker as SQLiteConnection)
            11 -> BioSiteDao_Impl.upsertBioSites(scope as BioSiteDao_Impl, options as List<*>, worker as SQLiteConnection)
            12 -> BioSiteDraftAssetDao_Impl.runSaveDraftAsset(scope as BioSiteDraftAssetDao_Impl, options as BioSiteDraftAsset, worker as SQLiteConnection)
            // Branches 13 and 14 capture a star-projected Function3, whose parameter types are not
            // checked at the cast.
            13 -> BioSiteHomeScreenKt.onBioSiteUrlSubmitted(scope as Function3<*, *, *, *>, options as BioSite, worker as String)
            14 -> BioSitePaymentsScreenRouterKt.onOrderSelected(scope as Function3<*, *, *, *>, options as State<*>, worker as Order)
            // Unlike branch 14, scope here is the view model rather than a Function3.
            15 -> BioSitePaymentsScreenRouterKt.onAddNewSection(scope as PaymentsReceivedViewModel, options as State<*>, worker as SectionType)
            16 -> BorderModifierNode.a(scope as Path, options as Brush, worker as ContentDrawScope)
            17 -> BorderModifierNode.e(scope as Outline.Generic, options as Brush, worker as ContentDrawScope)
            18 -> BottomSheetScaffoldKt.m(scope as BottomSheetState, options as CoroutineScope, worker as SemanticsPropertyReceiver)
            // Written fully qualified because the BottomSheetScaffoldKt imported above, used in
            // branch 18, has the same simple name.
            19 -> androidx.compose.material3.BottomSheetScaffoldKt.i(scope as CoroutineScope, options as SheetState, worker as Float?)
            20 -> BrandStickersFragment.handleStickerList(scope as BrandStickersFragment, options as Function0<*>, worker as List<*>)
            // Branch 21 and the else branch both take a screen object, its binding and a
            // ViewCommand as the runtime argument.
            21 -> BrandsStickerListFragment.handleViewCommand(scope as BrandsStickerListFragment, options as FragmentBrandsStickerListBinding, worker as ViewCommand)
            22 -> BringIntoViewRequestPriorityQueue.a(scope as BringIntoViewRequestPriorityQueue, options as ContentInViewNode.Request, worker as Throwable?)
            // Ref.IntRef is a mutable box, so writes by the target are visible to whoever holds
            // the same box.
            23 -> BufferViewJvmKt.a(scope as Ref.IntRef, options as WritableByteChannel, worker as ByteBuffer)
            // Here the nullable cast is on scope, not on the runtime argument.
            24 -> BuildersKt.r(scope as Int?, options as Function1<*, *>, worker as HttpRequestBuilder)
            // Branches 25 and 26 each pair two channels with a Throwable that may be null.
            25 -> ByteChannelsKt.a(scope as ByteWriteChannel, options as ByteWriteChannel, worker as Throwable?)
            26 -> ByteChannelsKt.b(scope as ByteChannel, options as ByteChannel, worker as Throwable?)
            // Branches 27 and 28 differ only in the pointer change type. Both share a
            // Ref.BooleanRef that the callee can flip.
            27 -> ClickableKt.a(scope as IndirectPointerInputChange, options as Ref.BooleanRef, worker as GestureConnection)
            28 -> ClickableKt.f(scope as PointerInputChange, options as Ref.BooleanRef, worker as GestureConnection)
            else -> ColorAssetBottomSheet.handleViewCommand(scope as ColorAssetBottomSheet, options as BottomSheetUploadBrandColorBinding, worker as ViewCommand)
        }
}
