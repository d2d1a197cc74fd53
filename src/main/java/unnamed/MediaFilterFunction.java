/*
 * Defers creating either a filter renderer or a filter controller for a MediaFilterView, passing
 * the stored Context and view to the matching static method when invoke runs.
 */
package unnamed;

import android.content.Context;

import com.torlavio.unfold.views.MediaFilterView;

import kotlin.jvm.functions.Function0;

// Two zero-argument lambdas of MediaFilterView merged into one class; the constructor used picks the body.
public final class MediaFilterFunction implements Function0 {
    public final int id;
    public final Context context;
    public final MediaFilterView filterView;

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return MediaFilterView.createFilterRenderer(this.context, this.filterView);
            default:
                return MediaFilterView.createFilterController(this.context, this.filterView);
        }
    }

    /**
     * Context-first parameter order sets id 0, so invoke calls createFilterRenderer.
     */
    public MediaFilterFunction(final Context context, final MediaFilterView filterView) {
        this.id = 0;
        this.context = context;
        this.filterView = filterView;
    }

    /**
     * View-first parameter order sets id 1, so invoke reaches the default branch and calls
     * createFilterController; swapping argument order at a call site swaps which object is
     * created.
     */
    public MediaFilterFunction(final MediaFilterView filterView, final Context context) {
        this.id = 1;
        this.filterView = filterView;
        this.context = context;
    }
}
