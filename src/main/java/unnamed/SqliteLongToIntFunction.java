/*
 * Exposes one of two static SQLite JDBC long-to-int helpers as a LongToIntFunction: selector 0
 * calls CorePreparedStatement.e, any other value calls JDBC3Statement.a, and each gets the long
 * unchanged.
 */
package unnamed;

import java.util.function.LongToIntFunction;

import org.sqlite.core.CorePreparedStatement;
import org.sqlite.jdbc3.JDBC3Statement;

public final class SqliteLongToIntFunction implements LongToIntFunction {
    public final int selector; // 0: CorePreparedStatement, otherwise JDBC3Statement

    public SqliteLongToIntFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public int applyAsInt(long value) {
        if (selector == 0) {
            return CorePreparedStatement.e(value);
        }
        return JDBC3Statement.a(value);
    }
}
