package unnamed;

import androidx.compose.material.ColorsKt;
import androidx.compose.material3.ColorSchemeKt;

import com.torlavio.unfold.adapters.ColorsPagerAdapter;
import com.torlavio.unfold.backgroundpicker.colorpicker.ColorSaturationValuePickerView;
import com.torlavio.unfold.biosite.presentation.auth.ComposableSingletons$AccountVerificationScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.acuitylinks.ComposableSingletons$AcuityLinksListScreenKt;
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentDragAndDropBehaviour;
import com.torlavio.unfold.ui.projects.engine.behaviour.ComponentShadowBehaviour;
import com.torlavio.unfold.video_engine.renderer.ColoredRectangleRenderer;
import com.mellevik.templatedatakit.CommonServiceLocator;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier2 implements Function0 {
    /**
     * Any int is accepted; nothing checks it against the 0 to 28 range.
     */
    public final int dispatchIndex;

    public LazyValueSupplier2(final int dispatchIndex) {
        this.dispatchIndex = dispatchIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.dispatchIndex) {
            default:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback1890932741B();
            // Indices 0 to 2 initialize the saturation, value and selector parts of the color
            // picker view, in that order.
            case 0:
                return ColorSaturationValuePickerView.lazySaturationInitializer();
            case 1:
                return ColorSaturationValuePickerView.lazyValueInitializer();
            case 2:
                return ColorSaturationValuePickerView.lazySelectorInitializer();
            // Indices 3, 4 and 6 reach Compose color helpers from Material 3 and Material; what
            // each returns is decided there.
            case 3:
                return ColorSchemeKt.b();
            case 4:
                return ColorSchemeKt.a();
            case 5:
                return ColoredRectangleRenderer.createBackgroundRect();
            case 6:
                return ColorsKt.a();
            // Indices 7 to 9 all come from the colors pager adapter.
            case 7:
                return ColorsPagerAdapter.ignoreAction();
            case 8:
                return ColorsPagerAdapter.ignoreSignal();
            case 9:
                return ColorsPagerAdapter.ignoreEvent();
            // Index 10 calls createCoroutineScope again on every invoke, since nothing here stores
            // the result.
            case 10:
                return CommonServiceLocator.createCoroutineScope();
            // Indices 11 and 12 initialize the drag-and-drop and shadow behaviours of a project
            // component.
            case 11:
                return ComponentDragAndDropBehaviour.lazyDragInitializer();
            case 12:
                return ComponentShadowBehaviour.lazyShadowInitializer();
            // Indices 13 to 18 cover the account verification holder; the letter suffixes do not
            // follow index order, so 13 is error A and 17 is success A.
            case 13:
                return ComposableSingletons$AccountVerificationScreenKt.noopErrorCallbackA();
            case 14:
                return ComposableSingletons$AccountVerificationScreenKt.noopSuccessCallbackB();
            case 15:
                return ComposableSingletons$AccountVerificationScreenKt.noopDefaultCallbackA();
            case 16:
                return ComposableSingletons$AccountVerificationScreenKt.noopDefaultCallbackB();
            case 17:
                return ComposableSingletons$AccountVerificationScreenKt.noopSuccessCallbackA();
            case 18:
                return ComposableSingletons$AccountVerificationScreenKt.noopSuccessCallbackC();
            // Indices 19 to 28 and the default all read from the links-list preview holder,
            // grouped by the number in the name: 19 to 22 share one, 23 to 26 another, and 27, 28
            // and the default a third.
            case 19:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback874734795C();
            case 20:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback874734795E();
            case 21:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback874734795B();
            case 22:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback874734795D();
            case 23:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback203904619D();
            case 24:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback203904619B();
            case 25:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback203904619C();
            case 26:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback203904619A();
            case 27:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback1890932741D();
            case 28:
                return ComposableSingletons$AcuityLinksListScreenKt.previewNoOpCallback1890932741C();
        }
    }
}
