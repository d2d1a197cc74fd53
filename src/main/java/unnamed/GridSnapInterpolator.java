/*
 * Interpolator whose output for each input fraction comes straight from the grid snap helper's
 * static interpolate function.
 */
package unnamed;

import android.view.animation.Interpolator;

import com.kingfisher.easyviewindicator.GridLayoutSnapHelper;

public final class GridSnapInterpolator implements Interpolator {
    @Override // android.animation.TimeInterpolator
    public final float getInterpolation(float f) {
        return GridLayoutSnapHelper.interpolate(f);
    }
}
