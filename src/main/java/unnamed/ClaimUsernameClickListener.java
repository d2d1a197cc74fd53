/*
 * Binds one of two ClaimUsernameFragment click handlers to a view and captures the fragment and
 * the BioSite they act on. Type 0 sends clicks to the primary-button handler, and any other value
 * sends them to the secondary-button handler.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite;
import com.torlavio.unfold.biosite.presentation.growth.ClaimUsernameFragment;

public final class ClaimUsernameClickListener implements View.OnClickListener {
    /** Selects which click handler {@link #onClick(View)} calls. */
    public final int type;
    public final ClaimUsernameFragment fragment;
    /**
     * Bio site captured at construction and passed to the chosen handler with the fragment and the
     * clicked view, so each handler receives all three.
     */
    public final BioSite bioSite;

    public ClaimUsernameClickListener(ClaimUsernameFragment fragment, BioSite bioSite, int type) {
        this.type = type;
        this.fragment = fragment;
        this.bioSite = bioSite;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        BioSite bioSite = this.bioSite;
        ClaimUsernameFragment claimUsernameFragment = this.fragment;
        switch (type) {
            case 0:
                ClaimUsernameFragment.onPrimaryButtonClicked(claimUsernameFragment, bioSite, view);
                return;
            default:
                ClaimUsernameFragment.onSecondaryButtonClicked(claimUsernameFragment, bioSite, view);
                return;
        }
    }
}
