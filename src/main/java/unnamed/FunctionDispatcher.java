package unnamed;

import androidx.compose.animation.core.KeyframesSpec;
import androidx.compose.foundation.ProgressSemanticsKt;
import androidx.compose.foundation.content.internal.ReceiveContentDragAndDropNode_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorTransformKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults;
import androidx.compose.material3.pulltorefresh.PullToRefreshStateImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaverKt;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.SaversKt;
import androidx.room.RoomRawQuery;
import androidx.savedstate.serialization.SavedStateConfigurationKt;
import androidx.savedstate.serialization.SavedStateConfiguration_androidKt;
import androidx.sqlite.SQLiteStatement;

import com.torlavio.unfold.ui.brandkitv2.editing.remove.RemoveAssetBottomSheet;
import com.torlavio.unfold.util.Promise;

import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.plugins.observer.ResponseObserverKt;
import io.ktor.client.plugins.sse.SSEKt;
import io.ktor.http.RangesSpecifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

import okio.internal.ResourceFileSystem;
import okio.internal.ZipEntry;

public final class FunctionDispatcher implements Function1 {
    /**
     * Decides both the target and the cast applied to the argument, so an instance must only be
     * invoked with arguments of the type its index implies.
     */
    public final int dispatchIndex;

    public FunctionDispatcher(final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke(final Object o) {
        // Out-of-range indices do not fail; they reach SaversKt.c0, which receives the raw
        // argument with no cast.
        switch (this.dispatchIndex) {
            default:
                return SaversKt.c0(o);
            // Indices 0 to 3 cast to a Float keyframes configuration; 0 to 2 reach Material 3
            // progress indicator helpers and 3 the Material one, which must be fully qualified
            // because both classes share a simple name.
            case 0:
                return ProgressIndicatorKt.D((KeyframesSpec.KeyframesSpecConfig<Float>)o);
            case 1:
                return ProgressIndicatorKt.C((KeyframesSpec.KeyframesSpecConfig<Float>)o);
            case 2:
                return ProgressIndicatorKt.q((KeyframesSpec.KeyframesSpecConfig<Float>)o);
            case 3:
                return androidx.compose.material.ProgressIndicatorKt.m((KeyframesSpec.KeyframesSpecConfig<Float>)o);
            // Indices 4, 5 and 8 cast to SemanticsPropertyReceiver and 9 and 10 to
            // ContentDrawScope; a mismatched argument throws ClassCastException before the target
            // runs.
            case 4:
                return androidx.compose.material.ProgressIndicatorKt.g((SemanticsPropertyReceiver)o);
            case 5:
                return ProgressSemanticsKt.b((SemanticsPropertyReceiver)o);
            // Index 6 passes the argument uncast, while index 7 requires a Throwable.
            case 6:
                return Promise.onResolved(o);
            case 7:
                return Promise.onRejected((Throwable)o);
            case 8:
                return PullRefreshIndicatorKt.d((SemanticsPropertyReceiver)o);
            case 9:
                return PullRefreshIndicatorTransformKt.b((ContentDrawScope)o);
            case 10:
                return PullToRefreshDefaults.c((ContentDrawScope)o);
            // A null argument passes this boxed Float cast and reaches the target as null.
            case 11:
                return PullToRefreshStateImpl.b((Float)o);
            case 12:
                return RangesSpecifier.a((String)o);
            case 13:
                return ReceiveContentDragAndDropNode_androidKt.a((DragAndDropEvent)o);
            case 14:
                return RemoveAssetBottomSheet.capitalizeSentence((String)o);
            case 15:
                return ResourceFileSystem.a((ZipEntry)o);
            case 16:
                return ResponseObserverKt.a((ClientPluginBuilder)o);
            case 17:
                return RetainedValuesStoreRegistry.a(o);
            // Index 17 and indices 22 to 28 take the argument uncast, as the default branch does.
            case 18:
                return RoomRawQuery.a((SQLiteStatement)o);
            case 19:
                return SSEKt.a((ClientPluginBuilder)o);
            // Indices 20 and 21 both cast to a raw List.
            case 20:
                return SavedStateConfigurationKt.a((List)o);
            case 21:
                return SavedStateConfiguration_androidKt.a((List)o);
            case 22:
                return SaverKt.b(o);
            case 23:
                return SaversKt.x(o);
            case 24:
                return SaversKt.k(o);
            case 25:
                return SaversKt.G(o);
            case 26:
                return SaversKt.j0(o);
            case 27:
                return SaversKt.D(o);
            case 28:
                return SaversKt.B(o);
        }
    }
}
