/*
 * Binds the subscription data DAO and a SQLite connection so one of three related-entity loaders
 * can be passed as a one-argument function over a keyed map. The selector picks the loader. The
 * connection is only used when invoke runs, not at construction.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl;

import kotlin.jvm.functions.Function1;

public final class SubscriptionDaoLambda implements Function1 {
    public final int selector;
    public final DeclarativeSubscriptionDataDao_Impl dao;
    public final SQLiteConnection connection;

    public SubscriptionDaoLambda(DeclarativeSubscriptionDataDao_Impl dao, SQLiteConnection connection, int selector) {
        this.selector = selector;
        this.dao = dao;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                // Selectors 0 and 1 take an ArrayMap, while the default branch takes a
                // LongSparseArray. Passing the other map type throws ClassCastException.
                return DeclarativeSubscriptionDataDao_Impl.fetchRelatedEntities(this.dao, this.connection, (ArrayMap) obj);
            case 1:
                return DeclarativeSubscriptionDataDao_Impl.fetchRelatedEntityLists(this.dao, this.connection, (ArrayMap) obj);
            default:
                return DeclarativeSubscriptionDataDao_Impl.fetchRelatedEntitiesById(this.dao, this.connection, (LongSparseArray) obj);
        }
    }
}
