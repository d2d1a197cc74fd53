/*
 * Defers one of two operations on a sqlite-jdbc JDBC3Statement until this SQLCallable is called,
 * carrying the statement and the SQL text with it. Index 0 runs the first static operation and any
 * other index runs the second.
 */
package unnamed;

import org.sqlite.jdbc3.JDBC3Statement;

public final class StatementCallable implements JDBC3Statement.SQLCallable {
    // Selects which statement operation is run.
    public final int caseIndex;
    public final JDBC3Statement statement;
    public final String sql;

    public StatementCallable(JDBC3Statement statement, String sql, int caseIndex) {
        this.caseIndex = caseIndex;
        this.statement = statement;
        this.sql = sql;
    }

    @Override // org.sqlite.jdbc3.JDBC3Statement.SQLCallable
    public final Object call() {
        switch (this.caseIndex) {
            case 0:
                return JDBC3Statement.b(this.statement, this.sql);
            default:
                return JDBC3Statement.c(this.statement, this.sql);
        }
    }
}
