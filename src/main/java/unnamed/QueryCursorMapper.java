/*
 * Turns an SQLDelight ExecutableQuery into a cursor-mapping function. Each call receives an
 * SqlCursor and forwards it, with the query, to static method b for selector 0 or to a for any
 * other selector, returning that method's result.
 */
package unnamed;

import app.cash.sqldelight.ExecutableQuery;
import app.cash.sqldelight.db.SqlCursor;

import kotlin.jvm.functions.Function1;

public final class QueryCursorMapper implements Function1 {
    public final int classId;
    public final ExecutableQuery query;

    public QueryCursorMapper(ExecutableQuery executableQuery, int i) {
        this.classId = i;
        this.query = executableQuery;
    }

    @Override
    public final Object invoke(Object obj) {
        // The input must be an SqlCursor; anything else fails this cast before the switch.
        SqlCursor sqlCursor = (SqlCursor) obj;
        switch (this.classId) {
            case 0:
                return ExecutableQuery.b(this.query, sqlCursor);
            default:
                return ExecutableQuery.a(this.query, sqlCursor);
        }
    }
}
