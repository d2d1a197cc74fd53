/*
 * Implements WindowRecomposerFactory without any state. It hands the view to the companion's a and
 * returns that Recomposer, so its behaviour matches the companion call exactly.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.platform.WindowRecomposerFactory;

// Delegates recomposer creation to the factory's companion.
public final class WindowRecomposerFactoryImpl implements WindowRecomposerFactory {
    @Override // androidx.compose.ui.platform.WindowRecomposerFactory
    public final Recomposer createRecomposer(View view) {
        return WindowRecomposerFactory.Companion.a(view);
    }
}
