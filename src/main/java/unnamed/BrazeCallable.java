/*
 * Wraps a Braze instance and two strings in a no-argument Kotlin function, so one of four static
 * Braze calls can run later, when invoke is reached. The kind field, fixed at construction, picks
 * the call, and the other fields are passed through unchanged.
 */
package unnamed;

import com.braze.Braze;

import kotlin.jvm.functions.Function0;

public final class BrazeCallable implements Function0 {
    public final int kind;
    public final Braze braze;
    public final String first;
    public final String second;

    /**
     * Always sets kind 1, so invoke routes to Braze.L.
     */
    public BrazeCallable(Braze braze, String first, String second) {
        kind = 1;
        this.braze = braze;
        this.first = first;
        this.second = second;
    }

    /**
     * Takes kind from the caller; any value other than 0, 1 or 2 falls to the default branch.
     */
    public BrazeCallable(String first, Braze braze, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.braze = braze;
        this.second = second;
    }

    public BrazeCallable(String first, String second, Braze braze) {
        kind = 3;
        this.first = first;
        this.second = second;
        this.braze = braze;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Braze braze = this.braze;
        String second = this.second;
        String first = this.first;
        // Any kind outside 0 to 2, including the 3 set by the third constructor, reaches Braze.t.
        switch (kind) {
            case 0:
                return Braze.E1(braze, first, second);
            case 1:
                return Braze.L(braze, first, second);
            case 2:
                return Braze.A2(braze, first, second);
            default:
                return Braze.t(braze, first, second);
        }
    }
}
