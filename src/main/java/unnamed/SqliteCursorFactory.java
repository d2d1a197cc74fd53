/*
 * Acts as an Android SQLiteDatabase.CursorFactory that hands cursor creation to one of two
 * FrameworkSQLiteDatabase static methods. Each call passes the captured object along with the four
 * arguments the platform supplies to newCursor.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

public final class SqliteCursorFactory implements SQLiteDatabase.CursorFactory {
    public final int caseIndex;
    /**
     * Holds a SupportSQLiteQuery for case 0 and a QueryCursorCallback for any other case; the cast
     * happens only inside newCursor.
     */
    public final Object target;

    public SqliteCursorFactory(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override public final Cursor newCursor(
            android.database.sqlite.SQLiteDatabase database,
            android.database.sqlite.SQLiteCursorDriver driver,
            String editTable,
            android.database.sqlite.SQLiteQuery query) {
        int caseIndex = this.caseIndex;
        Object obj = target;
        switch (caseIndex) {
            case 0:
                // The captured object goes first, followed by the database, driver, edit table and
                // query in the order the platform gave them.
                return FrameworkSQLiteDatabase.c((SupportSQLiteQuery) obj,
                        database,
                        driver,
                        editTable,
                        query);
            default:
                return FrameworkSQLiteDatabase.b((QueryCursorCallback) obj,
                        database,
                        driver,
                        editTable,
                        query);
        }
    }
}
