/*
 * Turns one of three static BrowseMusicFragment calls into a no-argument function bound to a
 * fragment. Index 0 calls createItemListener, 1 calls createAdapter, and any other value calls
 * loadNextPage. The result is returned as given, so callers cast it to what they expect.
 */
package unnamed;

import com.torlavio.unfold.sounds.presentation.BrowseMusicFragment;

import kotlin.jvm.functions.Function0;

public final class BrowseMusicAction implements Function0 {
    public final int caseIndex;
    public final BrowseMusicFragment fragment;

    public BrowseMusicAction(BrowseMusicFragment browseMusicFragment, int i) {
        this.caseIndex = i;
        this.fragment = browseMusicFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        BrowseMusicFragment browseMusicFragment = this.fragment;
        switch (this.caseIndex) {
            case 0:
                return BrowseMusicFragment.createItemListener(browseMusicFragment);
            case 1:
                return BrowseMusicFragment.createAdapter(browseMusicFragment);
            default:
                return BrowseMusicFragment.loadNextPage(browseMusicFragment);
        }
    }
}
