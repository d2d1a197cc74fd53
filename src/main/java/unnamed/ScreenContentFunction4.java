/*
 * Captures two values and a selector, and acts as a four-argument callback that forwards both
 * captured values, then its own four arguments, to one of five static functions. Selector 0 has
 * the insets-listener shape: View, WindowInsetsCompat, InitialPadding, InitialMargin, with a
 * captured View and the bottom sheet fragment in front. Selectors 1 to 4 take a scope object, a
 * boxed index or flag, a Composer and a boxed Integer.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.pager.PagerScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.core.view.WindowInsetsCompat;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;
import com.torlavio.unfold.android.util.extension.InitialMargin;
import com.torlavio.unfold.android.util.extension.InitialPadding;
import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.dialog.bottomsheet.BaseBottomSheetDialogFragment;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsScreenState;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsViewModel;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsModifierSelectorsKt;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ScreenContentFunction4 implements Function4<Object, Object, Object, Object, Object> {

    public final int selector;
    /**
     * What primary and secondary hold depends on the selector; for example, a List and a Function1
     * for selector 1, or a view model and a State for selector 3.
     */
    public final Object primary;
    public final Object secondary;

    public ScreenContentFunction4(Object primary, Object secondary, int selector) {
        this.selector = selector;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4) {
        // Selectors other than 0 to 3 all reach the transition page renderer, which expects a
        // PagerScope and a page index.
        return switch (selector) {
            case 0 -> BaseBottomSheetDialogFragment.applyWindowInsets((View) primary, (BaseBottomSheetDialogFragment) secondary, (View) arg1, (WindowInsetsCompat) arg2, (InitialPadding) arg3, (InitialMargin) arg4);
            // Here arg2 is an Integer index, whereas selectors 2 and 3 take a Boolean in the same
            // position.
            case 1 -> BioSiteAudienceScreenKt.audienceMembersItemContent((List) primary, (Function1) secondary, (LazyItemScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
            case 2 -> UserAccountScreenKt.renderMemberSection((UserAccountScreenState) primary, (Function0) secondary, (AnimatedContentScope) arg1, (Boolean) arg2, (Composer) arg3, (Integer) arg4);
            case 3 -> VideoTransitionsModifierSelectorsKt.modifierSelectorContent((VideoTransitionsViewModel) primary, (State) secondary, (AnimatedContentScope) arg1, (Boolean) arg2, (Composer) arg3, (Integer) arg4);
            default -> VideoTransitionsPanelKt.renderTransitionPage((VideoTransitionsScreenState) primary, (Function1) secondary, (PagerScope) arg1, (Integer) arg2, (Composer) arg3, (Integer) arg4);
        };
    }
}
