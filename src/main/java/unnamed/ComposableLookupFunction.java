/*
 * Routes a single argument to one of thirty static callbacks chosen by a fixed kind, so one class
 * can stand in for many one-argument Kotlin lambdas. The kind is its only state. Each branch casts
 * the argument to the type its target takes, so a mismatched argument throws ClassCastException
 * before the callback runs. Kinds 0 to 19 reach screen and design-system composable callbacks, and
 * kinds 20 to 28 reach input method, serialization, HTTP and context menu helpers. Any other kind
 * goes to CookieKt.b.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager_androidKt;

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListAdditionalSettingsScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist.ComposableSingletons$MailingListEditorScreenKt;
import com.torlavio.unfold.library.design.compose.button.ComposableSingletons$SegmentedControlKt;
import com.torlavio.unfold.library.design.compose.button.SegmentedControl;
import com.torlavio.unfold.library.design.compose.search.ComposableSingletons$UnfoldSearchBarKt;
import com.torlavio.unfold.library.design.compose.tabs.ComposableSingletons$UnfoldTabsKt;
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabItemState;
import com.torlavio.unfold.navigation_header.ComposableSingletons$NavigationHeaderKt;
import com.torlavio.unfold.sidemenu.presentation.menu.SideMenuOption;
import com.torlavio.unfold.sidemenu.presentation.menu.composables.ComposableSingletons$SideMenuKt;
import com.torlavio.unfold.social_feed.SocialMediaAccount;
import com.torlavio.unfold.social_feed.internal.accountpicker.ComposableSingletons$SocialMediaAccountPickerScreenKt;
import com.torlavio.unfold.ui.contextmenu.ContextMenuManager;
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption;
import com.torlavio.unfold.ui.contextmenu.ContextMenuOptionsAdapter;
import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem;
import com.torlavio.unfold.video_editor.presentation.components.transitions.compose.ComposableSingletons$VideoTransitionsSimpleModifierPageKt;

import io.ktor.http.CookieDateParser;
import io.ktor.http.CookieKt;
import io.ktor.http.cio.ConnectionOptions;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.ContentConverter;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class ComposableLookupFunction implements Function1 {
    // Selects which callback receives the argument.
    public final int kind;

    /**
     * The instance holds no argument of its own, so it can be invoked repeatedly with different
     * inputs.
     */
    public ComposableLookupFunction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        switch (i) {
            // Kinds 0 to 3 feed the mailing list screens; all of them take a String except kind 1,
            // which takes SectionMailingList.InputFields.
            case 0:
                return ComposableSingletons$MailingListAdditionalSettingsScreenKt.onAdditionalSettingChange((String) obj);
            case 1:
                return ComposableSingletons$MailingListEditorScreenKt.onInputFieldsChange((SectionMailingList.InputFields) obj);
            case 2:
                return ComposableSingletons$MailingListEditorScreenKt.onTextChange((String) obj);
            case 3:
                return ComposableSingletons$MailingListEditorScreenKt.onValueChange((String) obj);
            // Kinds 4 to 10 each pass a String to a different navigation header callback.
            case 4:
                return ComposableSingletons$NavigationHeaderKt.onIconButtonClick((String) obj);
            case 5:
                return ComposableSingletons$NavigationHeaderKt.onMenuItemsSelect((String) obj);
            case 6:
                return ComposableSingletons$NavigationHeaderKt.onTitleClick((String) obj);
            case 7:
                return ComposableSingletons$NavigationHeaderKt.onMenuItemClick((String) obj);
            case 8:
                return ComposableSingletons$NavigationHeaderKt.onToggleClick((String) obj);
            case 9:
                return ComposableSingletons$NavigationHeaderKt.onFilledButtonClick((String) obj);
            case 10:
                return ComposableSingletons$NavigationHeaderKt.onOutlinedButtonClick((String) obj);
            // Kind 11 takes a SegmentedControl.Item, kind 12 a SideMenuOption, and kinds 13 and 14
            // a SocialMediaAccount.
            case 11:
                return ComposableSingletons$SegmentedControlKt.ignoreItemClick((SegmentedControl.Item) obj);
            case 12:
                return ComposableSingletons$SideMenuKt.onMenuOptionSelected((SideMenuOption) obj);
            case 13:
                return ComposableSingletons$SocialMediaAccountPickerScreenKt.onRemoveAccount((SocialMediaAccount) obj);
            case 14:
                return ComposableSingletons$SocialMediaAccountPickerScreenKt.onSelectAccount((SocialMediaAccount) obj);
            // Kinds 15 and 16 take a String query, kinds 17 and 18 an UnfoldTabItemState, and kind
            // 19 a TransitionItem.Direction.
            case 15:
                return ComposableSingletons$UnfoldSearchBarKt.onFirstQueryChange((String) obj);
            case 16:
                return ComposableSingletons$UnfoldSearchBarKt.onSecondQueryChange((String) obj);
            case 17:
                return ComposableSingletons$UnfoldTabsKt.onTabSelected((UnfoldTabItemState) obj);
            case 18:
                return ComposableSingletons$UnfoldTabsKt.onTabItemClick((UnfoldTabItemState) obj);
            case 19:
                return ComposableSingletons$VideoTransitionsSimpleModifierPageKt.onDirectionSelected((TransitionItem.Direction) obj);
            // Kind 20 takes an Android View, kind 21 a ContentConverter and kind 22 a kotlin Pair.
            case 20:
                return ComposeInputMethodManager_androidKt.a((View) obj);
            case 21:
                return Configuration.a((ContentConverter) obj);
            case 22:
                return ConnectionOptions.b((Pair) obj);
            // Kinds 23 and 24 take the same ContextMenuOption type but reach different owners: the
            // ContextMenu and the options adapter.
            case 23:
                return ContextMenuManager.ContextMenu.onOptionSelected((ContextMenuOption) obj);
            case 24:
                return ContextMenuOptionsAdapter.ignoreMenuOptionSelected((ContextMenuOption) obj);
            // Kinds 25 to 28 each pass a boxed Character to a separate CookieDateParser method;
            // the cast lets null through and leaves it to the callee.
            case 25:
                return CookieDateParser.e((Character) obj);
            case 26:
                return CookieDateParser.c((Character) obj);
            case 27:
                return CookieDateParser.i((Character) obj);
            case 28:
                return CookieDateParser.h((Character) obj);
            // Any kind outside 0 to 28, negatives included, lands here and must receive a
            // kotlin.text.MatchResult.
            default:
                return CookieKt.b((MatchResult) obj);
        }
    }
}
