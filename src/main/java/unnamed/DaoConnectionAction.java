/*
 * Wraps a step of the subscription DAO as a Function1 over a database connection. The constructor
 * binds the DAO and a list. Each invoke passes the DAO, that same list and the SQLiteConnection it
 * receives to the delete, update, insert or query step picked by `kind`, and returns that step's
 * result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DaoConnectionAction implements Function1 {
    public final DeclarativeSubscriptionDataDao_Impl dao;
    public final int kind;
    /**
     * The same list reaches every call, and this class neither checks nor copies it, so changing
     * it between calls changes what later steps receive.
     */
    public final List ids;

    public DaoConnectionAction(DeclarativeSubscriptionDataDao_Impl declarativeSubscriptionDataDao_Impl, List list, int i) {
        this.kind = i;
        this.dao = declarativeSubscriptionDataDao_Impl;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        List list = this.ids;
        DeclarativeSubscriptionDataDao_Impl declarativeSubscriptionDataDao_Impl = this.dao;
        // A non-connection argument fails here with ClassCastException, before any step runs.
        SQLiteConnection it = (SQLiteConnection) obj;
        switch (i) {
            case 0:
                return DeclarativeSubscriptionDataDao_Impl.runDeleteStep(declarativeSubscriptionDataDao_Impl, list, it);
            case 1:
                return DeclarativeSubscriptionDataDao_Impl.runUpdateStep(declarativeSubscriptionDataDao_Impl, list, it);
            case 2:
                return DeclarativeSubscriptionDataDao_Impl.runInsertStep(declarativeSubscriptionDataDao_Impl, list, it);
            // Kind 3 and any other unmatched value run the query step.
            default:
                return DeclarativeSubscriptionDataDao_Impl.runQueryStep(declarativeSubscriptionDataDao_Impl, list, it);
        }
    }
}
