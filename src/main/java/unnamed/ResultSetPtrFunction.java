/*
 * Binds a JDBC3ResultSet and a column index into one object that SafeStmtPtr can call with the
 * database handle and statement pointer. It implements four SafeStmtPtr callback interfaces. The
 * double, int and long forms each go to one fixed JDBC3ResultSet method and ignore variant, while
 * the Object form switches on variant among five methods. Which interface the caller invokes
 * decides which accessor runs.
 */
package unnamed;

import org.sqlite.core.DB;
import org.sqlite.core.SafeStmtPtr;
import org.sqlite.jdbc3.JDBC3ResultSet;

public final class ResultSetPtrFunction implements SafeStmtPtr.SafePtrFunction, SafeStmtPtr.SafePtrLongFunction, SafeStmtPtr.SafePtrIntFunction, SafeStmtPtr.SafePtrDoubleFunction {
    public final int variant;
    public final int column;
    public final JDBC3ResultSet resultSet;

    @Override // org.sqlite.core.SafeStmtPtr.SafePtrDoubleFunction
    public double run_3(DB db, long ptr) {
        return JDBC3ResultSet.i(this.resultSet, this.column, db, ptr);
    }

    @Override // org.sqlite.core.SafeStmtPtr.SafePtrIntFunction
    public int run_2(DB db, long ptr) {
        return JDBC3ResultSet.a(this.resultSet, this.column, db, ptr);
    }

    @Override // org.sqlite.core.SafeStmtPtr.SafePtrLongFunction
    public long run_4(DB db, long ptr) {
        return JDBC3ResultSet.e(this.resultSet, this.column, db, ptr);
    }

    @Override // org.sqlite.core.SafeStmtPtr.SafePtrFunction
    public Object run(DB db, long ptr) {
        // Only 0, 2, 3 and 5 have their own branch; every other value, such as 1 or 4, reaches d.
        switch (this.variant) {
            case 0:
                return JDBC3ResultSet.f(this.resultSet, this.column, db, ptr);
            case 2:
                return JDBC3ResultSet.b(this.resultSet, this.column, db, ptr);
            case 3:
                return JDBC3ResultSet.c(this.resultSet, this.column, db, ptr);
            case 5:
                return JDBC3ResultSet.h(this.resultSet, this.column, db, ptr);
            default:
                return JDBC3ResultSet.d(this.resultSet, this.column, db, ptr);
        }
    }

    public ResultSetPtrFunction(JDBC3ResultSet resultSet, int column, int variant) {
        this.variant = variant;
        this.resultSet = resultSet;
        this.column = column;
    }
}
