/*
 * Kotlin Function0 that passes one captured Android Context to a static helper chosen by kind and
 * returns that helper's result as an Object. The helpers belong to custom views, an adapter, a
 * component and a theme repository. Because the helper runs only inside invoke, the lookup is
 * deferred until a caller asks for the value. Kinds 0 to 21 each name one helper. 22 and every
 * unmatched value, negatives included, go to the default branch.
 */
package unnamed;

import android.content.Context;

import com.torlavio.unfold.announcement.component.onboard.OnBoardAnnouncementSurface;
import com.torlavio.unfold.biosite.data.theme.ThemeRepositoryImpl;
import com.torlavio.unfold.duration_picker.components.preset.DurationPresetButton;
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowView;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.sdui.presentation.nodes.membership.SduiMembershipView;
import com.torlavio.unfold.sounds.presentation.MusicMenuView;
import com.torlavio.unfold.sounds.presentation.browse.sections.tracks.TrackView;
import com.torlavio.unfold.subscriptions.presentation.comparison.ComparisonAdapter;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent;
import com.torlavio.unfold.views.CameraGalleryView;
import com.torlavio.unfold.views.ElevationImageView;
import com.torlavio.unfold.views.ScrollableFrameLayout;
import com.torlavio.unfold.views.color.AddBrandColorView;
import com.torlavio.unfold.views.text.TextColorsBaseComponentView;

import kotlin.jvm.functions.Function0;

public final class ContextViewFactory implements Function0 {
    public final int kind;
    /**
     * The same Context goes to every invocation, and each call runs the helper again, so this
     * class keeps no cached result.
     */
    public final Context context;

    public ContextViewFactory(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Context context = this.context;
        switch (i) {
            case 0:
                return AddBrandColorView.resolveColorItemSize(context);
            case 1:
                return CameraGalleryView.resolveThumbnailSize(context);
            case 2:
                return ComparisonAdapter.createDividerItemDecoration(context);
            // Kinds 3, 4 and 5 all go to DurationPresetButton and differ only in which of its
            // three helpers runs.
            case 3:
                return DurationPresetButton.resolveDefaultColor(context);
            case 4:
                return DurationPresetButton.resolveSelectedColor(context);
            case 5:
                return DurationPresetButton.resolveDisabledColor(context);
            case 6:
                return ElevationImageView.resolveElevation(context);
            case 7:
                // Kinds 7 to 9 likewise share MusicMenuView, and kinds 13 to 15 share RadioGroup.
                return MusicMenuView.resolveItemSpacing(context);
            case 8:
                return MusicMenuView.resolveIconSize(context);
            case 9:
                return MusicMenuView.resolveTextColor(context);
            case 10:
                return OnBoardAnnouncementSurface.createSpaceDimension(context);
            case 11:
                return ProjectBottomButtonMenuComponent.computeItemSpace(context);
            case 12:
                return ProjectBottomButtonMenuComponent.computeDoneButtonVisibleMargin(context);
            case 13:
                return RadioGroup.resolveCheckedColor(context);
            case 14:
                return RadioGroup.resolveUncheckedColor(context);
            case 15:
                return RadioGroup.resolveButtonSpacing(context);
            case 16:
                return ScrollableFrameLayout.resolveTouchSlop(context);
            case 17:
                return SduiMembershipView.computeOffsetThreshold(context);
            case 18:
                return TextColorsBaseComponentView.resolveColorSwatchSize(context);
            case 19:
                return ThemeRepositoryImpl.resolveFontsRootDirectory(context);
            case 20:
                return TrackView.resolveGray800Color(context);
            case 21:
                return VideoSegmentWindowView.defaultStrokeWidthPx(context);
            // The default covers kind 22 and any value outside 0 to 21. For example, 99 also
            // reaches defaultResizerSizePx and does not throw.
            default:
                return VideoSegmentWindowView.defaultResizerSizePx(context);
        }
    }
}
