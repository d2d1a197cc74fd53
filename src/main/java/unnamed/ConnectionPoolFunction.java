/*
 * Defers one of three ConnectionPoolImpl calls until invoke, passing each the same captured SQLite
 * driver and file name. Types 0 and 1 pick two distinct calls, and any other value picks the
 * third.
 */
package unnamed;

import androidx.room.coroutines.ConnectionPoolImpl;
import androidx.sqlite.SQLiteDriver;

import kotlin.jvm.functions.Function0;

public final class ConnectionPoolFunction implements Function0 {
    /** Selects which connection pool call {@link #invoke()} makes. */
    public final int type;
    public final SQLiteDriver driver;
    /**
     * Database file name, passed unchanged with the driver to the chosen call.
     */
    public final String fileName;

    public ConnectionPoolFunction(SQLiteDriver driver, String fileName, int type) {
        this.type = type;
        this.driver = driver;
        this.fileName = fileName;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return ConnectionPoolImpl.b(this.driver, this.fileName);
            case 1:
                return ConnectionPoolImpl.c(this.driver, this.fileName);
            default:
                return ConnectionPoolImpl.d(this.driver, this.fileName);
        }
    }
}
