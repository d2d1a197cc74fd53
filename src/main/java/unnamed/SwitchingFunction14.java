/*
 * Packs many unrelated closures into one Kotlin one-argument function. The constructor captures
 * two objects and a variant. Invoke casts those two objects and its own argument to whatever the
 * chosen static target expects, then calls it with first, second and the argument in that order.
 * Targets span Compose text, menus and date pickers, DAO methods, cache, datastore and window
 * embedding callbacks, and app screens and view models. Nothing is type-checked when an instance
 * is built, so the variant must agree with the captured objects. A mismatch shows up only as
 * ClassCastException when invoke runs.
 */
package unnamed;

import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.FocusableNode;
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt;
import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.interaction.Interaction;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.input.internal.CoreTextFieldSemanticsModifierNode;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.SelectedRangeInfo;
import androidx.compose.runtime.State;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.datastore.core.CorruptionException;
import androidx.sqlite.SQLiteConnection;
import androidx.window.embedding.EmbeddingCompat;
import androidx.window.embedding.EmbeddingInterfaceCompat;
import androidx.work.impl.model.Dependency;
import androidx.work.impl.model.DependencyDao_Impl;

import com.braze.storage.DataStoreProvider;
import com.torlavio.unfold.EditActivity;
import com.torlavio.unfold.adapters.ColorHolder;
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionLinks;
import com.torlavio.unfold.biosite.domain.linkedstores.LinkedStore;
import com.torlavio.unfold.biosite.domain.payments.MonetaryValue;
import com.torlavio.unfold.biosite.presentation.edit.EditBioSiteActivity;
import com.torlavio.unfold.biosite.presentation.edit.entities.EditBioSiteScreenState;
import com.torlavio.unfold.biosite.presentation.edit.entities.PublishButtonState;
import com.torlavio.unfold.biosite.presentation.edit.entities.SectionLinkUiModel;
import com.torlavio.unfold.biosite.presentation.edit.imagepicker.ImageResult;
import com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding.CrowdfundingFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.links.EditBioSiteLinksViewModel;
import com.torlavio.unfold.biosite.presentation.edit.sections.nftgallery.EditBioSiteNftGalleryFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.EditBioSiteOfferingFragment;
import com.torlavio.unfold.biosite.presentation.edit.sections.offering.linkedstores.editor.EditBioSiteLinkedOfferingListFragment;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsScreenRouterKt;
import com.torlavio.unfold.biosite.presentation.emailautomations.EmailAutomationsViewModel;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionRoomEntity;
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao_Impl;
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateRoomEntity;
import com.torlavio.unfold.editor.data.database.EditorContainerDimensionDao_Impl;
import com.torlavio.unfold.editor.data.database.EditorContainerDimensionRoomEntity;
import com.torlavio.unfold.fragments.LayoutItemFragment;
import com.torlavio.unfold.library.design.touchdelegate.CompositeTouchDelegate;
import com.torlavio.unfold.models.FilterInfo;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.models.StoryItemField;
import com.torlavio.unfold.subscriptions.data.database.dao.DeclarativeSubscriptionDataDao_Impl;
import com.torlavio.unfold.subscriptions.data.database.entity.DeclarativeSubscriptionInfoEntity;
import com.torlavio.unfold.ui.contextmenu.ContextMenuOption;
import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.util.type.ColorListItem;
import com.torlavio.unfold.views.text.TextToolsView;
import com.lorroza.android.tracker2.queue.EventQueueDao_Impl;
import com.lorroza.android.tracker2.queue.TrackerQueueRow;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.internal.cache.DiskLruCache;

