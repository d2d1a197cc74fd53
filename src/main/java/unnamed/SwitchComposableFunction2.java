/*
 * Packs seven composable calls behind one Function2 by storing up to three untyped arguments, a
 * boolean and an int. When invoke receives a Composer and an Integer, it casts the untyped slots
 * back to the types the selected branch needs. The kind picks both the target and the meaning of
 * first, second and third, so the slot order a constructor writes must match the casts in that
 * branch. Two constructors fix the kind themselves and fill the slots that case 1 and case 3 read.
 * The other two take the kind from the caller.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material3.AnalogTimePickerState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.state.ToggleableState;

import com.torlavio.unfold.account.presentation.details.UserAccountScreenKt;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalScreenKt;
import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsTopLinksSectionKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountLogoutScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchComposableFunction2 implements Function2 {
    // selects which target this lambda forwards to
    public final int kind;
    /**
     * The three Object slots carry different types for each kind. For kind 2 they hold a
     * ToggleableState, a Modifier and CheckboxColors. For kind 5 they hold a Modifier, an
     * AnalogTimePickerState and TimePickerColors.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    /**
     * The boolean is forwarded at a position that varies by target: first for kind 2 and the
     * default, second for kind 1, third for kind 3, and fourth for kinds 0, 4 and 5.
     */
    public final boolean flag;

    /**
     * General constructor: the last int becomes kind and the int before it becomes changed.
     */
    public SwitchComposableFunction2(Object obj, Object obj2, Object obj3, boolean z, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // A cast in the chosen branch throws ClassCastException if a slot was filled with another
        // type, for example a String in first when kind is 2.
        switch (i) {
            case 0: {
                String s = (String) first;
                String s1 = (String) second;
                List list = (List) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return AnalyticsTopLinksSectionKt.sectionUpdateScope(s, s1, list, this.flag, this.changed, composer, intValue);
            }
            case 1: {
                BoxScope scope = (BoxScope) first;
                Function0 function = (Function0) second;
                Function0 function1 = (Function0) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return BackgroundRemovalScreenKt.renderOverlayButtons(scope, this.flag, function, function1, this.changed, composer, intValue);
            }
            case 2: {
                ToggleableState state = (ToggleableState) first;
                Modifier modifier = (Modifier) second;
                CheckboxColors colors = (CheckboxColors) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return CheckboxKt.d(this.flag, state, modifier, colors, this.changed, composer, intValue);
            }
            case 3: {
                // For kind 3 the settings instance is read from second and the String from first.
                // This matches the slot layout of the kind-3 constructor below, not the parameter
                // order of renderSwitchItem.
                SettingsScopeInstance instance = (SettingsScopeInstance) second;
                String s = (String) first;
                Function1 function = (Function1) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SettingsScopeInstance.renderSwitchItem(instance, s, this.flag, function, this.changed, composer, intValue);
            }
            case 4: {
                String s = (String) first;
                Function0 function = (Function0) second;
                Function0 function1 = (Function0) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return SocialMediaAccountLogoutScreenKt.renderLogoutDialog(s, function, function1, this.flag, this.changed, composer, intValue);
            }
            case 5: {
                Modifier modifier = (Modifier) first;
                AnalogTimePickerState state = (AnalogTimePickerState) second;
                TimePickerColors colors = (TimePickerColors) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return TimePickerKt.q(modifier, state, colors, this.flag, this.changed, composer, intValue);
            }
            // Kind 6, and any other value outside 0 to 5, lands here, where all three slots must
            // hold Function0 instances.
            default: {
                Function0 function = (Function0) first;
                Function0 function1 = (Function0) second;
                Function0 function2 = (Function0) third;
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                return UserAccountScreenKt.renderAccountActions(this.flag, function, function1, function2, this.changed, composer, intValue);
            }
        }
    }

    /**
     * Fixes kind to 1, storing the BoxScope in first and the two callbacks in second and third,
     * the order in which case 1 reads them.
     */
    public SwitchComposableFunction2(BoxScope boxScope, boolean z, Function0 function0, Function0 function02, int i) {
        this.kind = 1;
        this.first = boxScope;
        this.flag = z;
        this.second = function0;
        this.third = function02;
        this.changed = i;
    }

    /**
     * Fixes kind to 3 and swaps the placement: the settings instance goes to second and the String
     * to first, so case 3 must read them that way.
     */
    public SwitchComposableFunction2(SettingsScopeInstance settingsScopeInstance, String str, boolean z, Function1 function1, int i) {
        this.kind = 3;
        this.second = settingsScopeInstance;
        this.first = str;
        this.flag = z;
        this.third = function1;
        this.changed = i;
    }

    /**
     * Sets the fields exactly as the general constructor does, but takes the boolean first instead
     * of fourth.
     */
    public SwitchComposableFunction2(boolean z, Object obj, Object obj2, Object obj3, int i, int i2) {
        this.kind = i2;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.changed = i;
    }
}
