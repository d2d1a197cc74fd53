/*
 * Exposes a PaymentsProviderFragment as a two-argument callback whose expected argument types
 * depend on which. 0 takes a String and a Bundle for observeCurrency$lambda$1. Any other value
 * takes a Boolean and an Integer for onExchangeTokenChanged$lambda$3.
 */
package unnamed;

import android.os.Bundle;

import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment;

import kotlin.jvm.functions.Function2;

public final class PaymentsProviderForwarder implements Function2 {
    public final int which;
    public final PaymentsProviderFragment fragment;

    public PaymentsProviderForwarder(PaymentsProviderFragment fragment, int which) {
        this.which = which;
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int which = this.which;
        PaymentsProviderFragment paymentsProviderFragment = this.fragment;
        switch (which) {
            case 0:
                // The casts happen only when invoke runs, so arguments of the other branch's types
                // throw ClassCastException there; null passes either cast unchanged.
                return PaymentsProviderFragment.observeCurrency$lambda$1(paymentsProviderFragment, (String) p1, (Bundle) p2);
            default:
                return PaymentsProviderFragment.onExchangeTokenChanged$lambda$3(paymentsProviderFragment, (Boolean) p1, (Integer) p2);
        }
    }
}
