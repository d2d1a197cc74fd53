/*
 * Captures a Braze instance and a location as a deferred Function0 that later hands both to a
 * static Braze method. The two constructors take the same two types in opposite order, and that
 * order alone sets the mode.
 */
package unnamed;

import com.braze.Braze;
import com.braze.models.IBrazeLocation;

import kotlin.jvm.functions.Function0;

public final class BrazeLocationLambda implements Function0 {
    // Set by the constructor used; selects which call invoke() makes.
    public final int mode;
    public final Braze braze;
    public final IBrazeLocation location;

    /**
     * Braze first gives mode 1, so invoke() calls X.
     */
    public BrazeLocationLambda(Braze braze, IBrazeLocation iBrazeLocation) {
        this.mode = 1;
        this.braze = braze;
        this.location = iBrazeLocation;
    }

    /**
     * Location first gives mode 0, so invoke() calls e1.
     */
    public BrazeLocationLambda(IBrazeLocation iBrazeLocation, Braze braze) {
        this.mode = 0;
        this.location = iBrazeLocation;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        int i = this.mode;
        IBrazeLocation location = this.location;
        Braze braze = this.braze;
        switch (i) {
            case 0:
                return Braze.e1(braze, location);
            default:
                return Braze.X(braze, location);
        }
    }
}
