/*
 * Maps an integer variant to one of thirty default callbacks from the colour picker, link list,
 * analytics, bottom navigation, layout selector and mailing-list screens, and exposes the chosen
 * one through a single one-argument function object. invoke casts or unboxes the argument to the
 * type the selected callback takes and returns whatever that callback returns. An instance holds
 * no state beyond its variant. Variants 0 to 28 each have their own case; any other value,
 * including negative ones and values of 30 or more, reaches the mailing-list text callback.
 */
package unnamed;

import com.torlavio.unfold.adapters.ColorPickerAdapter;
import com.torlavio.unfold.adapters.ColorsPagerAdapter;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorHuePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorPalettePickerView;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorSaturationValuePickerView;
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod;
import com.torlavio.unfold.biosite.domain.biosite.entities.AvailableLayout;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionAcuityLinks;
import com.torlavio.unfold.biosite.presentation.analytics.composables.ComposableSingletons$AnalyticsPeriodRadioGroupKt;
import com.torlavio.unfold.biosite.presentation.components.ComposableSingletons$LayoutSelectorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.ComposableSingletons$AcuityLinksListScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.fragments.color.ColorPaletteFragment;
import com.torlavio.unfold.models.Texture;
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem;
import com.torlavio.unfold.ui.home.bottom.ComposableSingletons$BottomNavigationMenuKt;
import com.torlavio.unfold.util.type.ColorListItem;
import com.torlavio.unfold.views.ColorPickerListView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ComposableSingletonsInvoker implements Function1 {
    /**
     * Values outside 0 to 28 all share the default branch, so an unexpected number silently
     * behaves like variant 29.
     */
    public final int variant;

    public ComposableSingletonsInvoker(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object argument) {
        switch (this.variant) {
            case 0:
                // Unboxes a Float, so a Double or Integer argument fails even when it holds the
                // same number.
                return ColorHuePickerView.defaultOnHueChanged(((Float) argument).floatValue());
            case 1:
                // Unlike cases 4 and 5, this branch passes the Boolean boxed, so a null reaches
                // the callback instead of failing here.
                return ColorPaletteFragment.defaultOnPaletteToggled((Boolean) argument);
            case 2:
                return ColorPalettePickerView.defaultOnColorSelected(((Integer) argument).intValue());
            case 3:
                return ColorPalettePickerView.defaultOnColorChanged(((Integer) argument).intValue());
            case 4:
                return ColorPalettePickerView.defaultOnPickerToggled(((Boolean) argument).booleanValue());
            case 5:
                return ColorPalettePickerView.defaultOnModeToggled(((Boolean) argument).booleanValue());
            case 6:
                return ColorPalettePickerView.defaultOnColorAdded(((Integer) argument).intValue());
            case 7:
                return ColorPickerAdapter.defaultOnColorItemClick((ColorListItem) argument);
            case 8:
                return ColorPickerAdapter.defaultOnTextureClick((Texture) argument);
            case 9:
                return ColorPickerListView.defaultOnColorClick(((Integer) argument).intValue());
            case 10:
                return ColorPickerListView.defaultOnTextureClick((Texture) argument);
            case 11:
                return ColorPickerListView.defaultOnToggle(((Boolean) argument).booleanValue());
            case 12:
                return ColorSaturationValuePickerView.defaultOnColorChanged(((Integer) argument).intValue());
            case 13:
                return ColorSaturationValuePickerView.defaultOnSaturationChanged(((Integer) argument).intValue());
            case 14:
                return ColorSaturationValuePickerView.defaultOnValueChanged(((Integer) argument).intValue());
            case 15:
                // Passes the Boolean boxed, as case 1 does, so null is not rejected at this point.
                return ColorsPagerAdapter.defaultOnToggle((Boolean) argument);
            case 16:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinkClick((SectionAcuityLinks.Link) argument);
            case 17:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinkEdit((SectionAcuityLinks.Link) argument);
            case 18:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinkDelete((SectionAcuityLinks.Link) argument);
            case 19:
                // The raw List cast checks only that the argument is a List; element types are not
                // verified until the callback reads the elements.
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinksReordered((List) argument);
            case 20:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinkToggle((SectionAcuityLinks.Link) argument);
            case 21:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinksChanged((List) argument);
            case 22:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinkMoveUp((SectionAcuityLinks.Link) argument);
            case 23:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinkMoveDown((SectionAcuityLinks.Link) argument);
            case 24:
                return ComposableSingletons$AcuityLinksListScreenKt.defaultOnLinksSaved((List) argument);
            case 25:
                // Casts to the nested Type of ClickAnalyticsPeriod, not to ClickAnalyticsPeriod
                // itself.
                return ComposableSingletons$AnalyticsPeriodRadioGroupKt.defaultOnPeriodSelected((ClickAnalyticsPeriod.Type) argument);
            case 26:
                return ComposableSingletons$BottomNavigationMenuKt.defaultOnItemSelected((BottomNavigationMenuItem) argument);
            case 27:
                // Case 27 takes a layout id string, while case 28 takes the AvailableLayout
                // object; the two are not interchangeable.
                return ComposableSingletons$LayoutSelectorScreenKt.defaultOnLayoutIdSelected((String) argument);
            case 28:
                return ComposableSingletons$LayoutSelectorScreenKt.defaultOnLayoutSelected((AvailableLayout) argument);
            // Reached for variant 29 and for every value outside 0 to 28.
            default:
                return ComposableSingletons$MailingListAdditionalSettingsScreenKt.defaultOnTextChanged((String) argument);
        }
    }
}
