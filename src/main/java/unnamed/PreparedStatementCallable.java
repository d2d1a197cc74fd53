/*
 * Wraps a prepared statement as a JDBC3Statement.SQLCallable so it can run later through call,
 * which delegates to one of three static helpers on JDBC3PreparedStatement.
 */
package unnamed;

import org.sqlite.jdbc3.JDBC3PreparedStatement;
import org.sqlite.jdbc3.JDBC3Statement;

public final class PreparedStatementCallable implements JDBC3Statement.SQLCallable {
    public final int caseIndex;
    public final JDBC3PreparedStatement statement;

    public PreparedStatementCallable(JDBC3PreparedStatement statement, int caseIndex) {
        this.caseIndex = caseIndex;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        int caseIndex = this.caseIndex;
        JDBC3PreparedStatement preparedStatement = statement;
        // 0 uses h, 1 uses g and any other value uses i; each helper's result is returned as it
        // is.
        switch (caseIndex) {
            case 0:
                return JDBC3PreparedStatement.h(preparedStatement);
            case 1:
                return JDBC3PreparedStatement.g(preparedStatement);
            default:
                return JDBC3PreparedStatement.i(preparedStatement);
        }
    }
}
