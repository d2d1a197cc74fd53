/*
 * Captures one List and, when invoked with a single argument, forwards both to one of nine
 * functions chosen by variant. The captured list is passed in every branch. The invoke argument is
 * cast to the type each target expects, so a mismatch throws ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.foundation.pager.PagerMeasureKt;
import androidx.compose.ui.layout.Placeable;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.StatusRunnable;

import com.torlavio.unfold.biosite.presentation.audience.BioSiteAudienceScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsViewModel;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.library.design.compose.color.ComposableSingletons$UnfoldGradientsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.SequencesKt___SequencesKt$minus$4;

public final /* synthetic */ class ListItemDispatcher implements Function1 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ List list;

    /**
     * Takes the list first and the variant second. The list is stored as given, without a null
     * check, and handed on unchanged.
     */
    public /* synthetic */ ListItemDispatcher(List list, int i) {
        this.variant = i;
        this.list = list;
    }

    public final Object invoke(Object obj) {
        int i = this.variant;
        List list = this.list;
        switch (i) {
            case 0:
                return BioSiteAudienceScreenKt.itemKeyAt(list, (Integer) obj);
            case 1:
                return BioSiteAudienceScreenKt.populateListPreview(list, (LazyListScope) obj);
            case 2:
                return BioSiteAudienceScreenKt.populateAllPagesList(list, (LazyListScope) obj);
            case 3:
                return ComposableSingletons$UnfoldGradientsKt.addGradientItems(list, (LazyGridScope) obj);
            case 4:
                // Variant 4 pairs the captured list with a second List supplied to invoke.
                return EditBioSiteSocialsViewModel.updateSocialList(list, (List) obj);
            case 5:
                // In variant 5 the order flips: the invoke argument, cast to the fragment, comes
                // first and the captured list second.
                return LayoutItemFragment.onItemsLoaded((LayoutItemFragment) obj, list);
            case 6:
                return PagerMeasureKt.e(list, (Placeable.PlacementScope) obj);
            case 7:
                // Variant 7 forwards the invoke argument uncast, so a value of any type reaches
                // the sequence helper.
                return SequencesKt___SequencesKt$minus$4.a(list, obj);
            default:
                // Variant 8 and every higher or negative value reach StatusRunnable.d with a
                // WorkDatabase argument.
                return StatusRunnable.d(list, (WorkDatabase) obj);
        }
    }
}
