/*
 * Adapts thirty unrelated one-argument callbacks to Kotlin's Function1 by pairing a captured
 * receiver with an integer selector. A caller builds an instance with a receiver and a variant and
 * hands it to code that expects a Function1. Each later invoke casts the receiver and the argument
 * to the types that variant needs, forwards both to one target method, and returns that method's
 * result. Both fields are final, so an instance's branch and receiver never change after
 * construction.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.content.ReceiveContentNode;
import androidx.compose.foundation.gestures.ScrollingLogic;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RulerAlignmentKt;
import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.material3.internal.FloatProducer;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.Recomposer;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.input.EditCommand;
import androidx.navigationevent.NavigationEventDispatcher;
import androidx.navigationevent.compose.RememberNavigationEventDispatcherOwnerKt;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomConnectionManager;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.window.embedding.OverlayControllerImpl;

import com.braze.BrazeUser;
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep;
import com.braze.ui.actions.brazeactions.steps.StepData;
import com.torlavio.unfold.architecture.ViewCommand;
import com.torlavio.unfold.dialog.databinding.LayoutSimpleUnfoldModalBinding;
import com.torlavio.unfold.dialog.modal.RetryUnfoldModal;
import com.torlavio.unfold.fragments.color.PresetColorListFragment;
import com.torlavio.unfold.mediapicker.PickerActivity;
import com.torlavio.unfold.navigation_header.NavigationHeaderState;
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsDialog;
import com.torlavio.unfold.product.preview.list.ProductPreviewListFragment;
import com.torlavio.unfold.product.state.ProductPreviewTemplateState;
import com.torlavio.unfold.projects.presentation.ProjectsFragment;
import com.torlavio.unfold.projects.presentation.dialog.ProjectOptionsDialog;
import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut;
import com.torlavio.unfold.sdui.presentation.nodes.for_you.SduiForYouView;
import com.torlavio.unfold.sdui.presentation.nodes.product.SduiProductView;
import com.torlavio.unfold.sdui.presentation.nodes.quicksearch.SduiQuickSearchView;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicDialog;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicParameter;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuComponent;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuItemData;
import com.torlavio.unfold.views.color.ColorListCategoryView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlinx.datetime.internal.format.OptionalFormatStructure;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Implements the raw Function1 type, so the argument and result are plain Object and the only type
 * checking happens through the casts in invoke.
 */
public final class ActionArgumentDispatcher implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 28 pick a specific case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int variant;
    /**
     * Receiver for the chosen branch; its runtime type must match what that branch casts it to,
     * for example a PickerActivity for variant 3, or invoke throws ClassCastException.
     */
    public final Object target;

    /**
     * The receiver comes first and the variant second. The constructor checks nothing, so a
     * mismatched pair fails only when invoke runs.
     */
    public ActionArgumentDispatcher(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.variant;
        Object target = this.target;
        // Each branch returns the forwarded method's result unchanged, so the caller of invoke
        // sees exactly what that method produced.
        switch (i) {
            case 0:
                // Variant 0 passes the argument through uncast, so an object of any type reaches
                // the target here.
                return OptionalFormatStructure.a((OptionalFormatStructure) target, obj);
            case 1:
                // The argument is cast to the raw List type, so element types are not checked at
                // this point.
                return OverlayControllerImpl.b((OverlayControllerImpl) target, (List) obj);
            case 2:
                return PaddingKt.e((PaddingValues) target, (InspectorInfo) obj);
            case 3:
                return PickerActivity.hidePickedPopupAnimated((PickerActivity) target, (View) obj);
            case 4:
                // The argument is cast to Integer but not unboxed here, so a null argument reaches
                // the target as null instead of failing in this class.
                return PluginGeneratedSerialDescriptorKt.a((SerialDescriptor) target, (Integer) obj);
            case 5:
                return PolymorphicSerializer.b((PolymorphicSerializer) target, (ClassSerialDescriptorBuilder) obj);
            case 6:
                // The receiver is a ColorListCategoryView, not a fragment. The fragment class only
                // hosts the called method and gets no instance from this branch.
                return PresetColorListFragment.setCategoryProgress((ColorListCategoryView) target, (Boolean) obj);
            case 7:
                return ProductPreviewListFragment.onTemplateFavoriteChanged((ProductPreviewListFragment) target, (ProductPreviewTemplateState) obj);
            case 8:
                // Several branches take the same argument type with different receivers. For
                // example, variants 7, 27 and 28 all expect a ProductPreviewTemplateState, so the
                // variant alone decides which view or fragment handles it.
                return ProjectBottomButtonMenuComponent.handleMenuItemClick((ProjectBottomButtonMenuComponent) target, (ProjectBottomButtonMenuItemData) obj);
            case 9:
                return ProjectOptionsDialog.onRenameTextChanged((ProjectOptionsDialog) target, (String) obj);
            case 10:
                return ProjectsFragment.applyProjectsTitle((ProjectsFragment) target, (NavigationHeaderState) obj);
            case 11:
                return PullToRefreshKt.e((FloatProducer) target, (SemanticsPropertyReceiver) obj);
            case 12:
                return ReceiveContentNode.a((ReceiveContentNode) target, (DragAndDropEvent) obj);
            case 13:
                // Like variant 0, this branch forwards the argument as a plain Object with no
                // cast.
                return Recomposer.c((ControlledComposition) target, obj);
            case 14:
                // Variant 14 expects a Throwable. Any other argument type throws
                // ClassCastException before the target runs.
                return Recomposer.g((Recomposer) target, (Throwable) obj);
            case 15:
                return RecordingInputConnection.a((RecordingInputConnection) target, (EditCommand) obj);
            case 16:
                return RememberNavigationEventDispatcherOwnerKt.a((NavigationEventDispatcher) target, (DisposableEffectScope) obj);
            case 17:
                return RemoveFromCustomAttributeArrayStep.a((StepData) target, (BrazeUser) obj);
            case 18:
                return RetryUnfoldModal.setupBinding((RetryUnfoldModal) target, (LayoutSimpleUnfoldModalBinding) obj);
            case 19:
                return RoomConnectionManager.a((RoomConnectionManager) target, (SupportSQLiteDatabase) obj);
            case 20:
                return RoomDatabase.c((RoomDatabase) target, (DatabaseConfiguration) obj);
            case 21:
                return RoomSQLiteQuery.a((RoomSQLiteQuery) target, (SQLiteStatement) obj);
            case 22:
                return RulerAlignmentKt.d((Measurable) target, (Placeable.PlacementScope) obj);
            case 23:
                return ScheduledPostsDialog.dispatchViewCommand((ScheduledPostsDialog) target, (ViewCommand) obj);
            case 24:
                return ScrollState.e((ScrollState) target, (Float) obj);
            case 25:
                return ScrollingLogic.a((ScrollingLogic) target, (Offset) obj);
            case 26:
                return ((ScrubbingMusicDialog.Companion) null).putParameter((ScrubbingMusicParameter) target, (Bundle) obj);
            case 27:
                return SduiForYouView.onTemplateFavoriteClicked((SduiForYouView) target, (ProductPreviewTemplateState) obj);
            case 28:
                return SduiProductView.onFavoriteStateChanged((SduiProductView) target, (ProductPreviewTemplateState) obj);
            // The default branch handles every variant outside 0 to 28. A dispatcher built with
            // variant 29 or 500, for example, calls handleShortcutTapped and therefore needs an
            // SduiQuickSearchView receiver.
            default:
                return SduiQuickSearchView.handleShortcutTapped((SduiQuickSearchView) target, (SduiQuickSearchShortcut) obj);
        }
    }
}
