/*
 * Captures a target, a delay, a time-to-live and a second object, then hands them to one of three
 * static display routines chosen by kind when invoked. The two object fields are typed Object so
 * that one holder can serve a view-based toast as well as two other routines, with the real types
 * applied by casts at call time.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.torlavio.unfold.toast.UnfoldToast;

import kotlin.jvm.functions.Function0;

public final class DeferredDisplayThunk implements Function0 {
    public final long delay;
    public final int kind;
    public final Object target;
    public final long timeToLive;
    public final Object timedEvent;

    public DeferredDisplayThunk(Object target, Object timedEvent, int kind, long delay, long timeToLive) {
        this.kind = kind;
        this.target = target;
        this.delay = delay;
        this.timeToLive = timeToLive;
        this.timedEvent = timedEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 casts target to View and timedEvent to ViewGroup, while kind 1 and the default
        // expect other types, so a kind paired with the wrong objects fails with
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return UnfoldToast.showDelayed((View) this.target, this.delay, this.timeToLive, (ViewGroup) this.timedEvent);
            case 1:
                return bo.app.c7.a((bo.app.id) this.target, this.delay, this.timeToLive, (bo.app.xf) this.timedEvent);
            default:
                return bo.app.hd.a((bo.app.id) this.target, this.delay, this.timeToLive, (bo.app.hd) this.timedEvent);
        }
    }
}
