/*
 * Turns one LayoutItemFragment into a single-argument callback whose target is picked by classId.
 * invoke casts the argument to a List, View, StoryItemField or ClassicEditorWatermarkView and
 * passes it with the fragment to the matching static handler.
 */
package unnamed;

import android.view.View;

import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.views.ClassicEditorWatermarkView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class FragmentActionFunction
implements Function1 {
    // Chooses which fragment callback this instance forwards to.
    public final int classId;
    public final LayoutItemFragment fragment;

    @Override
    public final Object invoke(Object object) {
        switch (this.classId) {
            // Any id outside 0 to 4, such as 5, lands here and treats the argument as the loaded
            // item list.
            default: {
                return LayoutItemFragment.onItemsLoaded(this.fragment, (List)object);
            }
            case 4: {
                return LayoutItemFragment.handleViewAttach(this.fragment, (View)object);
            }
            case 3: {
                return LayoutItemFragment.handleViewClick(this.fragment, (View)object);
            }
            case 2: {
                return LayoutItemFragment.onStoryItemFieldChanged(this.fragment, (StoryItemField)object);
            }
            case 1: {
                return LayoutItemFragment.onWatermarkViewClicked(this.fragment, (ClassicEditorWatermarkView)object);
            }
            // Id 0 has no body and falls through to the selection call after the switch.
            case 0: 
        }
        return LayoutItemFragment.onStoryItemFieldSelected(this.fragment, (StoryItemField)object);
    }

    public FragmentActionFunction(LayoutItemFragment layoutItemFragment, int n) {
        this.classId = n;
        this.fragment = layoutItemFragment;
    }
}
