/*
 * Stores the arguments of one of three composable layouts so the chosen one can be called again
 * later with the Composer and changed value that invoke() receives. Each of the three constructors
 * fixes the mode and fills the shared fields, and invoke() casts them back to the types the chosen
 * layout takes. The two flag ints are stored once and forwarded unchanged on every call.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.library.design.compose.modal.SheetState;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesState;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorBottomSheetLayoutKt;
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.VideoMusicScrubbingScreenState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.VideoMusicScrubbingBottomSheetLayoutKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchedSheetComposable implements Function2 {
    // Selects which composable invoke() recomposes; the untyped fields are cast per mode.
    public final int mode;
    public final Object state;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;
    /**
     * Typed Object because its type varies by constructor: SheetState in mode 0, Function2 in mode
     * 1 and Function0 in mode 2.
     */
    public final Object auxiliary;
    /**
     * Typed as the common Function interface so firstHandler and secondHandler can hold a
     * Function1 in modes 0 and 2 or a Function2 in mode 1; invoke() restores the concrete type per
     * mode.
     */
    public final Function firstHandler;
    public final Function secondHandler;
    public final Function thirdHandler;
    public final Function fourthHandler;
    public final Modifier modifier;
    /**
     * Both flag ints come from the caller and go straight to the layout just before the Composer,
     * separate from the changed value invoke() receives.
     */
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Sets mode 0; parameters arrive in the same order invoke() later passes them, with the
     * modifier and SheetState right after the state.
     */
    public SwitchedSheetComposable(MediaTrackEditorState state, Modifier modifier, SheetState auxiliary, Function1 firstHandler, Function0 primaryCallback, Function1 secondHandler, Function0 secondaryCallback, Function1 thirdHandler, Function0 fourthHandler, int changedFlags, int defaultFlags) {
        this.mode = 0;
        this.state = state;
        this.modifier = modifier;
        this.auxiliary = auxiliary;
        this.firstHandler = firstHandler;
        this.primaryCallback = primaryCallback;
        this.secondHandler = secondHandler;
        this.secondaryCallback = secondaryCallback;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * fourthHandler, auxiliary and thirdHandler arrive seventh to ninth and leave invoke() in that
     * same order, so for mode 2 the field names do not follow the layout's parameter positions.
     */
    public SwitchedSheetComposable(VideoMusicScrubbingScreenState state, Modifier modifier, Function0 primaryCallback, Function0 secondaryCallback, Function1 firstHandler, Function1 secondHandler, Function0 fourthHandler, Function0 auxiliary, Function0 thirdHandler, int changedFlags, int defaultFlags) {
        this.mode = 2;
        this.state = state;
        this.modifier = modifier;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.fourthHandler = fourthHandler;
        this.auxiliary = auxiliary;
        this.thirdHandler = thirdHandler;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Unlike the other two, this constructor takes the modifier after the five Function2 values,
     * matching where invoke() passes it for mode 1.
     */
    public SwitchedSheetComposable(SduiFavoriteTemplatesState state, Function0 primaryCallback, Function0 secondaryCallback, Function2 auxiliary, Function2 firstHandler, Function2 secondHandler, Function2 thirdHandler, Function2 fourthHandler, Modifier modifier, int changedFlags, int defaultFlags) {
        this.mode = 1;
        this.state = state;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.auxiliary = auxiliary;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        // The constructors only ever set 0, 1 or 2 and mode is final, so the default branch is
        // reached only for mode 2.
        switch (this.mode) {
            case 0:
                return MediaTrackEditorBottomSheetLayoutKt.recomposeMediaTrackEditorSheet((MediaTrackEditorState) this.state, this.modifier, (SheetState) this.auxiliary, (Function1) this.firstHandler, this.primaryCallback, (Function1) this.secondHandler, this.secondaryCallback, (Function1) this.thirdHandler, (Function0) this.fourthHandler, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            case 1:
                return SduiFavoriteTemplatesContainerKt.recomposeFavoriteTemplatesContainer((SduiFavoriteTemplatesState) this.state, this.primaryCallback, this.secondaryCallback, (Function2) this.auxiliary, (Function2) this.firstHandler, (Function2) this.secondHandler, (Function2) this.thirdHandler, (Function2) this.fourthHandler, this.modifier, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
            default:
                return VideoMusicScrubbingBottomSheetLayoutKt.renderScreenLayout((VideoMusicScrubbingScreenState) this.state, this.modifier, this.primaryCallback, this.secondaryCallback, (Function1) this.firstHandler, (Function1) this.secondHandler, (Function0) this.fourthHandler, (Function0) this.auxiliary, (Function0) this.thirdHandler, this.changedFlags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
