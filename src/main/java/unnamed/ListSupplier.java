/*
 * Deferred call over a single captured List. Invoking it passes the list to one of seventeen
 * static functions, picked by mode, and returns the result. The targets span Braze, Compose
 * carousel state, OkHttp handshakes, kotlinx serialization, ktor URLs and Braze internals, so one
 * class serves many call sites that each need only a list.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import bo.app.h2;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import io.ktor.http.Url;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

public final class ListSupplier implements Function0 {
    public final int mode;
    public final List list;

    public ListSupplier(List list, int i) {
        this.mode = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Modes 1 and 2 produce an int, which is held here so that it can be boxed on return,
        // because invoke must return Object.
        int result;
        switch (this.mode) {
            case 0:
                return BrazeGeofenceManager.j(this.list);
            case 1:
                result = CarouselPagerState.f(this.list);
                break;
            case 2:
                result = CarouselState.b(this.list);
                break;
            case 3:
                return ((Handshake.Companion) null).b(this.list);
            case 4:
                return ((Handshake.Companion) null).a(this.list);
            case 5:
                return SdkMetadataDataStoreProvider$Companion.e(this.list);
            case 6:
                return SerializersCacheKt.d(this.list);
            case 7:
                return SerializersCacheKt.b(this.list);
            case 8:
                return Url.d(this.list);
            case 9:
                return bo.app.a0.b(this.list);
            case 10:
                return bo.app.g8.a(this.list);
            case 11:
                return h2.a(this.list);
            case 12:
                return bo.app.hc.c(this.list);
            case 13:
                return bo.app.mg.b(this.list);
            case 14:
                return bo.app.mg.c(this.list);
            case 15:
                return bo.app.mg.d(this.list);
            // Mode 16 and any value outside 0–15 end here.
            default:
                return bo.app.u7.a(this.list);
        }
        // Reached only from modes 1 and 2; autoboxing turns the int into an Integer.
        return result;
    }
}
