/*
 * Zero-argument function whose only state is a variant number. Each invoke calls the static
 * no-argument method that number selects and returns its result. Targets include the ktor HTTP
 * client, Braze in-app message classes, coil's ImageLoader.Builder, ImageFormatChecker,
 * ImageLoadingModule and ImmLeaksCleaner. Variants 0 to 28 each map to one target, and any other
 * value goes to InAppMessageControl.p. Because nothing else is captured, two instances with the
 * same variant call the same method.
 */
package unnamed;

import androidx.activity.ImmLeaksCleaner;

import coil3.ImageLoader;

import com.braze.models.inappmessage.InAppMessageBase;
import com.braze.models.inappmessage.InAppMessageControl;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;
import com.facebook.imageformat.ImageFormatChecker;
import com.torlavio.unfold.di.modules.ImageLoadingModule;

import io.ktor.client.HttpClientConfig;
import io.ktor.client.plugins.cache.storage.HttpCacheStorage;
import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.http.HttpHeaderValueParserKt;

import kotlin.jvm.functions.Function0;

public final class NoArgFactory implements Function0 {
    /**
     * Set once in the constructor; it alone decides which method runs.
     */
    public final int variant;

    public NoArgFactory(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The case numbers are what callers pass in. Renumbering a case changes which method every
        // existing caller gets, so a new target needs a number not yet used.
        switch (this.variant) {
            case 0:
                return HttpCacheStorage.a();
            case 1:
                return HttpClientConfig.f();
            case 2:
                return HttpHeaderValueParserKt.b();
            case 3:
                return HttpHeaderValueParserKt.a();
            case 4:
                return HttpRequestBuilder.a();
            case 5:
                return IInAppMessageBackEventListener.a();
            case 6:
                return IInAppMessageBackEventListener.c();
            case 7:
                return IInAppMessageBackEventListener.b();
            case 8:
                return ImageFormatChecker.a();
            case 9:
                return ImageLoader.Builder.h();
            case 10:
                return ImageLoader.Builder.e();
            case 11:
                return ImageLoadingModule.Companion.createInstance();
            case 12:
                return ImmLeaksCleaner.a();
            case 13:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 14:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 15:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            case 16:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            case 17:
                return InAppMessageBase.l();
            case 18:
                return InAppMessageBase.e();
            case 19:
                return InAppMessageBase.c();
            case 20:
                return InAppMessageBase.g();
            case 21:
                return InAppMessageBase.h();
            case 22:
                return InAppMessageBase.f();
            case 23:
                return InAppMessageBase.k();
            case 24:
                return InAppMessageBase.i();
            case 25:
                return InAppMessageBase.b();
            case 26:
                return InAppMessageControl.o();
            case 27:
                return InAppMessageControl.n();
            case 28:
                return InAppMessageControl.m();
            default:
                return InAppMessageControl.p();
        }
    }
}
