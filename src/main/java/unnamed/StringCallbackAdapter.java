/*
 * Binds one String to four callback interfaces, so the same instance can serve as a Braze endpoint
 * provider, a Facebook feature-manager callback, a constraint-layout interpolator and a Sentry
 * scope callback. Each interface method forwards the stored string, plus its own argument, to a
 * different static helper.
 */
package unnamed;

import android.net.Uri;

import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.braze.Braze;
import com.braze.IBrazeEndpointProvider;
import com.facebook.FacebookException;
import com.facebook.internal.FeatureManager;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.android.navigation.SentryNavigationListener;

public final class StringCallbackAdapter implements IBrazeEndpointProvider, FeatureManager.Callback, Interpolator, ScopeCallback {
    public final String value;

    public StringCallbackAdapter(String str) {
        this.value = str;
    }

    @Override
    public final Uri getApiEndpoint(Uri uri) {
        return Braze.Companion.A(uri, this.value);
    }

    @Override
    public final float getInterpolation(float f) {
        // Both the string and the input fraction go to Transition.d, which produces the returned
        // value.
        return Transition.d(this.value, f);
    }

    @Override
    public final void onCompleted(boolean z) {
        FacebookException.a(this.value, z);
    }

    @Override
    public final void run(IScope iScope) {
        SentryNavigationListener.e(this.value, iScope);
    }
}
