/*
 * Click listener for the tipping editor that carries both the view binding and the
 * TippingFragment, so a handler can reach either on each click. Variant 0 calls TippingFragment.f
 * and any other variant calls TippingFragment.p, each with the binding, the fragment and the
 * clicked view in that order.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.presentation.databinding.FragmentEditBioSiteTippingBinding;
import com.torlavio.unfold.biosite.presentation.edit.sections.tipping.TippingFragment;

public final class TippingClickListener2 implements View.OnClickListener {
    public final int variant;
    public final FragmentEditBioSiteTippingBinding binding;
    public final TippingFragment fragment;

    /**
     * The constructor takes binding before fragment, the same order the handlers receive them; i
     * is not validated, so any nonzero value selects p.
     */
    public TippingClickListener2(FragmentEditBioSiteTippingBinding fragmentEditBioSiteTippingBinding, TippingFragment tippingFragment, int i) {
        this.variant = i;
        this.binding = fragmentEditBioSiteTippingBinding;
        this.fragment = tippingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.variant;
        TippingFragment tippingFragment = this.fragment;
        FragmentEditBioSiteTippingBinding fragmentEditBioSiteTippingBinding = this.binding;
        switch (i) {
            case 0:
                TippingFragment.f(fragmentEditBioSiteTippingBinding, tippingFragment, view);
                break;
            default:
                TippingFragment.p(fragmentEditBioSiteTippingBinding, tippingFragment, view);
                break;
        }
    }
}
