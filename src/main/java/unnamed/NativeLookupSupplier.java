/*
 * A java.util.function.Supplier that keeps one string and, on each get(), passes it to a call
 * picked by classId. Ids 0 and 1 go to NativeDB, 2 goes to SQLiteJDBCLoader, and any other value
 * goes to the jsoup StringUtil helper. No result is cached, so each get() repeats the call.
 */
package unnamed;

import java.util.function.Supplier;

import org.jsoup.internal.StringUtil;
import org.sqlite.SQLiteJDBCLoader;
import org.sqlite.core.NativeDB;

public final class NativeLookupSupplier implements Supplier {
    public final int classId;
    public final String value;

    public NativeLookupSupplier(String value, int classId) {
        this.classId = classId;
        this.value = value;
    }

    @Override
    public final Object get() {
        int classId = this.classId;
        String value = this.value;
        switch (classId) {
            case 0:
                return NativeDB.f(value);
            case 1:
                return NativeDB.e(value);
            case 2:
                return SQLiteJDBCLoader.a(value);
            default:
                return StringUtil.b(value);
        }
    }
}
