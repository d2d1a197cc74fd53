/*
 * Replays one of eighteen composable calls from stored arguments when invoked with a Composer and
 * an integer flag word. Each instance keeps three untyped slots plus two flag words, and the id
 * decides both which function runs and how those slots are cast, so the slot names do not reliably
 * describe their contents. Every branch passes the two stored flag words, then the Composer and
 * the flags given to invoke, after three slot values in an order that varies by branch. Building
 * an instance whose slot types do not match its id compiles but fails with ClassCastException on
 * the first invoke.
 */
package unnamed;

import androidx.compose.material3.SnackbarData;
import androidx.compose.material3.SnackbarHostKt;
import androidx.compose.material3.SnackbarHostState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenKt;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.OfferingSectionEditorScreenState;
import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicPlayerKt;
import com.torlavio.unfold.sdui.presentation.components.RemoteGraphicState;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesContainerKt;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarKt;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarPlusButtonState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarShortcutButtonState;
import com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar.SduiStudioSliderBarState;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselItemState;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselKt;
import com.torlavio.unfold.sdui.presentation.nodes.tools_carousel.SduiToolsCarouselState;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScaffoldKt;
import com.torlavio.unfold.sidemenu.presentation.settings.composables.SettingsScope;
import com.torlavio.unfold.sounds.presentation.mood.compose.SoundMoodPickerBottomSheetMoodButtonKt;
import com.torlavio.unfold.sounds.presentation.mood.state.MoodButtonState;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuAction;
import com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu.VideoTimelineEditorBottomMenuKt;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.AudioTrackState;
import com.torlavio.unfold.video_editor.presentation.components.scrubbing.compose.SoundInfoComponentKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ComposableDispatcher4 implements Function2 {
    public final int functionId;
    /**
     * Usually a Modifier, but for id 9 it carries a SettingsScope; the cast in each branch is the
     * only guide.
     */
    public final Object $modifier;
    /**
     * For most ids the screen or component state, but for id 8 a Function0 and for id 9 a String.
     */
    public final Object $state;
    /**
     * Holds a callback for most ids, yet id 1 stores a ContentScale and id 16 a TimePickerColors
     * here.
     */
    public final Object $content;
    /**
     * Both flag words are forwarded unchanged on every branch and never read here.
     */
    public final int $changed;
    public final int $changed1;

    /**
     * Dedicated to id 8, which is why the id is hard-coded; the settings scaffold branch reads
     * $modifier, $state and $content back with exactly these three types.
     */
    public ComposableDispatcher4(Modifier modifier, Function0 state, Function3 content, int changed, int changed1) {
        // Must stay equal to the case label of the scaffold branch, or this constructor would
        // route its arguments into a branch that casts them differently.
        this.functionId = 8;
        this.$modifier = modifier;
        this.$state = state;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Takes a typed Modifier for the middle slot and an untyped content, so it suits branches
     * whose third value is not a function, such as id 1 with a ContentScale or id 16 with
     * TimePickerColors.
     */
    public ComposableDispatcher4(Object obj, Modifier modifier, Object content, int changed, int changed1, int functionId) {
        this.functionId = functionId;
        this.$state = obj;
        this.$modifier = modifier;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    /**
     * Leaves the modifier slot untyped and types the content as a Kotlin Function, which is the
     * only constructor able to build id 9, where the modifier slot holds a SettingsScope rather
     * than a Modifier.
     */
    public ComposableDispatcher4(Object obj, Function function, Object modifier, int changed, int changed1, int functionId) {
        this.functionId = functionId;
        this.$state = obj;
        this.$content = function;
        this.$modifier = modifier;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // Each branch casts the first argument to Composer and unboxes the second as Integer, so a
        // null second argument throws NullPointerException before the target runs.
        switch (this.functionId) {
            case 0:
                OfferingSectionEditorScreenState state = (OfferingSectionEditorScreenState) this.$state;
                Function1 takeAction = (Function1) this.$content;
                Modifier modifier = (Modifier) this.$modifier;
                Composer composer = (Composer) p1;
                int screenFlags = (Integer) p2;
                // The stored function is passed ahead of the modifier here, unlike the snackbar
                // and picker branches further down.
                return OfferingSectionEditorScreenKt.callDetailsTabPage(state, takeAction, modifier, this.$changed, this.$changed1, composer, screenFlags);
            case 1:
                RemoteGraphicState object = (RemoteGraphicState) this.$state;
                Modifier fn = (Modifier) this.$modifier;
                ContentScale graphic = (ContentScale) this.$content;
                Composer path = (Composer) p1;
                int playerFlags = (Integer) p2;
                // Its third slot is a ContentScale, so this id has to be built with the
                // constructor that leaves content untyped.
                return RemoteGraphicPlayerKt.renderRemoteGraphicPlayer(object, fn, graphic, this.$changed, this.$changed1, path, playerFlags);
            case 2:
                SduiFavoriteTemplatesState.EmptyState propertyReference = (SduiFavoriteTemplatesState.EmptyState) this.$state;
                Function0 callable = (Function0) this.$content;
                Modifier signature = (Modifier) this.$modifier;
                Composer content = (Composer) p1;
                int emptyStateFlags = (Integer) p2;
                // Reads the empty variant of the favourites state; a different
                // SduiFavoriteTemplatesState instance in $state fails the cast.
                return SduiFavoriteTemplatesContainerKt.favoritesEmptyWithChangedFlags(propertyReference, callable, signature, this.$changed, this.$changed1, content, emptyStateFlags);
            case 3:
                SduiStudioSliderBarPlusButtonState state2 = (SduiStudioSliderBarPlusButtonState) this.$state;
                Function1 interactionHandler = (Function1) this.$content;
                Modifier style = (Modifier) this.$modifier;
                Composer modifier2 = (Composer) p1;
                int plusButtonFlags = (Integer) p2;
                // Ids 3 to 5 share one order, state then handler then modifier, and differ only in
                // the slider-bar state type and target.
                return SduiStudioSliderBarKt.updateSliderPlusButton(state2, interactionHandler, style, this.$changed, this.$changed1, modifier2, plusButtonFlags);
            case 4:
                SduiStudioSliderBarShortcutButtonState state3 = (SduiStudioSliderBarShortcutButtonState) this.$state;
                Function1 interactionHandler2 = (Function1) this.$content;
                Modifier style2 = (Modifier) this.$modifier;
                Composer modifier3 = (Composer) p1;
                int shortcutButtonFlags = (Integer) p2;
                return SduiStudioSliderBarKt.updateSliderShortcutButton(state3, interactionHandler2, style2, this.$changed, this.$changed1, modifier3, shortcutButtonFlags);
            case 5:
                SduiStudioSliderBarState state4 = (SduiStudioSliderBarState) this.$state;
                Function1 interactionHandler3 = (Function1) this.$content;
                Modifier style3 = (Modifier) this.$modifier;
                Composer modifier4 = (Composer) p1;
                int sliderBarFlags = (Integer) p2;
                return SduiStudioSliderBarKt.updateSduiStudioSliderBar(state4, interactionHandler3, style3, this.$changed, this.$changed1, modifier4, sliderBarFlags);
            case 6:
                SduiToolsCarouselItemState state5 = (SduiToolsCarouselItemState) this.$state;
                Function1 interactionHandler4 = (Function1) this.$content;
                Modifier style4 = (Modifier) this.$modifier;
                Composer modifier5 = (Composer) p1;
                int toolCardFlags = (Integer) p2;
                // Ids 6 and 7 split the tools carousel between an item state and the whole
                // carousel state, each needing its own state type in $state.
                return SduiToolsCarouselKt.recomposeToolCard(state5, interactionHandler4, style4, this.$changed, this.$changed1, modifier5, toolCardFlags);
            case 7:
                SduiToolsCarouselState state6 = (SduiToolsCarouselState) this.$state;
                Function1 interactionHandler5 = (Function1) this.$content;
                Modifier style5 = (Modifier) this.$modifier;
                Composer modifier6 = (Composer) p1;
                int carouselFlags = (Integer) p2;
                return SduiToolsCarouselKt.recomposeCarousel(state6, interactionHandler5, style5, this.$changed, this.$changed1, modifier6, carouselFlags);
            case 8:
                Modifier modifier7 = (Modifier) this.$modifier;
                Function0 usetap = (Function0) this.$state;
                Function3 padding = (Function3) this.$content;
                Composer animate = (Composer) p1;
                int scaffoldFlags = (Integer) p2;
                // The only branch that passes the modifier first; the Function0 is read from
                // $state and the Function3 from $content.
                return SettingsScaffoldKt.settingsScaffoldUpdate(modifier7, usetap, padding, this.$changed, this.$changed1, animate, scaffoldFlags);
            case 9:
                String callable2 = (String) this.$state;
                Function0 init = (Function0) this.$content;
                SettingsScope linkUrl = (SettingsScope) this.$modifier;
                Composer title = (Composer) p1;
                int footerFlags = (Integer) p2;
                // The String sits in $state and the SettingsScope in $modifier, and the call goes
                // to the default implementation holder of SettingsScope rather than a top-level
                // function.
                return SettingsScope.ComposeDefaultImpls.footerDefault(callable2, init, linkUrl, this.$changed, this.$changed1, title, footerFlags);
            case 10:
                SnackbarHostState snackbarHostState = (SnackbarHostState) this.$state;
                Modifier modifier8 = (Modifier) this.$modifier;
                Function3 callback = (Function3) this.$content;
                Composer style6 = (Composer) p1;
                int hostFlags = (Integer) p2;
                // Ids 10 and 11 use Material 3 snackbar types and pass modifier before content; 10
                // takes the host state and 11 one snackbar's data.
                return SnackbarHostKt.c(snackbarHostState, modifier8, callback, this.$changed, this.$changed1, style6, hostFlags);
            case 11:
                SnackbarData signature2 = (SnackbarData) this.$state;
                Modifier tap = (Modifier) this.$modifier;
                Function3 padding2 = (Function3) this.$content;
                Composer actionOnNewLine = (Composer) p1;
                int dismissActionContentColor = (Integer) p2;
                return SnackbarHostKt.a(signature2, tap, padding2, this.$changed, this.$changed1, actionOnNewLine, dismissActionContentColor);
            case 12:
                androidx.compose.material.SnackbarData snackbarData = (androidx.compose.material.SnackbarData) this.$state;
                Modifier modifier9 = (Modifier) this.$modifier;
                Function3 callback2 = (Function3) this.$content;
                Composer icon = (Composer) p1;
                int snackbarFlags = (Integer) p2;
                // Ids 12 and 13 mirror 10 and 11 with the older material snackbar types, which are
                // named in full because the Material 3 ones hold the short names in this file.
                return androidx.compose.material.SnackbarHostKt.f(snackbarData, modifier9, callback2, this.$changed, this.$changed1, icon, snackbarFlags);
            case 13:
                androidx.compose.material.SnackbarHostState snackbarHostState2 = (androidx.compose.material.SnackbarHostState) this.$state;
                Modifier content2 = (Modifier) this.$modifier;
                Function3 longRunning = (Function3) this.$content;
                Composer callback3 = (Composer) p1;
                int materialHostFlags = (Integer) p2;
                return androidx.compose.material.SnackbarHostKt.h(snackbarHostState2, content2, longRunning, this.$changed, this.$changed1, callback3, materialHostFlags);
            case 14:
                AudioTrackState state7 = (AudioTrackState) this.$state;
                Function0 interaction = (Function0) this.$content;
                Modifier textModifier = (Modifier) this.$modifier;
                Composer mode = (Composer) p1;
                int soundInfoFlags = (Integer) p2;
                // The callback is a Function0 here and is passed before the modifier.
                return SoundInfoComponentKt.recomposeSoundInfoComponent(state7, interaction, textModifier, this.$changed, this.$changed1, mode, soundInfoFlags);
            case 15:
                MoodButtonState state8 = (MoodButtonState) this.$state;
                Modifier manageBackgroundMusic = (Modifier) this.$modifier;
                Function1 onMoodSelected = (Function1) this.$content;
                Composer backgroundMusicAction = (Composer) p1;
                int moodButtonFlags = (Integer) p2;
                // Unlike the slider-bar branches, the modifier goes before the Function1 in this
                // call.
                return SoundMoodPickerBottomSheetMoodButtonKt.recomposeMoodButton(state8, manageBackgroundMusic, onMoodSelected, this.$changed, this.$changed1, backgroundMusicAction, moodButtonFlags);
            case 16:
                TimePickerState state9 = (TimePickerState) this.$state;
                Modifier modifier10 = (Modifier) this.$modifier;
                TimePickerColors callable3 = (TimePickerColors) this.$content;
                Composer content3 = (Composer) p1;
                int timePicker = (Integer) p2;
                // Its third slot carries TimePickerColors, not a function, so only the constructor
                // with untyped content can build it.
                return TimePickerKt.r(state9, modifier10, callable3, this.$changed, this.$changed1, content3, timePicker);
            default:
                // Every id from 17 upward, and any negative id, lands here and expects a bottom
                // menu action in $state; another type throws ClassCastException.
                VideoTimelineEditorBottomMenuAction watermarkRemovalConfirmation = (VideoTimelineEditorBottomMenuAction) this.$state;
                Modifier modifier11 = (Modifier) this.$modifier;
                Function0 init2 = (Function0) this.$content;
                Composer title2 = (Composer) p1;
                int actionButtonFlags = (Integer) p2;
                return VideoTimelineEditorBottomMenuKt.actionButtonRecomposed(watermarkRemovalConfirmation, modifier11, init2, this.$changed, this.$changed1, title2, actionButtonFlags);
        }
    }
}
