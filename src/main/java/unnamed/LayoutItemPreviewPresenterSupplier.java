/*
 * Zero-argument function bound to one presenter that returns the result of loadMirrorNodeIds or
 * countMediaFields called with that presenter.
 */
package unnamed;

import com.torlavio.unfold.ui.edit.preview.LayoutItemPreviewPresenter;

import kotlin.jvm.functions.Function0;

/**
 * Supplier that calls one of the presenter's static helpers, chosen by variant.
 */
public final class LayoutItemPreviewPresenterSupplier implements Function0 {

    public final int variant;
    public final LayoutItemPreviewPresenter presenter;

    public LayoutItemPreviewPresenterSupplier(LayoutItemPreviewPresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects loadMirrorNodeIds; 1 and any other value, negative included, select
        // countMediaFields, and the result is returned as an Object, boxed if primitive.
        switch (variant) {
            case 0:
                return LayoutItemPreviewPresenter.loadMirrorNodeIds(presenter);
            default:
                return LayoutItemPreviewPresenter.countMediaFields(presenter);
        }
    }
}
