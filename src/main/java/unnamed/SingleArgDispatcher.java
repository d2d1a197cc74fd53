/*
 * Packs many one-argument callbacks with no captured state into one Function1, where kind picks
 * the target and the argument is cast to the type that target takes. Targets include slider and
 * seek-bar value formatters, undo and redo list helpers, view handlers, SQLite statement and
 * connection readers, and Ktor URL and socket helpers. Kinds 0 through 28 each have a case; any
 * other value uses the second slider formatter.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.TransitionKt;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.torlavio.unfold.apis.network.pro.UnfoldProMediaHandlerImpl;
import com.torlavio.unfold.library.design.compose.progress.UnfoldLoadingOverlayKt;
import com.torlavio.unfold.library.design.compose.search.UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.slider.UnfoldSliderKt;
import com.torlavio.unfold.sdui.data.db.dao.TranslationsDao_Impl;
import com.torlavio.unfold.tracker.internal.implementation.UnfoldBioSiteTracker;
import com.torlavio.unfold.ui.edit.UndoManager;
import com.torlavio.unfold.video_engine.gl.program.GlVFXCanvasProgram;
import com.torlavio.unfold.video_template.renderer.drawing.vfx.TransitionRenderPass;
import com.torlavio.unfold.views.TwoWaySeekBar;
import com.torlavio.unfold.views.UnfoldEditText;
import com.torlavio.unfold.views.UnfoldMediaView;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLBuilderKt;
import io.ktor.http.URLUtilsKt;
import io.ktor.network.sockets.SocketOptions;
import io.ktor.network.sockets.UDPSocketBuilder;
import io.ktor.util.collections.TreeLike;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SingleArgDispatcher implements Function1 {

    /**
     * Because each branch casts its argument differently, kind and the argument's runtime type
     * must agree: a Float handed to kind 2, which casts to SQLiteConnection, throws
     * ClassCastException.
     */
    public final int kind;

    public SingleArgDispatcher(int kind) {
        this.kind = kind;
    }

    public final Object invoke(Object object) {
        switch (this.kind) {
            default: {
                // Default covers kind 29 and every value outside 0 to 28, always casting to Float.
                return UnfoldSliderKt.formatSecondSliderValue((Float)object);
            }
            case 28: {
                return UnfoldSliderKt.formatFirstSliderValue((Float)object);
            }
            case 27: {
                return UnfoldSearchBarKt.ignoreTextChange((String)object);
            }
            case 26: {
                return UnfoldProMediaHandlerImpl.ignoreBooleanResult((Boolean)object);
            }
            case 25: {
                return UnfoldMediaView.handleSecondView((View)object);
            }
            case 24: {
                return UnfoldMediaView.handleFirstView((View)object);
            }
            case 23: {
                // Kinds 22 and 23 pass an Integer to the first and second spacing helpers of
                // UnfoldLoadingOverlayKt respectively.
                return UnfoldLoadingOverlayKt.thirdOfSecondSpacing((Integer)object);
            }
            case 22: {
                return UnfoldLoadingOverlayKt.thirdOfFirstSpacing((Integer)object);
            }
            case 21: {
                return UnfoldEditText.ignoreIntResult((Integer)object);
            }
            case 20: {
                return UnfoldBioSiteTracker.formatSecondPair((Pair)object);
            }
            case 19: {
                return UnfoldBioSiteTracker.formatFirstPair((Pair)object);
            }
            case 18: {
                // UndoManager serves five adjacent kinds: list helpers for undo at 17 and 18, for
                // redo at 14 and 15, and an Integer helper at 16.
                return UndoManager.firstTwoForUndoList((List)object);
            }
            case 17: {
                return UndoManager.passThroughUndoList((List)object);
            }
            case 16: {
                return UndoManager.unitResult((Integer)object);
            }
            case 15: {
                return UndoManager.passThroughRedoList((List)object);
            }
            case 14: {
                return UndoManager.firstTwoForRedoList((List)object);
            }
            case 13: {
                return URLUtilsKt.a((Pair)object);
            }
            case 12: {
                return URLBuilderKt.a((URLBuilder)object);
            }
            case 11: {
                // Kinds 9, 10 and 11 call c, b and a on UDPSocketBuilder with the same
                // UDPSocketOptions argument.
                return UDPSocketBuilder.a((SocketOptions.UDPSocketOptions)object);
            }
            case 10: {
                return UDPSocketBuilder.b((SocketOptions.UDPSocketOptions)object);
            }
            case 9: {
                return UDPSocketBuilder.c((SocketOptions.UDPSocketOptions)object);
            }
            case 8: {
                return TwoWaySeekBar.formatThirdValue((Float)object);
            }
            case 7: {
                return TwoWaySeekBar.formatSecondValue((Float)object);
            }
            case 6: {
                // Kinds 6 to 8 pass a Float to the first, second and third TwoWaySeekBar
                // formatters in order.
                return TwoWaySeekBar.formatFirstValue((Float)object);
            }
            case 5: {
                return TriggerBasedInvalidationTracker.c((SQLiteStatement)object);
            }
            case 4: {
                return TreeLike.b((TreeLike)object);
            }
            case 3: {
                return TreeLike.a((TreeLike)object);
            }
            case 2: {
                return TranslationsDao_Impl.queryLoadedLocales((SQLiteConnection)object);
            }
            case 1: {
                return TransitionRenderPass.drawProgram((GlVFXCanvasProgram)object);
            }
            case 0: 
        }
        // Kind 0 breaks out of the switch and reaches this call with the argument cast to
        // SeekableTransitionState.
        return TransitionKt.d((SeekableTransitionState)object);
    }
}
