/*
 * Acts as a one-argument Kotlin function whose target is fixed by an integer selector. It covers
 * thirty unrelated callbacks across string, menu-option, swipe, animation, semantics, SQLite and
 * socket-option helpers. invoke casts the argument as the chosen branch requires and returns the
 * target's result directly. The selector is its only state, so one instance per kind can be
 * reused.
 */
package unnamed;

import android.content.res.Resources;

import androidx.activity.SystemBarStyle;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.TargetedFlingBehaviorKt;
import androidx.compose.material.DismissDirection;
import androidx.compose.material.DismissValue;
import androidx.compose.material.SurfaceKt;
import androidx.compose.material.SwipeToDismissKt;
import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.SwipeToDismissBoxKt;
import androidx.compose.material3.SwipeToDismissBoxState;
import androidx.compose.material3.SwipeToDismissBoxValue;
import androidx.compose.material3.TabIndicatorOffsetNode;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.SystemIdInfoDao_Impl;

import com.torlavio.unfold.content_creator_menu.compose.SubMenuBottomSheetKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentContentKt;
import com.torlavio.unfold.content_creator_menu.compose.SubMenuOptionComponentKt;
import com.torlavio.unfold.discovery.domain.common.StartFromScratchSubOption;
import com.torlavio.unfold.library.design.extension.StringsKt;
import com.torlavio.unfold.library.design.gesture.SwipeToResizeListener;

import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.TcpSocketBuilder;

import kotlin.jvm.functions.Function1;

// Applies the function selected by kind to its argument.
public final class SwitchingFunction13 implements Function1 {
    /**
     * Values 0 to 28 select explicit branches, and any other value, negative or large, falls to
     * TcpSocketBuilder.c.
     */
    public final int kind;

    public SwitchingFunction13(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Casts are done per case, so a wrong argument type fails with ClassCastException only for
        // the branch that needs it. For example, kind 0 requires a String, so a
        // StartFromScratchSubOption fails there, while kind 1 accepts it.
        switch (kind) {
            case 0:
                return StringsKt.capitalizeFirstLetter((String) o);
            case 1:
                return SubMenuBottomSheetKt.onOptionClickIgnored((StartFromScratchSubOption) o);
            case 2:
                return SubMenuOptionComponentContentKt.ignoreOption((StartFromScratchSubOption) o);
            case 3:
                return SubMenuOptionComponentKt.ignoreOptionClick((StartFromScratchSubOption) o);
            case 4:
                return SurfaceKt.b((SemanticsPropertyReceiver) o);
            case 5:
                return SuspendAnimationKt.f((AnimationScope) o);
            case 6:
                return SuspendAnimationKt.i((AnimationScope) o);
            case 7:
                return SuspendAnimationKt.b((AnimationScope) o);
            case 8:
                // Cases 8 through 11 all accept a SwipeToDismissBoxValue, so the selector alone
                // decides which of the four targets receives the same value.
                return SwipeToDismissBoxKt.a((SwipeToDismissBoxValue) o);
            case 9:
                return SwipeToDismissBoxKt.g((SwipeToDismissBoxValue) o);
            case 10:
                return SwipeToDismissBoxKt.d((SwipeToDismissBoxValue) o);
            case 11:
                return SwipeToDismissBoxState.a((SwipeToDismissBoxValue) o);
            case 12:
                return SwipeToDismissKt.d((DismissValue) o);
            case 13:
                return SwipeToDismissKt.b((DismissDirection) o);
            case 14:
                return SwipeToResizeListener.ignoreHeightChanged((Integer) o);
            case 15:
                return SwipeToResizeListener.ignoreTouchUp((Boolean) o);
            case 16:
                // Cases 16 to 18 pass the argument on without a cast, so this class imposes no
                // type on it and leaves any check to the called method.
                return SwipeableKt.f(o);
            case 17:
                return SwipeableKt.b(o);
            case 18:
                return SwipeableState.d(o);
            case 19:
                return SwitchKt.f((Float) o);
            case 20:
                return ((SystemBarStyle.Companion) null).b((Resources) o);
            case 21:
                return ((SystemBarStyle.Companion) null).c((Resources) o);
            case 22:
                return ((SystemBarStyle.Companion) null).a((Resources) o);
            case 23:
                return SystemIdInfoDao_Impl.c((SQLiteConnection) o);
            case 24:
                return TabIndicatorOffsetNode.a((Placeable.PlacementScope) o);
            case 25:
                return TargetedFlingBehaviorKt.a((Float) o);
            case 26:
                // Cases 26 and 28 take TCPClientSocketOptions, while 27 and the default take
                // AcceptorOptions. Mixing up these kinds throws ClassCastException rather than
                // calling the other builder method.
                return TcpSocketBuilder.d((SocketOptions.TCPClientSocketOptions) o);
            case 27:
                return TcpSocketBuilder.a((SocketOptions.AcceptorOptions) o);
            case 28:
                return TcpSocketBuilder.b((SocketOptions.TCPClientSocketOptions) o);
            default:
                return TcpSocketBuilder.c((SocketOptions.AcceptorOptions) o);
        }
    }
}
