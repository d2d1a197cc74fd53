/*
 * Captures one String argument and a kind code, then on invoke runs the selected static helper
 * with that string and the received input. Kinds 0 to 16 target the androidx.work DAO
 * implementations: 0 for work progress, 1 to 13 for work specs and 14 to 16 for work tags. The
 * default branch casts the input to bo.app.x and passes it to bo.app.a0.a, so callers of that kind
 * must supply that type instead of an SQLiteConnection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkProgressDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;
import androidx.work.impl.model.WorkTagDao_Impl;

import kotlin.jvm.functions.Function1;

public final class WorkDatabaseCall implements Function1 {
    // Selects which query runs with the stored argument.
    public final int kind;
    /**
     * Passed as the first argument in every branch, whatever the kind.
     */
    public final String argument;

    public WorkDatabaseCall(String argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object input) {
        switch (this.kind) {
            // Each branch casts the input without a check, so the input's type must match the kind
            // chosen at construction.
            case 0:
                return WorkProgressDao_Impl.a(this.argument, (SQLiteConnection) input);
            case 1:
                return WorkSpecDao_Impl.O(this.argument, (SQLiteConnection) input);
            case 2:
                return WorkSpecDao_Impl.F(this.argument, (SQLiteConnection) input);
            case 3:
                return WorkSpecDao_Impl.e(this.argument, (SQLiteConnection) input);
            case 4:
                return WorkSpecDao_Impl.p(this.argument, (SQLiteConnection) input);
            case 5:
                return WorkSpecDao_Impl.j(this.argument, (SQLiteConnection) input);
            case 6:
                return WorkSpecDao_Impl.U(this.argument, (SQLiteConnection) input);
            case 7:
                return WorkSpecDao_Impl.T(this.argument, (SQLiteConnection) input);
            case 8:
                return WorkSpecDao_Impl.r(this.argument, (SQLiteConnection) input);
            case 9:
                return WorkSpecDao_Impl.o(this.argument, (SQLiteConnection) input);
            case 10:
                return WorkSpecDao_Impl.D(this.argument, (SQLiteConnection) input);
            case 11:
                return WorkSpecDao_Impl.h(this.argument, (SQLiteConnection) input);
            case 12:
                return WorkSpecDao_Impl.u(this.argument, (SQLiteConnection) input);
            case 13:
                return WorkSpecDao_Impl.k(this.argument, (SQLiteConnection) input);
            case 14:
                return WorkTagDao_Impl.c(this.argument, (SQLiteConnection) input);
            case 15:
                return WorkTagDao_Impl.b(this.argument, (SQLiteConnection) input);
            case 16:
                return WorkTagDao_Impl.d(this.argument, (SQLiteConnection) input);
            // Any kind above 16 or below 0 lands here.
            default:
                return bo.app.a0.a(this.argument, (bo.app.x) input);
        }
    }
}
