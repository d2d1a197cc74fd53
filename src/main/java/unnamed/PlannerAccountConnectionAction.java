/*
 * Pairs a connected-account DAO with one account so that a database step can run later against a
 * SQLiteConnection the caller supplies. Kind picks removeAccountLambda, insertAccountLambda or
 * updateAccountLambda, and each one receives the DAO, the account and the connection.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import com.torlavio.unfold.planner.data.database.dao.PlannerConnectedAccountDao_Impl;
import com.torlavio.unfold.planner.data.database.entity.PlannerConnectedAccountLocal;

import kotlin.jvm.functions.Function1;

public final class PlannerAccountConnectionAction implements Function1 {
    public final int kind;
    public final PlannerConnectedAccountDao_Impl dao;
    public final PlannerConnectedAccountLocal account;

    public PlannerAccountConnectionAction(PlannerConnectedAccountDao_Impl plannerConnectedAccountDao_Impl, PlannerConnectedAccountLocal plannerConnectedAccountLocal, int i) {
        this.kind = i;
        this.dao = plannerConnectedAccountDao_Impl;
        this.account = plannerConnectedAccountLocal;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 calls removeAccountLambda, 1 calls insertAccountLambda, and any other value calls
        // updateAccountLambda. The argument must be a SQLiteConnection or the cast throws, and its
        // open state is up to the caller.
        switch (this.kind) {
            case 0:
                return PlannerConnectedAccountDao_Impl.removeAccountLambda(this.dao, this.account, (SQLiteConnection) obj);
            case 1:
                return PlannerConnectedAccountDao_Impl.insertAccountLambda(this.dao, this.account, (SQLiteConnection) obj);
            default:
                return PlannerConnectedAccountDao_Impl.updateAccountLambda(this.dao, this.account, (SQLiteConnection) obj);
        }
    }
}
