package unnamed;

import androidx.compose.material3.SearchBarDefaults;
import androidx.compose.material3.SearchBarKt;
import androidx.compose.material3.SearchBarState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class SearchBarAction implements Function0 {
    public final int kind;
    public final SearchBarState state;
    public final CoroutineScope scope;

    /**
     * This two-argument constructor always sets kind to 0, so instances made with it always route
     * to SearchBarDefaults.a.
     */
    public SearchBarAction(SearchBarState searchBarState, CoroutineScope coroutineScope) {
        this.kind = 0;
        this.state = searchBarState;
        this.scope = coroutineScope;
    }

    /**
     * The scope comes first here, unlike in the other constructor; the explicit kind lets this
     * constructor reach cases 1 to 3 or any other value.
     */
    public SearchBarAction(CoroutineScope coroutineScope, SearchBarState searchBarState, int i) {
        this.kind = i;
        this.scope = coroutineScope;
        this.state = searchBarState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchBarDefaults.a(this.state, this.scope);
            case 1:
                CoroutineScope coroutineScope = this.scope;
                return SearchBarKt.i(this.state, coroutineScope);
            case 2:
                CoroutineScope coroutineScope2 = this.scope;
                return SearchBarKt.r(this.state, coroutineScope2);
            // Any kind outside 0 to 2 ends here, in SearchBarKt.u.
            default:
                CoroutineScope coroutineScope3 = this.scope;
                return SearchBarKt.u(this.state, coroutineScope3);
        }
    }
}
