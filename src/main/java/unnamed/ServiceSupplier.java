/*
 * Function0 whose only state is an index; each call runs one of thirty no-argument static
 * factories and returns what it produces. The targets cover Compose date picker, kotlinx datetime,
 * coroutine debugging, video decoder, and Braze in-app message and banner helpers, so unrelated
 * call sites share this class and differ only by the number passed in.
 */
package unnamed;

import androidx.compose.material3.DatePickerKt;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.support.DateTimeUtils;
import com.braze.ui.banners.listeners.DefaultBannerWebViewClientListener;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlFullViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageHtmlViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageModalViewFactory;
import com.braze.ui.inappmessage.factories.DefaultInAppMessageSlideupViewFactory;
import com.braze.ui.inappmessage.listeners.DefaultInAppMessageViewLifecycleListener;
import com.torlavio.unfold.video_engine.decoder.DecoderFrameSurface;
import com.torlavio.unfold.video_engine.frame_stream.DecoderFrameStream;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.datetime.format.DateTimeFormatKt;
import kotlinx.datetime.serializers.DateTimeUnitSerializer;
import kotlinx.datetime.serializers.DayBasedDateTimeUnitSerializer;

public final class ServiceSupplier implements Function0 {
    /**
     * Selects the factory: 0 to 28 map to explicit cases, and 29 or any other value, including
     * negatives, falls to the default lifecycle-listener factory.
     */
    public final int index;

    public ServiceSupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached here, so every invoke calls the factory again; whether the same object
        // comes back depends on that factory.
        switch (this.index) {
            case 0:
                return DatePickerKt.F();
            case 1:
                return DateTimeFormatKt.a();
            case 2:
                return DateTimeUnitSerializer.a();
            case 3:
                return DateTimeUtils.a();
            case 4:
                return DateTimeUtils.c();
            case 5:
                return DayBasedDateTimeUnitSerializer.b();
            case 6:
                return DebugProbesImpl.a();
            // Cases 7 to 9 call the decoder frame stream and surface factories named for image
            // textures, UUIDs and frame locks.
            case 7:
                return DecoderFrameStream.createImageTexture();
            case 8:
                return DecoderFrameStream.generateUuid();
            case 9:
                return DecoderFrameSurface.createFrameLock();
            case 10:
                return DefaultBannerWebViewClientListener.b();
            case 11:
                return DefaultBannerWebViewClientListener.e();
            case 12:
                return DefaultBannerWebViewClientListener.d();
            case 13:
                return DefaultBrazeImageLoader.o();
            case 14:
                return DefaultBrazeImageLoader.j();
            case 15:
                return DefaultBrazeImageLoader.k();
            case 16:
                return DefaultInAppMessageHtmlFullViewFactory.a();
            case 17:
                return DefaultInAppMessageHtmlViewFactory.a();
            case 18:
                return DefaultInAppMessageModalViewFactory.b();
            case 19:
                return DefaultInAppMessageSlideupViewFactory.a();
            // Cases 20 to 28 and the default all call different static methods of
            // DefaultInAppMessageViewLifecycleListener, ten in all.
            case 20:
                return DefaultInAppMessageViewLifecycleListener.f();
            case 21:
                return DefaultInAppMessageViewLifecycleListener.c();
            case 22:
                return DefaultInAppMessageViewLifecycleListener.i();
            case 23:
                return DefaultInAppMessageViewLifecycleListener.b();
            case 24:
                return DefaultInAppMessageViewLifecycleListener.j();
            case 25:
                return DefaultInAppMessageViewLifecycleListener.e();
            case 26:
                return DefaultInAppMessageViewLifecycleListener.h();
            case 27:
                return DefaultInAppMessageViewLifecycleListener.d();
            case 28:
                return DefaultInAppMessageViewLifecycleListener.g();
            default:
                return DefaultInAppMessageViewLifecycleListener.a();
        }
    }
}
