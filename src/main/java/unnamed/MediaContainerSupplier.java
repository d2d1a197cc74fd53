/*
 * Supplies a view for a media container on demand: invoking it builds the content view when
 * caseIndex is 0 and the overlay view otherwise.
 */
package unnamed;

import com.torlavio.unfold.ui.projects.engine.component.impl.media.UiMediaContainer;

import kotlin.jvm.functions.Function0;

public final class MediaContainerSupplier implements Function0 {
    public final int caseIndex;
    public final UiMediaContainer container;

    public MediaContainerSupplier(UiMediaContainer container, int caseIndex) {
        this.caseIndex = caseIndex;
        this.container = container;
    }

    /**
     * Each call reaches the container's factory again, because this class keeps no result between
     * calls.
     */
    @Override public final Object invoke() {
        int caseIndex = this.caseIndex;
        UiMediaContainer uiMediaContainer = container;
        switch (caseIndex) {
            case 0:
                return UiMediaContainer.createContentView(uiMediaContainer);
            default:
                return UiMediaContainer.createOverlayView(uiMediaContainer);
        }
    }
}
