/*
 * A click listener that remembers a PaymentsProviderFragment and a provider name. On click it
 * passes both, plus the clicked view, to one of three static handlers on the fragment: index 0
 * goes to primary, 1 to secondary, and any other value to tertiary.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.payments.providers.PaymentsProviderFragment;

public final class PaymentsProviderClickListener implements View.OnClickListener {

    public PaymentsProviderClickListener(PaymentsProviderFragment providerFragment, String providerName, int index) {
        this.obj = providerFragment;
        this.name = providerName;
        this.index = index;
    }

    @Override
    public final void onClick(View view){

        switch(this.index) {
            // Each case returns right after its call, so exactly one handler runs per click.
            case 0: PaymentsProviderFragment.onProviderPrimaryClick((PaymentsProviderFragment)this.obj,this.name, view); return;
            case 1: PaymentsProviderFragment.onProviderSecondaryClick((PaymentsProviderFragment)this.obj,this.name, view); return;
        }

        PaymentsProviderFragment.onProviderTertiaryClick((PaymentsProviderFragment)this.obj,this.name, view);
    }

    public final PaymentsProviderFragment obj;
    public final String name;
    public final int index;
}
