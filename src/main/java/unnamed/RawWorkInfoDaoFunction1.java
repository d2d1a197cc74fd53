/*
 * Binds a RawWorkInfoDao_Impl and an SQLiteConnection into a one-argument function. The function
 * takes an ArrayMap and hands all three to one of two static methods on the DAO class, chosen by
 * the id given at construction.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoDaoFunction1 implements Function1 {
    public final SQLiteConnection connection;
    public final RawWorkInfoDao_Impl dao;
    public final int id;

    public RawWorkInfoDaoFunction1(RawWorkInfoDao_Impl rawWorkInfoDao_Impl, SQLiteConnection sQLiteConnection, int i) {
        this.id = i;
        this.dao = rawWorkInfoDao_Impl;
        this.connection = sQLiteConnection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        SQLiteConnection sQLiteConnection = this.connection;
        RawWorkInfoDao_Impl rawWorkInfoDao_Impl = this.dao;
        // The cast happens before the switch, so any non-null argument that is not an ArrayMap
        // fails with ClassCastException whichever id is set.
        ArrayMap arrayMap = (ArrayMap) obj;
        switch (i) {
            case 0:
                return RawWorkInfoDao_Impl.e(rawWorkInfoDao_Impl, sQLiteConnection, arrayMap);
            default:
                return RawWorkInfoDao_Impl.a(rawWorkInfoDao_Impl, sQLiteConnection, arrayMap);
        }
    }
}
