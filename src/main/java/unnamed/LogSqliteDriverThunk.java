/*
 * Captures a LogSqliteDriver and, on invoke, passes it to the driver class's static b when the
 * index is 0, or to a for any other index, and returns the result.
 */
package unnamed;

import app.cash.sqldelight.logs.LogSqliteDriver;

import kotlin.jvm.functions.Function0;

// Function0 that delegates to the driver call selected by index.
public final class LogSqliteDriverThunk implements Function0 {

    public final int index;
    public final LogSqliteDriver driver;

    public LogSqliteDriverThunk(LogSqliteDriver driver, int index) {
        this.index = index;
        this.driver = driver;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return LogSqliteDriver.b(driver);
            default: return LogSqliteDriver.a(driver);
        }
    }
}
