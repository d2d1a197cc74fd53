/*
 * Binds one target object and one boolean flag into a no-argument lambda. On invoke() it passes
 * both to one of eight static functions selected by kind, covering text field, connection pool,
 * pull-refresh, video player and transitions sheet targets among others. The target is held as
 * Object and cast per branch, so kind and target type must be paired correctly at construction, or
 * invoke() throws a ClassCastException. Two constructors take the same values in swapped order and
 * set the same three fields.
 */
package unnamed;

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.room.coroutines.ConnectionPoolImpl;

import com.torlavio.unfold.uicomponent.video_player.VideoPlayer;
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.MutableSharedFlow;

public final class FlowOrConnectionAction implements Function0 {
    // Selects which target invoke() calls with the stored flag.
    public final int kind;
    /**
     * Cast to a branch-specific type in invoke(), except in case 6, which passes it uncast.
     */
    public final Object target;
    public final boolean flag;

    public FlowOrConnectionAction(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Same effect as the other constructor; only the parameter order differs.
     */
    public FlowOrConnectionAction(boolean flag, Object target, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }

    @Override 
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return androidx.compose.foundation.text.BasicTextFieldKt.k(this.flag, ((MutableSharedFlow)this.target));
            }
            case 1: {
                return androidx.room.coroutines.ConnectionPoolImpl.a(((ConnectionPoolImpl)this.target), this.flag);
            }
            case 2: {
                return androidx.compose.foundation.text.CoreTextFieldKt.o(this.flag, ((LegacyPlatformTextInputServiceAdapter)this.target));
            }
            case 3: {
                return androidx.compose.material.pullrefresh.PullRefreshIndicatorKt.g(this.flag, ((PullRefreshState)this.target));
            }
            case 4: {
                return com.torlavio.unfold.uicomponent.video_player.VideoPlayer.actionWithFlag(((VideoPlayer)this.target), this.flag);
            }
            case 5: {
                return com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionsBottomSheet.actionWithFlag(((VideoTransitionsBottomSheet)this.target), this.flag);
            }
            case 6: {
                return bo.app.b.b(this.target, this.flag);
            }
            // Reached by kind 7 and by any unlisted value, which must then hold a target of the
            // cast type.
            default: {
                return bo.app.o6.a(this.flag, ((bo.app.o6)this.target));
            }
        }
    }
}
