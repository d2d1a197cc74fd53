/*
 * Carries three objects and a String and hands them to one of two static helpers, appending the
 * callback's own arguments at the end. The first constructor fills the fields for track selection
 * (parameters, an int array, a Point) and the second for a login status flow (a LoginLogger, a
 * callback and a second String). The fields are typed Object so that one set of fields fits both
 * roles.
 */
package unnamed;

import android.graphics.Point;
import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.facebook.LoginStatusCallback;
import com.facebook.internal.PlatformServiceClient;
import com.facebook.login.LoginLogger;
import com.facebook.login.LoginManager;

import java.util.List;

public final /* synthetic */ class LoginCallbackWrapper implements DefaultTrackSelector.TrackInfo.Factory, PlatformServiceClient.CompletedListener {
    public final /* synthetic */ Object first;
    public final /* synthetic */ String text;
    public final /* synthetic */ Object second;
    public final /* synthetic */ Object third;

    /**
     * Use this constructor only when the instance will be passed as a TrackInfo.Factory;
     * completed() would throw ClassCastException when it casts these values.
     */
    public LoginCallbackWrapper(final DefaultTrackSelector.Parameters first, final String text, final int[] second, final Point third) {
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
    }

    /**
     * Use this constructor only for the CompletedListener role; create() would throw
     * ClassCastException when it casts first to DefaultTrackSelector.Parameters.
     */
    public LoginCallbackWrapper(final String text, final LoginLogger first, final LoginStatusCallback second, final String third) {
        this.text = text;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void completed(final Bundle bundle) {
        LoginManager.c(this.text, (LoginLogger)this.first, (LoginStatusCallback)this.second, (String)this.third, bundle);
    }

    @Override
    public List create(final int n, final TrackGroup trackGroup, final int[] array) {
        return DefaultTrackSelector.e((DefaultTrackSelector.Parameters)this.first, this.text, (int[])this.second, (Point)this.third, n, trackGroup, array);
    }
}
