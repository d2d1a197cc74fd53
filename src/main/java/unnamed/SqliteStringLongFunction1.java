/*
 * Binds a string and a long so that a database query can later run on a SQLiteConnection supplied
 * by the caller. invoke forwards both values and the connection to one of five query functions:
 * two on the planner schedule DAO, three on the WorkManager work spec DAO. Two constructors accept
 * the string and long in either order and fill the same fields, so the query always receives the
 * string first and the long second.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao_Impl;

import kotlin.jvm.functions.Function1;

public final class SqliteStringLongFunction1 implements Function1 {
    public final long longArg;
    public final String stringArg;
    public final int kind;
    /**
     * The connection comes from the caller at run time and is cast before the branch; this object
     * holds no connection of its own.
     */
    @Override public final Object invoke(Object obj) {
        int kind = this.kind;
        String stringArg = this.stringArg;
        long longArg = this.longArg;
        SQLiteConnection connection = (SQLiteConnection) obj;
        // Codes 0 and 1 use the planner queries, while 2, 3 and every other code use
        // WorkSpecDao_Impl s, y and w.
        switch (kind) {
            case 0: return PlannerScheduleDao_Impl.queryAllForUser(stringArg, longArg, connection);
            case 1: return PlannerScheduleDao_Impl.queryLatestForMedia(stringArg, longArg, connection);
            case 2: return WorkSpecDao_Impl.s(stringArg, longArg, connection);
            case 3: return WorkSpecDao_Impl.y(stringArg, longArg, connection);
            default: return WorkSpecDao_Impl.w(stringArg, longArg, connection);
        }
    }
    public SqliteStringLongFunction1(String string, long number, int kind) {
        this.kind = kind;
        this.stringArg = string;
        this.longArg = number;
    }
    /**
     * Same result as the other constructor; only the parameter order differs.
     */
    public SqliteStringLongFunction1(long number, String string, int kind) {
        this.kind = kind;
        this.longArg = number;
        this.stringArg = string;
    }
}
