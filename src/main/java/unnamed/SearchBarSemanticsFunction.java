/*
 * Captures a label, a description and an enabled flag and applies them to a
 * SemanticsPropertyReceiver through one of two static SearchBarDefaults functions.
 */
package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

// Semantics function for the search bar; kind picks which variant is applied.
public final class SearchBarSemanticsFunction implements Function1 {

    public final int kind;
    public final boolean enabled;
    public final String description;
    public final String label;

    /**
     * The parameter order here (label, description, enabled) differs from the call order in invoke
     * (label, enabled, description).
     */
    public SearchBarSemanticsFunction(int kind, String label, String description, boolean enabled) {
        this.kind = kind;
        this.label = label;
        this.enabled = enabled;
        this.description = description;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 selects c; every other value selects g.
        switch (kind) {
            case 0:
                return SearchBarDefaults.c(label, enabled, description, (SemanticsPropertyReceiver) obj);
            default:
                return SearchBarDefaults.g(label, enabled, description, (SemanticsPropertyReceiver) obj);
        }
    }
}
