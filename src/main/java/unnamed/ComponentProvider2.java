/*
 * Produces a value for a Firebase Provider by calling one of three static helpers chosen by kind,
 * with the two captured objects as arguments. Nothing is cached here, so each get() call runs the
 * helper again.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final /* synthetic */ class ComponentProvider2 implements Provider {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object first;
    public final /* synthetic */ Object second;

    public ComponentProvider2(final Object first, final Object second, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        // Kind 0 expects a ComponentRuntime and a Component, kind 1 a Context and a String, and
        // every other kind a FirebaseApp and a Context. The constructor does not check these
        // pairings, so a mismatch surfaces as ClassCastException inside get().
        switch (this.kind) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime)this.first, (Component)this.second);
            case 1:
                return DefaultHeartBeatController.b((Context)this.first, (String)this.second);
            default:
                return FirebaseApp.b((FirebaseApp)this.first, (Context)this.second);
        }
    }
}
