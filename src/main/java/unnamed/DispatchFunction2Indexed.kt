/*
 * Two-argument dispatcher holding only two captured values and an opcode, all set through the
 * primary constructor in that order. On invoke it casts first, second and both arguments to the
 * parameter types of the branch the opcode selects, calls that function and returns its result.
 * Every branch passes first, then second, then p1, then p2, so no reordering happens between
 * branches. Most branches take a Composer and an Int as arguments. Others take floats, measurement
 * inputs, strings, a Bundle, or coroutine context values.
 */
package unnamed

import android.os.Bundle
import android.util.Size
import android.view.View

import androidx.compose.foundation.BasicTooltipKt
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsKt
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridDslKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutKt
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.material.BottomNavigationKt
import androidx.compose.material.BottomSheetScaffoldKt
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.FloatingActionButtonKt
import androidx.compose.material.MaterialThemeKt
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

import app.cash.molecule.MoleculeKt

import com.torlavio.unfold.backgroundpicker.BackgroundPickerFragment
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.payments.PaymentProviderIdentifier
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingInteraction
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorSnapshotScreenState
import com.torlavio.unfold.biosite.presentation.payments.PaymentsReceivedDetailBottomDialogFragment
import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment
import com.torlavio.unfold.databinding.BottomSheetUploadBrandColorBinding
import com.torlavio.unfold.export.ExportScreenDialog
import com.torlavio.unfold.export.ExportScreenState
import com.torlavio.unfold.library.design.compose.shape.`ComposableSingletons$UnfoldShapesKt`
import com.torlavio.unfold.navigation_header.NavigationHeaderKt
import com.torlavio.unfold.navigation_header.NavigationHeaderState
import com.torlavio.unfold.sidemenu.presentation.settings.composables.MenuHeaderKt
import com.torlavio.unfold.ui.brandkitv2.editing.color.ColorAssetBottomSheet
import com.torlavio.unfold.ui.cropmediaview.CropMediaView
import com.torlavio.unfold.ui.cropmediaview.extension.CropMediaMatrixExtensionsKt
import com.torlavio.unfold.ui.home.sidemenu.HomeScreenSideMenuKt

import kotlin.Unit
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Function2 that forwards its two captured values and both arguments to one of
 * several functions, selected by [opcode].
 *
 * Opcodes:
 *   0 => AnchoredDraggableKt::f
 *   1 => BackgroundPickerFragment::applyImeInsets
 *   2 => BasicTooltipKt::h
 *   3 => BottomNavigationKt::k
 *   4 => BottomSheetScaffoldKt::d
 *   5 => BoxWithConstraintsKt::c
 *   6 => ColorAssetBottomSheet::onHexTextChanged
 *   7 => CombinedContext::a
 *   8 => ComposableSingletons$UnfoldShapesKt::shapeSwatchesContent
 *   9 => CropMediaMatrixExtensionsKt::centerInsideScale
 *  10 => CrowdfundingViewModel::applyTitleChange
 *  11 => CrowdfundingViewModel::applyButtonTextChange
 *  12 => CrowdfundingViewModel::applyPresetPaymentUpdate
 *  13 => DefaultTextContextMenuDropdownProvider_androidKt::f
 *  14 => ExportScreenDialog::renderLoadingOverlay
 *  15 => FloatingActionButtonKt::g
 *  16 => GapComposerKt::b
 *  17 => HomeScreenSideMenuKt::sideMenuOptionsContent
 *  18 => LazyGridDslKt::f
 *  19 => LazyGridDslKt::e
 *  20 => LazyLayoutKt::f
 *  21 => LinkSectionEditorScreenKt::renderTabs
 *  22 => MaterialThemeKt::c
 *  23 => MenuHeaderKt::headerContent
 *  24 => MoleculeKt::b
 *  25 => NavigationHeaderKt::navigationIconContent
 *  26 => OfferingSectionEditorScreenKt::callScreenPreview
 *  27 => OfferingSectionEditorScreenKt::callTabRowItems
 *  28 => PaymentsProviderFragment::handlePrerequisitesResult
 *  else => PaymentsReceivedDetailBottomDialogFragment::composeScreen
 */
