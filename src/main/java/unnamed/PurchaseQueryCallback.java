/*
 * Serves two unrelated callback roles from one set of five captured values. As a
 * CallbackToFutureAdapter resolver, it hands an executor, tracer, label, block and live data to
 * OperationKt.a together with the completer. As a purchases listener, it hands a flag, use case,
 * label, date and listener to QueryPurchasesByTypeUseCase.a with the billing result and list. The
 * fields hold different types in each role, so an instance works only in the role its constructor
 * arguments were built for.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.work.OperationKt;
import androidx.work.Tracer;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.revenuecat.purchases.google.usecase.QueryPurchasesByTypeUseCase;

import java.util.Date;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

public final class PurchaseQueryCallback implements CallbackToFutureAdapter.Resolver, PurchasesResponseListener {
    public final String label;
    public final Object executorOrFlag;
    public final Object tracerOrUseCase;
    public final Object blockOrDate;
    public final Object stateOrListener;

    /**
     * The arguments are untyped. Here obj3 goes to blockOrDate and obj4 to stateOrListener, while
     * str comes last but is stored as label.
     */
    public PurchaseQueryCallback(Object obj, Object obj2, Object obj3, Object obj4, String str) {
        this.executorOrFlag = obj;
        this.tracerOrUseCase = obj2;
        this.label = str;
        this.blockOrDate = obj3;
        this.stateOrListener = obj4;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Throws ClassCastException if this instance was built with the purchase-query argument
        // types.
        return OperationKt.a((Executor) this.executorOrFlag, (Tracer) this.tracerOrUseCase, this.label, (Function0) this.blockOrDate, (MutableLiveData) this.stateOrListener, completer);
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // The same fields are cast to the purchase-query types here, so the resolver-built
        // instance fails on this path.
        QueryPurchasesByTypeUseCase.a((AtomicBoolean) this.executorOrFlag, (QueryPurchasesByTypeUseCase) this.tracerOrUseCase, this.label, (Date) this.blockOrDate, (PurchasesResponseListener) this.stateOrListener, billingResult, list);
    }
}
