package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallFunction implements Function0 {
    public final int id;
    public final String argument;
    public final Braze braze;

    public BrazeCallFunction(Braze braze, String argument, int id) {
        this.id = id;
        this.braze = braze;
        this.argument = argument;
    }

    /**
     * This form always sets id to 3, so it always dispatches to Braze.L2.
     */
    public BrazeCallFunction(Braze braze, String argument) {
        this.id = 3;
        this.argument = argument;
        this.braze = braze;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int id = this.id;
        String argument = this.argument;
        Braze braze = this.braze;
        // Ids 0 to 4 map one to one, and any other id calls Braze.G. braze and argument are handed
        // on exactly as stored.
        switch (id) {
            case 0:
                return Braze.Y2(braze, argument);
            case 1:
                return Braze.l0(braze, argument);
            case 2:
                return Braze.Z0(braze, argument);
            case 3:
                return Braze.L2(braze, argument);
            case 4:
                return Braze.q2(braze, argument);
            default:
                return Braze.G(braze, argument);
        }
    }
}
