/*
 * Wraps eight different zero-argument actions behind one Function0. Each call forwards five
 * captured values to a static target picked by variant. The two typed constructors fix variant at
 * 2 and 3 and store their parameters in fields whose names do not follow parameter order. invoke
 * reads the fields back in the order each target needs. The general constructor stores values by
 * position, so its caller must supply objects whose runtime types match the casts of the chosen
 * branch.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material3.DrawerState;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.UriHandler;
import androidx.compose.ui.unit.Density;

import bo.app.kd;

import com.torlavio.unfold.announcement.AnnouncementCallback;
import com.torlavio.unfold.announcement.AnnouncementManagerImpl;
import com.torlavio.unfold.backgroundremoval.BackgroundRemovalScreenState;
import com.torlavio.unfold.backgroundremoval.compose.BackgroundRemovalControlsKt;
import com.torlavio.unfold.biosite.presentation.components.BioSiteEditorInputView;
import com.torlavio.unfold.biosite.presentation.databinding.LayoutBioSiteEditorInputBinding;
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionHandleUiModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment$onOpenTextInput$customUrlWatcher$1;
import com.torlavio.unfold.biosite.presentation.edit.sections.social.EditBioSiteSocialsFragment$onOpenTextInput$removeIconWatcher$1;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScopeInstance;
import com.torlavio.unfold.sidemenu.presentation.settings.state.LegalOption;

import java.util.Map;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class BioSiteDispatchFunction0 implements Function0 {
    // selects the target the captured values are forwarded to
    public final int variant;
    /**
     * The field names only mark storage slots, and each branch casts them to its own types. For
     * example, first holds an AnnouncementManagerImpl in variant 0 and a DrawerState in variant 5.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object second;

    /**
     * Fixes variant 2, storing onSliderReleased in fourth and state in first. Case 2 reads fourth
     * first, so the slider callback still reaches the target as its first argument.
     */
    public BioSiteDispatchFunction0(Function0 onSliderReleased, BackgroundRemovalScreenState state, MutableState sliderValue, State progress, MutableFloatState progressState) {
        this.variant = 2;
        this.fourth = onSliderReleased;
        this.first = state;
        this.second = sliderValue;
        this.third = progress;
        this.fifth = progressState;
    }

    /**
     * Fixes variant 3, holding value in second and composable in third. submitInput receives value
     * last and composable second, matching the order case 3 uses.
     */
    public BioSiteDispatchFunction0(BioSiteEditorInputView.InputType inputType, BioSiteEditorInputView composable, Function1 section, LayoutBioSiteEditorInputBinding item, String value) {
        this.variant = 3;
        this.first = inputType;
        this.third = composable;
        this.fourth = section;
        this.fifth = item;
        this.second = value;
    }

    /**
     * Positional form for the other variants: first to fifth are passed to the target in this
     * order, which is how cases 0, 1, 4, 5, 6 and the default branch read them.
     */
    public BioSiteDispatchFunction0(Object first, Object second, Object third, Object fourth, Object fifth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Each call runs the target again, since nothing is cached here. A variant of 7 or above, or a
     * negative one, falls to the default branch. That branch casts first to Lazy and passes all
     * five values to bo.app.ta.a.
     */
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return AnnouncementManagerImpl.finishOnBoardAnnouncement((AnnouncementManagerImpl) this.first, (String) this.second, (FrameLayout) this.third, (Function0) this.fourth, (AnnouncementCallback) this.fifth);
            case 1:
                return BackdropScaffoldKt.l((BackdropValue) this.first, (Density) this.second, (AnimationSpec) this.third, (Function1) this.fourth, (SnackbarHostState) this.fifth);
            case 2:
                return BackgroundRemovalControlsKt.onSliderReleased((Function0) this.fourth, (BackgroundRemovalScreenState) this.first, (MutableState) this.second, (State) this.third, (MutableFloatState) this.fifth);
            case 3:
                return BioSiteEditorInputView.submitInput((BioSiteEditorInputView.InputType) this.first, (BioSiteEditorInputView) this.third, (Function1) this.fourth, (LayoutBioSiteEditorInputBinding) this.fifth, (String) this.second);
            case 4:
                return EditBioSiteSocialsFragment.applyTextInput((EditBioSiteSocialsFragment) this.first, (SectionHandleUiModel) this.second, (Function1) this.third, (EditBioSiteSocialsFragment$onOpenTextInput$customUrlWatcher$1) this.fourth, (EditBioSiteSocialsFragment$onOpenTextInput$removeIconWatcher$1) this.fifth);
            case 5:
                return NavigationDrawerKt.p((DrawerState) this.first, (Density) this.second, (FiniteAnimationSpec) this.third, (FiniteAnimationSpec) this.fourth, (FiniteAnimationSpec) this.fifth);
            case 6:
                return SettingsScopeInstance.openLegalLink((UriHandler) this.first, (String) this.second, (Function1) this.third, (LegalOption) this.fourth, (MutableState) this.fifth);
            default:
                return bo.app.ta.a((Lazy) this.first, (kd) this.second, (bo.app.ta) this.third, (Map) this.fourth, (JSONObject) this.fifth);
        }
    }
}
