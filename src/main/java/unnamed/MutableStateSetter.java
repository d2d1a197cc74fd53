/*
 * One-argument function that pairs a single Compose MutableState with a callback argument and
 * hands both to one of twenty static functions, picked by selector. The state is captured at
 * construction and never replaced, so every call on one instance works on the same state. The
 * argument type depends on the branch: LayoutCoordinates for positioning,
 * AsyncImagePainter.State.Success for image loads, String for text changes, Boolean for the switch
 * and focus, and other types elsewhere. invoke returns whatever the chosen function returns.
 */
package unnamed;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.internal.PlatformDefaultTextContextMenuProviders_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material3.DateInputKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import coil3.compose.AsyncImagePainter;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionOnboardingScaffoldKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSwitcherKt;
import com.torlavio.unfold.biosite.presentation.edit.iconlibrary.IconCatalogueScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.onboarding.LinkedStoresOnboardingScreenKt;
import com.torlavio.unfold.library.design.compose.button.SegmentedControl;
import com.torlavio.unfold.library.design.compose.button.UnfoldSwitchKt;
import com.torlavio.unfold.library.design.compose.modifier.ModifierKt;
import com.torlavio.unfold.library.design.compose.text.UnfoldTextFieldKt;
import com.torlavio.unfold.video.timeline.editor.presentation.component.lazyplane.LazyPlaneKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorKt;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class MutableStateSetter implements Function1 {
    public final MutableState state;
    /**
     * Values 0 to 18 pick a named branch. Every other value, including 19 and negatives, falls to
     * VideoTimelineEditorTopBarKt.onTextChanged.
     */
    public final int selector;

    public MutableStateSetter(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    /**
     * The cast on obj must match the branch. For example, a Set passed while selector is 10 throws
     * ClassCastException before the target runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Branches 0, 2, 9, 12 and 14 all take LayoutCoordinates, so swapping their
                // selectors still runs but calls a different function.
                return AndroidTextContextMenuToolbarProvider_androidKt.d(this.state, (LayoutCoordinates) obj);
            case 1:
                // Branches 1, 5, 6 and 18 all take an AsyncImagePainter.State.Success, each routed
                // to its own screen's handler.
                return BackgroundRemovalScreenKt.onImageLoadSuccess(this.state, (AsyncImagePainter.State.Success) obj);
            case 2:
                return BasicTextContextMenuProviderKt.b(this.state, (LayoutCoordinates) obj);
            case 3:
                return BasicTextKt.a(this.state, (List) obj);
            case 4:
                return BasicTextKt.n(this.state, (TextAnnotatedStringNode.TextSubstitutionValue) obj);
            case 5:
                return BioSiteSectionOnboardingScaffoldKt.onImageLoadSuccess(this.state, (AsyncImagePainter.State.Success) obj);
            case 6:
                return BioSiteSwitcherKt.onImageLoadSuccess(this.state, (AsyncImagePainter.State.Success) obj);
            case 7:
                return DateInputKt.c(this.state, (SemanticsPropertyReceiver) obj);
            case 8:
                return IconCatalogueScreenKt.onSegmentSelected(this.state, (SegmentedControl.Item) obj);
            case 9:
                return LazyPlaneKt.onPlanePositioned(this.state, (LayoutCoordinates) obj);
            case 10:
                return LinkedStoresOnboardingScreenKt.onTextChanged(this.state, (String) obj);
            case 11:
                return MediaTrackEffectsEditorKt.onEffectError(this.state, (Throwable) obj);
            case 12:
                return ModifierKt.onPositioned(this.state, (LayoutCoordinates) obj);
            case 13:
                return OfferingImporterScreenKt.onSelectionChanged(this.state, (Set) obj);
            case 14:
                return PlatformDefaultTextContextMenuProviders_androidKt.b(this.state, (LayoutCoordinates) obj);
            case 15:
                return SelectionContainerKt.f(this.state, (Selection) obj);
            case 16:
                // The boxed Boolean is cast, not unboxed, so a null argument reaches
                // onCheckedChange without an exception here; the same holds for case 17.
                return UnfoldSwitchKt.onCheckedChange(this.state, (Boolean) obj);
            case 17:
                return UnfoldTextFieldKt.onFocusChanged(this.state, (Boolean) obj);
            case 18:
                return UserAccountScreenKt.onImageLoadSuccess(this.state, (AsyncImagePainter.State.Success) obj);
            default:
                return VideoTimelineEditorTopBarKt.onTextChanged(this.state, (String) obj);
        }
    }
}
