/*
 * Fills a Bundle with a planner media entity and a product page so that one of two fragments can
 * be created from it. Selector 0 uses the caption editor's argument builder; any other value uses
 * the media manager's.
 */
package unnamed;

import android.os.Bundle;

import com.torlavio.unfold.planner.presentation.captions.EditCaptionFragment;
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment;
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity;
import com.torlavio.unfold.tracker.ProductPage;

import kotlin.jvm.functions.Function1;

public final class MediaCaptionBundleFunction implements Function1 {
    /**
     * Entity and page are captured once, so every bundle filled by one instance carries the same
     * pair.
     */
    public final PlannerMediaViewEntity entity;
    public final ProductPage productPage;
    // Selects which fragment's arguments are filled in
    public final int variant;

    public MediaCaptionBundleFunction(PlannerMediaViewEntity plannerMediaViewEntity, ProductPage productPage, int i) {
        this.variant = i;
        this.entity = plannerMediaViewEntity;
        this.productPage = productPage;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument is cast to Bundle, and whatever the chosen builder returns is passed back
        // to the caller unchanged.
        switch (this.variant) {
            case 0:
                ProductPage productPage = this.productPage;
                return ((EditCaptionFragment.Companion) null).buildArguments(this.entity, productPage, (Bundle) obj);
            default:
                ProductPage productPage2 = this.productPage;
                return ManageMediaFragment.Companion.configureArguments(this.entity, productPage2, (Bundle) obj);
        }
    }
}
