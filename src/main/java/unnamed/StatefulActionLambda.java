/*
 * Pairs a click callback with a MutableState and defers handing both to a screen-level handler:
 * the offering importer's action click in mode 0, or the remote video click in any other mode.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.importer.OfferingImporterScreenKt;
import com.torlavio.unfold.uicomponent.video_player.compose.RemoteVideoComposableKt;

import kotlin.jvm.functions.Function0;

public final class StatefulActionLambda implements Function0 {
    // Selects which call invoke() makes.
    public final int mode;
    public final Function0 onClick;
    /**
     * The same MutableState object is passed on every invocation, so the handler and the creator
     * of this instance work with one shared state.
     */
    public final MutableState mems;

    public StatefulActionLambda(Function0 function0, MutableState mutableState, int i) {
        this.mode = i;
        this.onClick = function0;
        this.mems = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return OfferingImporterScreenKt.onActionClick(this.onClick, this.mems);
            default:
                return RemoteVideoComposableKt.onVideoClick(this.onClick, this.mems);
        }
    }
}
