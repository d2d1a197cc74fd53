/*
 * Defers one of two static Braze calls on a stored Braze instance and request until invoke runs,
 * then returns that call's result; type 0 selects Braze.Q and any other value selects Braze.J0.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeDeferredAction implements Function0 {
    public final /* synthetic */ int type;
    public final /* synthetic */ Braze braze;
    public final /* synthetic */ bo.app.f request;

    public /* synthetic */ BrazeDeferredAction(Braze braze, bo.app.f fVar, int i) {
        this.type = i;
        this.braze = braze;
        this.request = fVar;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return Braze.Q(this.braze, request);
            default:
                return Braze.J0(this.braze, request);
        }
    }
}
