/*
 * Defers one of two static calls on a captured db value. Variant 0 passes it to g6.a, and every
 * other variant passes it to bo.app.hd.a.
 */
package unnamed;

import bo.app.db;
import bo.app.g6;

import kotlin.jvm.functions.Function0;

public final class DbActionLambda implements Function0 {
    // Selects which call invoke() makes
    public final int variant;
    public final db source;

    /**
     * The variant follows the db argument.
     */
    public DbActionLambda(db dbVar, int i) {
        this.variant = i;
        this.source = dbVar;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return g6.a(this.source);
            default:
                return bo.app.hd.a(this.source);
        }
    }
}
