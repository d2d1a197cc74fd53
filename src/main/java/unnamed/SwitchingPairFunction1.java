/*
 * Combines two one-argument functions and a variant into one one-argument function. Invoke passes
 * both stored functions, in order, together with the incoming argument, to one of 11 static
 * targets. Those targets span Ktor client, engine and WebSocket configuration, OkHttp builder
 * setup, Compose snapshots and a video transitions panel.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.modifier.TextContextMenuModifierKt;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.runtime.snapshots.tooling.SnapshotObserverKt;
import androidx.compose.ui.node.TraversableNode;

import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.VideoTransitionsPanelKt;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineKt$config$1;
import io.ktor.client.engine.okhttp.OkHttpConfig;
import io.ktor.websocket.Frame;
import io.ktor.websocket.WebSocketDeflateExtension;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.time.Duration;

import okhttp3.OkHttpClient;

public final class SwitchingPairFunction1 implements Function1 {
    // Selects which target the call dispatches to
    public final int variant;
    /**
     * Always passed before second; the order matters because each target receives the two
     * functions by position.
     */
    public final Function1 first;
    public final Function1 second;

    public SwitchingPairFunction1(Function1 function1, Function1 function12, int i) {
        this.variant = i;
        this.first = function1;
        this.second = function12;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Cases 0, 4, 5 and 6 pass the argument uncast, so any type reaches those targets.
                return HttpClientConfig.d(this.first, this.second, obj);
            case 1:
                return HttpClientConfig.g(this.first, this.second, (HttpClientEngineConfig) obj);
            case 2:
                // Cases 1 and 2 both take an engine config and case 3 an OkHttp builder, so the
                // argument must be that builder type for the cast to succeed.
                return HttpClientEngineKt$config$1.b(this.first, this.second, (HttpClientEngineConfig) obj);
            case 3:
                return OkHttpConfig.d(this.first, this.second, (OkHttpClient.Builder) obj);
            case 4:
                return SnapshotKt.c(this.first, this.second, obj);
            case 5:
                return SnapshotKt.d(this.first, this.second, obj);
            case 6:
                return SnapshotObserverKt.b(this.first, this.second, obj);
            case 7:
                return TextContextMenuModifierKt.a(this.first, this.second, (TraversableNode) obj);
            case 8:
                // The Duration is a kotlin inline value class, so it arrives here boxed and is
                // cast back before forwarding.
                return VideoTransitionsPanelKt.onDurationChangedCallbacks(this.first, this.second, (Duration) obj);
            case 9:
                return WebSocketDeflateExtension.Config.e(this.first, this.second, (Frame) obj);
            // Variants above 9 arrive here and need a List argument.
            default:
                return WebSocketDeflateExtension.Config.a(this.first, this.second, (List) obj);
        }
    }
}
