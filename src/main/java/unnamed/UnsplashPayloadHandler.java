/*
 * Binds an UnsplashPresenter and a fixed index to one of two presenter callbacks, so each call
 * only has to supply the Payload.
 */
package unnamed;

import com.torlavio.unfold.mediapicker.unsplash.UnsplashPresenter;
import com.torlavio.unfold.mediapicker.util.Payload;

import kotlin.jvm.functions.Function1;

public final class UnsplashPayloadHandler implements Function1 {
    // Selects which presenter callback invoke() forwards to.
    public final int kind;
    public final UnsplashPresenter presenter;
    /**
     * Passed unchanged to the presenter on every call and fixed for the life of this object.
     */
    public final int index;

    public UnsplashPayloadHandler(UnsplashPresenter presenter, int index, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.index = index;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        int index = this.index;
        UnsplashPresenter presenter = this.presenter;
        // A non-Payload argument throws ClassCastException here, before either callback is
        // reached.
        Payload payload = (Payload) argument;
        switch (kind) {
            case 0:
                return UnsplashPresenter.a(presenter, index, payload);
            default:
                return UnsplashPresenter.b(presenter, index, payload);
        }
    }
}
