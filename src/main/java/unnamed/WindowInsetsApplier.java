/*
 * Stateless insets listener that returns whatever ViewGroupCompat.b gives for the view and insets
 * it receives.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.view.ViewGroupCompat;

/**
 * Window insets listener that delegates to ViewGroupCompat.
 */
public final class WindowInsetsApplier implements View.OnApplyWindowInsetsListener {

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return ViewGroupCompat.b(view, insets);
    }
}
