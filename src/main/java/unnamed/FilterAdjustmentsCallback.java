/*
 * Turns a FilterAdjustmentsFragment into a one-argument callback. The id decides whether the
 * incoming value is treated as a new adjustment amount or as the newly chosen adjustment.
 */
package unnamed;

import com.torlavio.filtersframework.image_processor.ImageProcessorHandler;
import com.torlavio.unfold.fragments.filter.FilterAdjustmentsFragment;

import kotlin.jvm.functions.Function1;

public final class FilterAdjustmentsCallback implements Function1 {
    public final int id;
    public final FilterAdjustmentsFragment fragment;

    public FilterAdjustmentsCallback(FilterAdjustmentsFragment filterAdjustmentsFragment, int id) {
        this.id = id;
        this.fragment = filterAdjustmentsFragment;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        FilterAdjustmentsFragment filterAdjustmentsFragment = this.fragment;
        switch (id) {
            case 0:
                // With id 0 the argument must be a Float, and with any other id it must be an
                // ImageProcessorHandler.Adjustment, or the cast throws.
                return FilterAdjustmentsFragment.onAdjustmentValueChanged(filterAdjustmentsFragment, (Float) value);
            default:
                return FilterAdjustmentsFragment.onAdjustmentSelected(filterAdjustmentsFragment, (ImageProcessorHandler.Adjustment) value);
        }
    }
}
