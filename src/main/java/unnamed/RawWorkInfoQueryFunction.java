/*
 * Runs a raw work info query against a SQLiteConnection supplied at call time. invoke forwards the
 * captured SQL text, RoomRawQuery and DAO to one of three RawWorkInfoDao_Impl static functions
 * chosen by variant: 0 goes to d, 1 to b, and anything else to c. The connection is not stored, so
 * each call uses only the connection passed to it.
 */
package unnamed;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;
import androidx.work.impl.model.RawWorkInfoDao_Impl;

import kotlin.jvm.functions.Function1;

public final class RawWorkInfoQueryFunction implements Function1 {
    public final int variant;
    public final String sql;
    public final RoomRawQuery query;
    public final RawWorkInfoDao_Impl dao;

    public RawWorkInfoQueryFunction(String sql, RoomRawQuery query, RawWorkInfoDao_Impl dao, int variant) {
        this.variant = variant;
        this.sql = sql;
        this.query = query;
        this.dao = dao;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        // The cast happens before the switch, so an argument that is not a SQLiteConnection fails
        // for every variant.
        SQLiteConnection _connection = (SQLiteConnection) argument;
        switch (this.variant) {
            case 0:
                return RawWorkInfoDao_Impl.d(this.sql, this.query, this.dao, _connection);
            case 1:
                return RawWorkInfoDao_Impl.b(this.sql, this.query, this.dao, _connection);
            default:
                return RawWorkInfoDao_Impl.c(this.sql, this.query, this.dao, _connection);
        }
    }
}
