/*
 * Supplies one ScrubbingNotchesAdapter dimension through a no-argument Function0: each invoke
 * calls a static adapter method chosen by the selector and returns its result as an Object.
 */
package unnamed;

import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingNotchesAdapter;

import kotlin.jvm.functions.Function0;

public final class ScrubbingNotchCountSupplier implements Function0 {
    public final int selector; // picks which adapter dimension invoke returns
    public final ScrubbingNotchesAdapter adapter;

    public ScrubbingNotchCountSupplier(ScrubbingNotchesAdapter adapter, int selector) {
        this.adapter = adapter;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // The checks run in order from 0 to 3; 4 and any other value, negatives included, return
        // getNotchHeightLarge.
        if (selector == 0) return ScrubbingNotchesAdapter.getNotchSpacing(adapter);
        if (selector == 1) return ScrubbingNotchesAdapter.lazyNotchWidth(adapter);
        if (selector == 2) return ScrubbingNotchesAdapter.getNotchHeightSmall(adapter);
        if (selector == 3) return ScrubbingNotchesAdapter.getNotchHeightMedium(adapter);
        return ScrubbingNotchesAdapter.getNotchHeightLarge(adapter);
    }
}
