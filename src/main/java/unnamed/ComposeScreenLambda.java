/*
 * Composable lambda shared by four screens: it captures a state, a modifier, two callback slots
 * and two flag ints, then on invoke casts the slots to the types the chosen target needs and
 * forwards them with the Composer and an int. Because state, onAction and callback are stored as
 * general types, each branch relies on the creator having passed values of the matching types; a
 * mismatch surfaces as a ClassCastException only when the lambda is invoked, not when it is built.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.account.presentation.details.state.UserAccountScreenState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewKt;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.preview.VideoTimelineEditorProjectPreviewState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar.VideoTimelineEditorTopBarKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda that renders one of several screens (user account, timeline editor
 * bottom menu, project preview or top bar), chosen by variant.
 */
public final class ComposeScreenLambda implements Function2 {

    /**
     * 0 selects the user account photo, 1 the bottom menu, 2 the project preview, and any other
     * value the top bar text field.
     */
    public final int variant;
    public final Object state;
    public final Modifier modifier;
    /**
     * Typed Object because the top bar branch stores a String text here while the other branches
     * store a Function0 or Function1.
     */
    public final Object onAction;
    public final Function callback;
    /**
     * Both flag ints are passed through in every branch as the two arguments just before the
     * Composer.
     */
    public final int changedFlags;
    public final int extraFlags;

    /**
     * Parameter order here is state, modifier, onAction, callback; the second constructor takes
     * state, onAction, callback, modifier and accepts any object as onAction, so the top bar
     * branch's String text can only arrive through it.
     */
    public ComposeScreenLambda(Object state, Modifier modifier, Function onAction, Function1 callback, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.onAction = onAction;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    public ComposeScreenLambda(Object state, Object onAction, Function callback, Modifier modifier, int changedFlags, int extraFlags, int variant) {
        this.variant = variant;
        this.state = state;
        this.onAction = onAction;
        this.callback = callback;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (variant) {
            case 0: {
                // Case 0 and the default pass modifier after both callbacks, while cases 1 and 2
                // pass it right after the state.
                UserAccountScreenState state = (UserAccountScreenState) this.state;
                Function0 onAction = (Function0) this.onAction;
                Function0 callback = (Function0) this.callback;
                Composer composer = (Composer) composerValue;
                int changed = (int) changedValue;
                return UserAccountScreenKt.renderProfilePhoto(state, onAction, callback, modifier, changedFlags, extraFlags, composer, changed);
            }
            case 1: {
                VideoTimelineEditorBottomMenuState state = (VideoTimelineEditorBottomMenuState) this.state;
                Function0 onAction = (Function0) this.onAction;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerValue;
                int changed = (int) changedValue;
                return VideoTimelineEditorBottomMenuKt.VideoTimelineEditorBottomMenuRecomposed(state, modifier, onAction, callback, changedFlags, extraFlags, composer, changed);
            }
            case 2: {
                VideoTimelineEditorProjectPreviewState.Composed state = (VideoTimelineEditorProjectPreviewState.Composed) this.state;
                Function1 onAction = (Function1) this.onAction;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerValue;
                int changed = (int) changedValue;
                return VideoTimelineEditorProjectPreviewKt.livePreviewRecompose(state, modifier, onAction, callback, changedFlags, extraFlags, composer, changed);
            }
            default: {
                // The state slot holds the title and the onAction slot the text; casting null to
                // String succeeds, so a null in either reaches the target as null.
                String title = (String) this.state;
                String text = (String) this.onAction;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerValue;
                int changed = (int) changedValue;
                return VideoTimelineEditorTopBarKt.updateTopBarTextField(title, text, callback, modifier, changedFlags, extraFlags, composer, changed);
            }
        }
    }
}
