/*
 * Captures the full argument list of one of two composable calls, so the call can be replayed
 * later as a Function2 that takes a Composer and an Integer. Each constructor fixes the selector
 * and stores its parameters into one shared set of fields. As a result, a field holds a different
 * kind of value depending on which constructor ran, and invoke casts each field back to what that
 * constructor stored. All fields are final and set once, so each replay passes the same captured
 * arguments; only the Composer and the integer from the caller change.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torlavio.unfold.biosite.domain.biosite.entities.ColorThemeAsset;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.LinkSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.theme.EditThemeTabContentKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ColorThemeEditorLambda implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int classId;
    /**
     * Holds a ColorThemeAsset under the theme constructor but the onEdit Function1 under the
     * link-section constructor.
     */
    public final Object backgroundAsset;
    /**
     * The three int flags are forwarded unchanged to whichever target runs; invoke appends the
     * caller's Integer after them.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final boolean enabled;
    /**
     * Holds the first ColorThemeAsset.Color or the link-section ScreenState, depending on the
     * constructor.
     */
    public final Object firstArg;
    /**
     * Holds a ColorThemeAsset for the theme path or the onSelect Function1 for the link-section
     * path.
     */
    public final Object fourthAsset;
    public final int extraFlags;
    public final Modifier modifier;
    /**
     * Typed as kotlin.Function so it can hold either the theme path's Function0 or the
     * link-section path's onDelete Function1.
     */
    public final Function onFourthChange;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Function onSecondChange;
    public final Function onThirdChange;
    /**
     * Holds a ColorThemeAsset.Color or the SnapshotState; thirdColor below likewise holds a Color
     * or the onValueChange Function1.
     */
    public final Object secondColor;
    public final Object thirdColor;

    /**
     * Link-section constructor, selector 1. It parks several Function1 callbacks in fields named
     * for the theme layout: for example, onMove goes into onThirdChange and onEdit into
     * backgroundAsset. invoke's default branch reads them back from the same slots.
     */
    public ColorThemeEditorLambda(EditBioSiteLinksViewModel.ScreenState screenState, EditBioSiteLinksViewModel.SnapshotState snapshotState, Function1 onValueChange, boolean enabled, Function1 onToggle, Function0 onAction, Function1 onMove, Function1 onDelete, Function1 onEdit, Function1 onSelect, Function0 onDismiss, Modifier modifier, int changedFlags, int extraFlags, int defaultFlags) {
        this.classId = 1;
        this.firstArg = screenState;
        this.secondColor = snapshotState;
        this.thirdColor = onValueChange;
        this.enabled = enabled;
        this.onSecondChange = onToggle;
        this.onAction = onAction;
        this.onThirdChange = onMove;
        this.onFourthChange = onDelete;
        this.backgroundAsset = onEdit;
        this.fourthAsset = onSelect;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Theme constructor, selector 0. The field names match this layout, with each color or asset
     * followed by the Function0 stored right after it.
     */
    public ColorThemeEditorLambda(ColorThemeAsset.Color firstColor, Function0 onAction, ColorThemeAsset backgroundAsset, Function0 onDismiss, ColorThemeAsset.Color secondColor, Function0 onSecondChange, ColorThemeAsset.Color thirdColor, Function0 onThirdChange, ColorThemeAsset fourthAsset, Function0 onFourthChange, boolean enabled, Modifier modifier, int changedFlags, int extraFlags, int defaultFlags) {
        this.classId = 0;
        this.firstArg = firstColor;
        this.onAction = onAction;
        this.backgroundAsset = backgroundAsset;
        this.onDismiss = onDismiss;
        this.secondColor = secondColor;
        this.onSecondChange = onSecondChange;
        this.thirdColor = thirdColor;
        this.onThirdChange = onThirdChange;
        this.fourthAsset = fourthAsset;
        this.onFourthChange = onFourthChange;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The two constructors only ever store 0 or 1, so the default branch is the link-section
        // path.
        switch (this.classId) {
            case 0:
                // Casts every Object-typed field back to what the theme constructor stored, then
                // appends the caller's Composer and unboxed Integer. A null second argument throws
                // NullPointerException at intValue.
                return EditThemeTabContentKt.invokeCustomThemePicker(
                        (ColorThemeAsset.Color) this.firstArg,
                        this.onAction,
                        (ColorThemeAsset) this.backgroundAsset,
                        this.onDismiss,
                        (ColorThemeAsset.Color) this.secondColor,
                        (Function0) this.onSecondChange,
                        (ColorThemeAsset.Color) this.thirdColor,
                        (Function0) this.onThirdChange,
                        (ColorThemeAsset) this.fourthAsset,
                        (Function0) this.onFourthChange,
                        this.enabled,
                        this.modifier,
                        this.changedFlags,
                        this.extraFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
            default:
                // Reads the same fields in link-section order: secondColor as SnapshotState,
                // thirdColor as the value-change callback, onThirdChange as move, onFourthChange
                // as delete, backgroundAsset as edit and fourthAsset as select.
                return LinkSectionEditorScreenKt.linkSectionEditorScreenFull(
                        (EditBioSiteLinksViewModel.ScreenState) this.firstArg,
                        (EditBioSiteLinksViewModel.SnapshotState) this.secondColor,
                        (Function1) this.thirdColor,
                        this.enabled,
                        (Function1) this.onSecondChange,
                        this.onAction,
                        (Function1) this.onThirdChange,
                        (Function1) this.onFourthChange,
                        (Function1) this.backgroundAsset,
                        (Function1) this.fourthAsset,
                        this.onDismiss,
                        this.modifier,
                        this.changedFlags,
                        this.extraFlags,
                        this.defaultFlags,
                        (Composer) obj,
                        ((Integer) obj2).intValue());
        }
    }
}
