/*
 * Reads a fling-velocity limit from a ViewConfiguration captured at construction. The value is
 * read each time get is called, not cached.
 */
package unnamed;

import android.view.ViewConfiguration;

import androidx.core.util.Supplier;

// Supplies the scaled maximum (kind 0) or minimum fling velocity
public final class ViewFlingVelocitySupplier implements Supplier {
    public final int kind;
    public final ViewConfiguration viewConfiguration;
    
    public ViewFlingVelocitySupplier(final ViewConfiguration viewConfiguration, final int kind) {
        this.kind = kind;
        this.viewConfiguration = viewConfiguration;
    }
    
    @Override
    public final Object get() {
        switch (this.kind) {
            default: {
                // Values are in pixels per second scaled for the display density, and are
                // autoboxed to Integer because get returns Object.
                return this.viewConfiguration.getScaledMinimumFlingVelocity();
            }
            case 0: {
                return this.viewConfiguration.getScaledMaximumFlingVelocity();
            }
        }
    }
}