public final class SwitchingFunction14 implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have their own case, and every other
     * value, negatives included, goes to the default.
     */
    public final int variant;
    /**
     * First parameter of the target. Its type depends on the variant, for example a ColorListItem
     * for 0, a DAO for 7 or a StoryItem for 14.
     */
    public final Object first;
    /**
     * Second parameter of the target. For variant 10 it must be a DiscoverScreenSectionRoomEntity
     * array, not a single entity.
     */
    public final Object second;

    /**
     * Both objects are stored as plain Object, so passing them in the wrong order for the chosen
     * variant compiles and only fails once invoke casts them.
     */
    public SwitchingFunction14(Object obj, Object obj2, int i) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int known_type = this.variant;
        Object known_name = this.second;
        Object known_name2 = this.first;
        // Every branch passes the invoke argument last, after the two captured values, and returns
        // whatever the target returns.
        switch (known_type) {
            case 0:
                // The View comes in per call, while the list item and its holder are fixed when
                // the function is built.
                return ColorHolder.onColorClick((ColorListItem) known_name2, (ColorHolder) known_name, (View) obj);
            case 1:
                return ContextMenuAreaKt.c((Function0) known_name2, (ContextMenuState) known_name, (Offset) obj);
            case 2:
                // Cases 2 and 6 both take a ContentDrawScope per call. They differ in the captured
                // pair: text field state and brush here, range info and colors in case 6.
                return CoreTextFieldKt.m((LegacyTextFieldState) known_name2, (Brush) known_name, (ContentDrawScope) obj);
            case 3:
                return CoreTextFieldSemanticsModifierNode.b((CoreTextFieldSemanticsModifierNode) known_name2, (SemanticsPropertyReceiver) known_name, (AnnotatedString) obj);
            case 4:
                return CrowdfundingFragment.onAmountInput((CrowdfundingFragment) known_name2, (MonetaryValue) known_name, (String) obj);
            case 5:
                // The captured first value is a String rather than an owner object.
                // DataStoreProvider is second, and the CorruptionException arrives per call.
                return DataStoreProvider.b((String) known_name2, (DataStoreProvider) known_name, (CorruptionException) obj);
            case 6:
                return DatePickerKt.A((SelectedRangeInfo) known_name2, (DatePickerColors) known_name, (ContentDrawScope) obj);
            case 7:
                // Cases 7, 9, 10, 23, 26 and 27 share one shape: a DAO and a value are captured,
                // and the SQLiteConnection comes in as the argument. The connection is therefore
                // chosen by whoever invokes the function, not when the function is built.
                return DeclarativeSubscriptionDataDao_Impl.writeInfoEntity((DeclarativeSubscriptionDataDao_Impl) known_name2, (DeclarativeSubscriptionInfoEntity) known_name, (SQLiteConnection) obj);
            case 8:
                return DefaultModalWideNavigationRailOverride.c((CoroutineScope) known_name2, (Animatable) known_name, (Float) obj);
            case 9:
                return DependencyDao_Impl.b((DependencyDao_Impl) known_name2, (Dependency) known_name, (SQLiteConnection) obj);
            case 10:
                return DiscoverScreenSectionDao_Impl.writeSections((DiscoverScreenSectionDao_Impl) known_name2, (DiscoverScreenSectionRoomEntity[]) known_name, (SQLiteConnection) obj);
            case 11:
                return DiskLruCache.Editor.a((DiskLruCache) known_name2, (DiskLruCache.Editor) known_name, (IOException) obj);
            case 12:
                return EditActivity.applyFilterToField((EditActivity) known_name2, (FilterInfo) known_name, (StoryItemField) obj);
            case 13:
                return EditActivity.onTextToolsValue((EditActivity) known_name2, (TextToolsView) known_name, (Integer) obj);
            case 14:
                // Unlike cases 12 and 13, EditActivity is the second captured value here and a
                // StoryItem is the first, so the constructor arguments must follow this order.
                return EditActivity.LayoutTemplateItemsAdapter.configureLayoutFragment((StoryItem) known_name2, (EditActivity) known_name, (LayoutItemFragment) obj);
            case 15:
                return EditBioSiteActivity.onScreenStateViewClick((EditBioSiteActivity) known_name2, (EditBioSiteScreenState) known_name, (View) obj);
            case 16:
                return EditBioSiteActivity.applyPublishButtonTouchDelegate((EditBioSiteActivity) known_name2, (PublishButtonState) known_name, (CompositeTouchDelegate) obj);
            case 17:
                return EditBioSiteLinkedOfferingListFragment.onLinkedStoreMenuOption((EditBioSiteLinkedOfferingListFragment) known_name2, (LinkedStore) known_name, (ContextMenuOption) obj);
            case 18:
                return EditBioSiteLinksViewModel.updateSectionLink((EditBioSiteLinksViewModel) known_name2, (SectionLinkUiModel) known_name, (SectionLinks) obj);
            case 19:
                // The captured List comes first and the view model second, the reverse of case 18.
                // The raw List cast does not check the element type.
                return EditBioSiteLinksViewModel.updateSectionLinks((List) known_name2, (EditBioSiteLinksViewModel) known_name, (SectionLinks) obj);
            case 20:
                return EditBioSiteNftGalleryFragment.onNftTextChanged((EditBioSiteNftGalleryFragment) known_name2, (String) known_name, (String) obj);
            case 21:
                return EditBioSiteOfferingFragment.onImageResult((EditBioSiteOfferingFragment) known_name2, (String) known_name, (ImageResult) obj);
            case 22:
                // Two EditCommand values meet here: one captured at construction and one supplied
                // per call, with the EditProcessor captured between them.
                return EditProcessor.a((EditCommand) known_name2, (EditProcessor) known_name, (EditCommand) obj);
            case 23:
                return EditorContainerDimensionDao_Impl.writeDimension((EditorContainerDimensionDao_Impl) known_name2, (EditorContainerDimensionRoomEntity) known_name, (SQLiteConnection) obj);
            case 24:
                // The State is cast without a type argument, so the type of the value it holds is
                // not checked here.
                return EmailAutomationsScreenRouterKt.onAutomationSelected((EmailAutomationsViewModel) known_name2, (State) known_name, (String) obj);
            case 25:
                // The callback interface is captured first and EmbeddingCompat second. The List
                // argument is cast raw, so its elements are not checked.
                return EmbeddingCompat.a((EmbeddingInterfaceCompat.EmbeddingCallbackInterface) known_name2, (EmbeddingCompat) known_name, (List) obj);
            case 26:
                return EventQueueDao_Impl.writeQueueRow((EventQueueDao_Impl) known_name2, (TrackerQueueRow) known_name, (SQLiteConnection) obj);
            case 27:
                return FavoriteTemplateDao_Impl.writeFavorite((FavoriteTemplateDao_Impl) known_name2, (FavoriteTemplateRoomEntity) known_name, (SQLiteConnection) obj);
            case 28:
                // Case 28 and the default both receive a Throwable. A null argument passes the
                // cast and reaches the target as null.
                return FiltersKt.onFilterError((Function0) known_name2, (FilterInfo) known_name, (Throwable) obj);
            default:
                // Reached by variant 29 and by any value outside 0 to 28, for example -1.
                return FocusableNode.a((MutableInteractionSource) known_name2, (Interaction) known_name, (Throwable) obj);
        }
    }
}
