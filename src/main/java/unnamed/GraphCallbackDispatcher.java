/*
 * Forwards a completed GraphResponse, together with one stored object, to one of five static
 * handlers chosen by kind.
 */
package unnamed;

import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import java.util.ArrayList;

public final class GraphCallbackDispatcher implements GraphRequest.Callback {
    public final int kind;
    /**
     * The required type depends on kind: an ArrayList for 0, an InstrumentData for 1, a
     * GraphRequest.Callback for 2, a JSON array callback for 3 and a JSON object callback
     * otherwise. A mismatch throws ClassCastException in onCompleted.
     */
    public final Object target;

    public GraphCallbackDispatcher(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // com.facebook.GraphRequest.Callback
    public final void onCompleted(GraphResponse graphResponse) {
        // Any kind outside 0 to 3, negative ones included, reaches the object-callback branch.
        switch (this.kind) {
            case 0:
                ErrorReportHandler.a((ArrayList) this.target, graphResponse);
                return;
            case 1:
                ExceptionAnalyzer.a((InstrumentData) this.target, graphResponse);
                return;
            case 2:
                GraphRequest.a((GraphRequest.Callback) this.target, graphResponse);
                return;
            case 3:
                GraphRequest.Companion.c((GraphRequest.GraphJSONArrayCallback) this.target, graphResponse);
                return;
            default:
                GraphRequest.Companion.b((GraphRequest.GraphJSONObjectCallback) this.target, graphResponse);
                return;
        }
    }
}
