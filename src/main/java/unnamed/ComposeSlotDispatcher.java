/*
 * Holds a kind code and four captured objects, and on invoke passes them, together with the
 * receiver, composer and changed flags, to one of ten composable helpers. The four slots are
 * untyped, and what each one holds depends on the kind, so each branch casts them to the types its
 * helper expects. The general constructor stores the slots in argument order. The three typed
 * constructors fix kinds 8, 5 and 0 and place their arguments in whichever slot the matching
 * branch reads.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldCursorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;

import com.torlavio.unfold.architecture.ComponentState;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;
import com.torlavio.unfold.biosite.presentation.auth.AccountVerificationScreenKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteSectionEditorState;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.AcuityLinksDetailScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads.DigitalDownloadsScreenState;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingDraftScreenState;
import com.torlavio.unfold.library.design.compose.layout.ParallaxLayoutKt;
import com.torlavio.unfold.social_feed.SocialMediaErrorDialog;
import com.torlavio.unfold.social_feed.SocialMediaPlatform;
import com.torlavio.unfold.social_feed.internal.error.SocialMediaErrorScreenKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeSlotDispatcher implements Function3 {
    /**
     * Codes 0 to 8 each name one helper. Every other value reaches the text-field cursor helper.
     */
    public final int kind;
    /**
     * The slots are cast only in invoke. A slot holding the wrong type for its kind fails with
     * ClassCastException when the function runs, not when it is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Stores the slots positionally, so the caller must already know which type each kind reads
     * from each slot.
     */
    public ComposeSlotDispatcher(int i, Object first, Object second, Object third, Object fourth) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The helper takes the ComponentState before the second action. The kind-0
                // constructor keeps it in fourth, so fourth is passed ahead of third here.
                return AccountVerificationScreenKt.c((String) this.first, (Function0) this.second, (ComponentState) this.fourth, (Function0) this.third, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return AcuityLinksDetailScreenKt.o((SectionAcuityLinks.Link) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 2:
                // Kind 2 is the only branch whose row scope is captured in a slot rather than
                // received. Its receiver is the label string.
                return AnalyticsGeneralSectionKt.i((Float) this.first, (RowScope) this.second, (State) this.third, (State) this.fourth, (String) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 3:
                return DigitalDownloadsScreenKt.q((DigitalDownloadsScreenState) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 4:
                return LazyLayoutKt.a((LazyLayoutPrefetchState) this.first, (Modifier) this.second, (LazyLayoutMeasurePolicy) this.third, (State) this.fourth, (SaveableStateHolder) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 5:
                // The modifier is read from third and the action from second, which is how the
                // kind-5 constructor stores them.
                return MediaTrackEditorTabsKt.b((MediaTrackEditorTabsState) this.first, (Modifier) this.third, (Function0) this.second, (Function1) this.fourth, (BoxWithConstraintsScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 6:
                return OfferingDraftScreenKt.e((OfferingDraftScreenState) this.first, (Function0) this.second, (MutableState) this.third, (BioSiteSectionEditorState) this.fourth, (AnimatedVisibilityScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ParallaxLayoutKt.g((Shape) this.first, (State) this.second, (State) this.third, (State) this.fourth, (Size) receiver, (Composer) composer, ((Integer) changed).intValue());
            case 8:
                // The operation is kept in fourth but is passed second, straight after the
                // platform.
                return SocialMediaErrorScreenKt.c((SocialMediaPlatform) this.first, (SocialMediaErrorDialog.Operation) this.fourth, (Function0) this.second, (Function0) this.third, (ColumnScope) receiver, (Composer) composer, ((Integer) changed).intValue());
            default:
                // Reached by every code outside 0 to 8, so a mistyped kind lands here and fails on
                // the Brush cast.
                return TextFieldCursorKt.b((Brush) this.first, (LegacyTextFieldState) this.second, (TextFieldValue) this.third, (OffsetMapping) this.fourth, (Modifier) receiver, (Composer) composer, ((Integer) changed).intValue());
        }
    }

    /**
     * Pins kind 8. The operation goes into fourth and the two actions into second and third,
     * matching the order the kind-8 branch reads them.
     */
    public ComposeSlotDispatcher(SocialMediaPlatform socialMediaPlatform, SocialMediaErrorDialog.Operation operation, Function0 primaryAction, Function0 secondaryAction) {
        this.kind = 8;
        this.first = socialMediaPlatform;
        this.fourth = operation;
        this.second = primaryAction;
        this.third = secondaryAction;
    }

    /**
     * Pins kind 5. The modifier goes into third and the action into second, the reverse of their
     * positions in this signature.
     */
    public ComposeSlotDispatcher(MediaTrackEditorTabsState mediaTrackEditorTabsState, Modifier modifier, Function0 action, Function1 callback) {
        this.kind = 5;
        this.first = mediaTrackEditorTabsState;
        this.third = modifier;
        this.second = action;
        this.fourth = callback;
    }

    /**
     * Pins kind 0. The ComponentState goes into fourth and the second action into third, so invoke
     * can pass the state before that action.
     */
    public ComposeSlotDispatcher(String str, Function0 primaryAction, ComponentState componentState, Function0 secondaryAction) {
        this.kind = 0;
        this.first = str;
        this.second = primaryAction;
        this.fourth = componentState;
        this.third = secondaryAction;
    }
}
