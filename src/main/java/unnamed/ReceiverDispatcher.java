/*
 * Gathers thirty unrelated one-argument functions behind a single Kotlin Function1, with the
 * constructor's integer choosing which one runs. Each branch casts the incoming object to the type
 * its target expects and returns the target's result as Object, so the caller has to pair each id
 * with the right argument type. Nothing besides the id is stored, and the targets range from Ktor
 * request builders and Compose semantics receivers to app-side value mappers.
 */
package unnamed;

import androidx.compose.foundation.draganddrop.CacheDrawScopeDragShadowCallback;
import androidx.compose.foundation.text.ClickableTextKt;
import androidx.compose.material.ChipKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.carousel.CarouselKt;
import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;
import androidx.compose.material3.internal.ChildParentSemanticsKt;
import androidx.compose.material3.internal.ChildSemanticsNode;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.node.TraversableNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.TextLayoutResult;

import com.torlavio.unfold.backgroundpicker.colorpicker.ColorHuePickerView;
import com.torlavio.unfold.config.processor.CasingKtxKt;
import com.torlavio.unfold.library.design.compose.slider.CenteredSliderKt;
import com.torlavio.unfold.mediapicker.gallery.models.Media;
import com.torlavio.unfold.ui.camera.CameraMediaAdapter;
import com.torlavio.unfold.util.export.pipelines.CapabilitySelectorPipeline;

import io.ktor.client.plugins.websocket.BuildersKt;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpMethod;
import io.ktor.http.cio.CIOHeaders;
import io.ktor.http.cio.internals.CharsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ReceiverDispatcher implements Function1 {

    /**
     * Selects the branch once for the instance's life, and it is the only state the instance
     * holds.
     */
    public final int functionId;

    public ReceiverDispatcher(int functionId) {
        this.functionId = functionId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A wrong argument type for the chosen id throws ClassCastException at the cast; a null
        // argument passes every cast, so what happens then depends on the target.
        switch (this.functionId) {
            // Ids 0 to 5 take an HttpRequestBuilder; 0 and 3 go to the websocket builders imported
            // by short name, the others to the SSE builders named in full.
            case 0:
                return BuildersKt.h((HttpRequestBuilder) obj);
            case 1:
                return io.ktor.client.plugins.sse.BuildersKt.o((HttpRequestBuilder) obj);
            case 2:
                return io.ktor.client.plugins.sse.BuildersKt.h((HttpRequestBuilder) obj);
            case 3:
                return BuildersKt.p((HttpRequestBuilder) obj);
            case 4:
                return io.ktor.client.plugins.sse.BuildersKt.s((HttpRequestBuilder) obj);
            case 5:
                return io.ktor.client.plugins.sse.BuildersKt.x((HttpRequestBuilder) obj);
            // Id 6 uses the Material 3 ButtonKt imported above, while id 7 names the older
            // material ButtonKt in full.
            case 6:
                return ButtonKt.f((SemanticsPropertyReceiver) obj);
            case 7:
                return androidx.compose.material.ButtonKt.a((SemanticsPropertyReceiver) obj);
            // Takes any CharSequence, not only a String, because the cast is to the interface.
            case 8:
                return CIOHeaders.c((CharSequence) obj);
            case 9:
                return CacheDrawScopeDragShadowCallback.a((ContentDrawScope) obj);
            case 10:
                return CameraMediaAdapter.mapMedia((Media) obj);
            case 11:
                return CapabilitySelectorPipeline.mapCapabilityValue((Float) obj);
            case 12:
                return CarouselKt.h((SemanticsPropertyReceiver) obj);
            case 13:
                return CarouselKt.k((SemanticsPropertyReceiver) obj);
            // Ids 15 and 16 both take a raw List, so the element type is not checked here and a
            // mismatch only shows up inside the target.
            case 14:
                return CarouselKt.f((Placeable.PlacementScope) obj);
            case 15:
                return CarouselPagerState.h((List) obj);
            case 16:
                return CarouselState.a((List) obj);
            // Ids 17 and 18 both receive a regex MatchResult and differ only in the CasingKtxKt
            // function called.
            case 17:
                return CasingKtxKt.replaceMatch((MatchResult) obj);
            // Ids 19 and 20 take unrelated types, a Float for the slider mapper and an HttpMethod
            // for CharsKt.
            case 18:
                return CasingKtxKt.replaceMatchWithSeparator((MatchResult) obj);
            case 19:
                return CenteredSliderKt.mapSliderValue((Float) obj);
            case 20:
                return CharsKt.b((HttpMethod) obj);
            case 21:
                return ChildParentSemanticsKt.a((SemanticsPropertyReceiver) obj);
            case 22:
                return ChildSemanticsNode.b((TraversableNode) obj);
            // Ids 23 and 26 use the older material ChipKt imported by short name; 24 and 25 name
            // the Material 3 ChipKt in full.
            case 23:
                return ChipKt.f((SemanticsPropertyReceiver) obj);
            case 24:
                return androidx.compose.material3.ChipKt.f((SemanticsPropertyReceiver) obj);
            case 25:
                return androidx.compose.material3.ChipKt.p((SemanticsPropertyReceiver) obj);
            case 26:
                return ChipKt.j((SemanticsPropertyReceiver) obj);
            case 27:
                return ClickableTextKt.a((TextLayoutResult) obj);
            case 28:
                return ColorHuePickerView.onHueChanged((Float) obj);
            // Every id other than 0 to 28, including negatives, reaches onHueSelected and so must
            // be given a Float.
            default:
                return ColorHuePickerView.onHueSelected((Float) obj);
        }
    }
}
