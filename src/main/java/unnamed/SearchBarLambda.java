/*
 * Binds a search bar view and its state to a String callback. Each query goes either to the change
 * handler or to the submit handler, depending on the variant.
 */
package unnamed;

import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarState;
import com.torlavio.unfold.sdui.presentation.nodes.search_bar.SduiSearchBarView;

import kotlin.jvm.functions.Function1;

public final class SearchBarLambda implements Function1 {
    public final int variant;
    public final SduiSearchBarView view;
    /**
     * The state is captured once, so every query this instance receives is applied to the same
     * state object.
     */
    public final SduiSearchBarState state;

    public SearchBarLambda(SduiSearchBarView view, SduiSearchBarState state, int variant) {
        this.variant = variant;
        this.view = view;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        SduiSearchBarState state = this.state;
        SduiSearchBarView view = this.view;
        String query = (String) value;
        // 0 means change, and any other value, such as 1, means submit.
        switch (variant) {
            case 0:
                return SduiSearchBarView.handleQueryChange(view, state, query);
            default:
                return SduiSearchBarView.handleQuerySubmit(view, state, query);
        }
    }
}
