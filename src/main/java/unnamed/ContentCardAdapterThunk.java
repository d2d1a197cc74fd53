/*
 * Captures a position and a ContentCardAdapter and delays one of two static adapter calls, chosen
 * by kind, until invoke().
 */
package unnamed;

import com.braze.ui.contentcards.adapters.ContentCardAdapter;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ContentCardAdapterThunk implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ int position;
    public final /* synthetic */ ContentCardAdapter adapter;

    /**
     * Position comes before kind here, unlike the field order, so swapping the two ints at a call
     * site still compiles but selects the wrong branch or position.
     */
    public ContentCardAdapterThunk(final int position, final int kind, final ContentCardAdapter adapter) {
        this.kind = kind;
        this.position = position;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContentCardAdapter.b(this.position, this.adapter);
            default:
                return ContentCardAdapter.j(this.position, this.adapter);
        }
    }
}