class DispatchFunction2Indexed(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val opcode: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Opcodes above 28 or below 0 fall to the last branch. For example,
     * DispatchFunction2Indexed(scope, ref, 0) invoked with (1f, 2f) calls f(scope, ref, 1f, 2f).
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (opcode) {
        // Both arguments are cast to Float?, so a caller must pass boxed floats; a Double or an
        // Int in either position throws ClassCastException.
        0 -> AnchoredDraggableKt.f((first as AnchoredDragScope?), (second as Ref.FloatRef?), (p1 as Float?), (p2 as Float?))
        // Takes a Boolean and an Int as arguments, with the fragment and a View captured.
        1 -> BackgroundPickerFragment.applyImeInsets((first as BackgroundPickerFragment?), (second as View?), (p1 as Boolean?), (p2 as Int?))
        // This branch and most later ones take a Composer in p1 and an Int in p2; passing the two
        // in swapped order fails the casts.
        2 -> BasicTooltipKt.h((first as String?), (second as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        3 -> BottomNavigationKt.k((first as WindowInsets?), (second as Function3<*, *, *, *>?), (p1 as Composer?), (p2 as Int?))
        4 -> BottomSheetScaffoldKt.d((first as Function3<*, *, *, *>?), (second as BottomSheetScaffoldState?), (p1 as Composer?), (p2 as Int?))
        // Measure-time branch: p1 must be a SubcomposeMeasureScope and p2 a Constraints value,
        // unlike the composition branches around it.
        5 -> BoxWithConstraintsKt.c((first as MeasurePolicy?), (second as Function3<*, *, *, *>?), (p1 as SubcomposeMeasureScope?), (p2 as Constraints?))
        // Both arguments are strings; the view binding is captured in first and the bottom sheet
        // in second.
        6 -> ColorAssetBottomSheet.onHexTextChanged((first as BottomSheetUploadBrandColorBinding?), (second as ColorAssetBottomSheet?), (p1 as String?), (p2 as String?))
        // p1 must be Unit or null and p2 a CoroutineContext.Element, the accumulator and element
        // shape of a fold over a CoroutineContext with a Unit result; the array and the IntRef
        // come from the capture.
        7 -> CombinedContext.a((first as Array<CoroutineContext>?), (second as Ref.IntRef?), (p1 as Unit?), (p2 as CoroutineContext.Element?))
        8 -> `ComposableSingletons$UnfoldShapesKt`.shapeSwatchesContent((first as List<*>?), (second as Modifier?), (p1 as Composer?), (p2 as Int?))
        // Takes two Float arguments like branch 0, here paired with a Size and a crop view config.
        9 -> CropMediaMatrixExtensionsKt.centerInsideScale((first as Size?), (second as CropMediaView.Config?), (p1 as Float?), (p2 as Float?))
        // Branches 10 to 12 share the argument shape of a String and a SectionCrowdfunding. Each
        // needs a different interaction subtype in first, and a mismatched subtype throws
        // ClassCastException.
        10 -> CrowdfundingViewModel.applyTitleChange((first as CrowdfundingInteraction.ChangeTitle?), (second as CrowdfundingViewModel?), (p1 as String?), (p2 as SectionCrowdfunding?))
        11 -> CrowdfundingViewModel.applyButtonTextChange((first as CrowdfundingInteraction.ChangeButtonText?), (second as CrowdfundingViewModel?), (p1 as String?), (p2 as SectionCrowdfunding?))
        // Unlike branches 10 and 11, second holds a Long rather than the view model.
        12 -> CrowdfundingViewModel.applyPresetPaymentUpdate((first as CrowdfundingInteraction.UpdatePresetPayment?), (second as Long?), (p1 as String?), (p2 as SectionCrowdfunding?))
        13 -> DefaultTextContextMenuDropdownProvider_androidKt.f((first as TextContextMenuDataProvider?), (second as TextContextMenuSession?), (p1 as Composer?), (p2 as Int?))
        14 -> ExportScreenDialog.renderLoadingOverlay((first as ExportScreenState?), (second as ExportScreenDialog?), (p1 as Composer?), (p2 as Int?))
        15 -> FloatingActionButtonKt.g((first as Function2<*, *, *>?), (second as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        // p2 is passed with no cast, so any value, null included, reaches b unchanged; only p1 is
        // checked, as Int?.
        16 -> GapComposerKt.b((first as RememberManager?), (second as SlotWriter?), (p1 as Int?), p2)
        // A Function1 callback and a State are captured and handed on after the casts.
        17 -> HomeScreenSideMenuKt.sideMenuOptionsContent((first as Function1<*, *>?), (second as State<*>?), (p1 as Composer?), (p2 as Int?))
        // Branches 18 and 19 differ only in the arrangement held in second: horizontal for 18 and
        // vertical for 19. Both are measure-time calls taking a Density and Constraints as
        // arguments.
        18 -> LazyGridDslKt.f((first as GridCells?), (second as Arrangement.Horizontal?), (p1 as Density?), (p2 as Constraints?))
        19 -> LazyGridDslKt.e((first as GridCells?), (second as Arrangement.Vertical?), (p1 as Density?), (p2 as Constraints?))
        // Another measure-time branch, taking a SubcomposeMeasureScope and Constraints like branch
        // 5.
        20 -> LazyLayoutKt.f((first as LazyLayoutItemContentFactory?), (second as LazyLayoutMeasurePolicy?), (p1 as SubcomposeMeasureScope?), (p2 as Constraints?))
        21 -> LinkSectionEditorScreenKt.renderTabs((first as EditBioSiteLinksViewModel.ScreenState?), (second as Function1<*, *>?), (p1 as Composer?), (p2 as Int?))
        22 -> MaterialThemeKt.c((first as Typography?), (second as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        // first must be a no-argument function and second a String.
        23 -> MenuHeaderKt.headerContent((first as Function0<*>?), (second as String?), (p1 as Composer?), (p2 as Int?))
        24 -> MoleculeKt.b((first as Function1<*, *>?), (second as Function2<*, *, *>?), (p1 as Composer?), (p2 as Int?))
        25 -> NavigationHeaderKt.navigationIconContent((first as NavigationHeaderState?), (second as Function1<*, *>?), (p1 as Composer?), (p2 as Int?))
        // Both captured values are state objects; unlike branch 27, which pairs the same screen
        // state with a Function1, no callback is captured here.
        26 -> OfferingSectionEditorScreenKt.callScreenPreview((first as OfferingSectionEditorScreenState?), (second as OfferingSectionEditorSnapshotScreenState?), (p1 as Composer?), (p2 as Int?))
        27 -> OfferingSectionEditorScreenKt.callTabRowItems((first as OfferingSectionEditorScreenState?), (second as Function1<*, *>?), (p1 as Composer?), (p2 as Int?))
        // Reaches the same handler family as the String and Bundle branch of DispatchFunction23,
        // but here the provider identifier is first and the fragment second, and no interaction
        // value is captured.
        28 -> PaymentsProviderFragment.handlePrerequisitesResult((first as PaymentProviderIdentifier?), (second as PaymentsProviderFragment?), (p1 as String?), (p2 as Bundle?))
        else -> PaymentsReceivedDetailBottomDialogFragment.composeScreen((first as PaymentsReceivedDetailBottomDialogFragment?), (second as State<*>?), (p1 as Composer?), (p2 as Int?))
    }
}
