/*
 * Defers one of thirty single-object calls. The constructor captures an untyped object and a case
 * number. invoke then casts the object to the type that case expects, passes it to a static method
 * and returns the result. Library types and app types share this one class, so any of them can be
 * handed on wherever a Function0 is expected. The object and the number must agree, because a
 * mismatched pair throws ClassCastException only when invoke runs, not at construction.
 */
package unnamed;

import androidx.compose.foundation.gestures.Scrollable2DNode;
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper;
import androidx.lifecycle.SavedStateHandlesProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.RoomDatabase;
import androidx.savedstate.SavedStateRegistryController;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.utils.PruneWorkRunnableKt;

import com.torlavio.unfold.biosite.data.renderer.RendererRepositoryRemote;
import com.torlavio.unfold.biosite.presentation.publish.PublishBioSiteViewModel;
import com.torlavio.unfold.data.project.ProjectThumbnailManager;
import com.torlavio.unfold.library.design.roundedview.RoundCornerView;
import com.torlavio.unfold.planner.presentation.schedule.ScheduledPostsDialog;
import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog;
import com.torlavio.unfold.projects.presentation.ProjectsViewModel;
import com.torlavio.unfold.sdui.data.db.SduiDatabase_Impl;
import com.torlavio.unfold.sdui.data.preferences.SduiPreferences;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics.SduiBiositesAnalyticsCardsView;
import com.torlavio.unfold.sdui.presentation.nodes.biosites_make_yours_promo.SduiBiositesMakeYoursPromoView;
import com.torlavio.unfold.sdui.presentation.nodes.fanning_carousel.SduiFanningCarouselView;
import com.torlavio.unfold.sdui.presentation.nodes.favorite_templates.SduiFavoriteTemplatesView;
import com.torlavio.unfold.sdui.presentation.nodes.list_container.SduiListContainerView;
import com.torlavio.unfold.sdui.presentation.nodes.recent_projects.SduiRecentProjectsView;
import com.torlavio.unfold.sdui.presentation.nodes.squarespace.content.SduiSquarespaceProductContentView;
import com.torlavio.unfold.sounds.presentation.scrubbing.ScrubbingMusicViewModel;
import com.torlavio.unfold.storekit.revenuecat.RevenueCatPackage;
import com.torlavio.unfold.ui.root.RootAccessWarningHostActivity;
import com.lorroza.android.tracker2.queue.RoomQueueDatabase_Impl;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import okio.internal.ResourceFileSystem;

public final class ObjectDispatchThunk implements Function0 {

    /**
     * scope is kept as Object and nothing here ties it to index, so a wrong pairing surfaces only
     * in invoke.
     */
    public ObjectDispatchThunk(Object scope, int index){
        this.obj = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(){

        switch(this.index) {
            // Each invocation calls the target again and nothing is cached here, so a caller that
            // needs one stable value must keep the result.
            case 0: return ProjectThumbnailManager.resolveBaseThumbnailsDirectory((ProjectThumbnailManager)this.obj);
            case 1: return ProjectsViewModel.renameProjectEventCallback((ProjectsViewModel)this.obj);
            case 2: return PruneWorkRunnableKt.a((WorkDatabase)this.obj);
            case 3: return PublishBioSiteViewModel.createCheckHandleAvailabilityDebounce((PublishBioSiteViewModel)this.obj);
            case 4: return RealWebSocket.b((RealWebSocket)this.obj);
            // Case 5 casts to WebSocketWriter even though the target sits on RealWebSocket, so the
            // object captured for this number must be the writer and not the socket.
            case 5: return RealWebSocket.a((WebSocketWriter)this.obj);
            case 6: return RendererRepositoryRemote.resolveRendererRootDirectory((RendererRepositoryRemote)this.obj);
            case 7: return ResourceFileSystem.b((ResourceFileSystem)this.obj);
            case 8: return RevenueCatPackage.lazyStoreProduct((RevenueCatPackage)this.obj);
            // Cases 9 and 10 capture a plain Runnable or Callable, not a database, and hand it to
            // static methods on RoomDatabase.
            case 9: return RoomDatabase.d((Runnable)this.obj);
            case 10: return RoomDatabase.b((Callable)this.obj);
            case 11: return RoomQueueDatabase_Impl.createEventQueueDao((RoomQueueDatabase_Impl)this.obj);
            case 12: return RootAccessWarningHostActivity.openContactForm((RootAccessWarningHostActivity)this.obj);
            case 13: return RoundCornerView.buildBorderPaintFor((RoundCornerView)this.obj);
            case 14: return SaveableStateRegistryWrapper.a((SaveableStateRegistryWrapper)this.obj);
            // Case 15 accepts any ViewModelStoreOwner, not a specific screen type.
            case 15: return SavedStateHandlesProvider.a((ViewModelStoreOwner)this.obj);
            // companion method reached through the companion type, not through an instance
            case 16: return ((SavedStateRegistryController.Companion) null).a((SavedStateRegistryOwner)this.obj);
            case 17: return ScheduleTypeChooserDialog.readProfessionalAccountFlag((ScheduleTypeChooserDialog)this.obj);
            case 18: return ScheduledPostsDialog.createListAdapter((ScheduledPostsDialog)this.obj);
            case 19: return Scrollable2DNode.b((Scrollable2DNode)this.obj);
            case 20: return ScrubbingMusicViewModel.initialScrubbingState((ScrubbingMusicViewModel)this.obj);
            // Cases 21 to 28 mostly call a relay-resolving static method on a view type. The
            // method names vary, but each takes only the view.
            case 21: return SduiBiositesAnalyticsCardsView.resolveRelay((SduiBiositesAnalyticsCardsView)this.obj);
            case 22: return SduiBiositesMakeYoursPromoView.fetchRelay((SduiBiositesMakeYoursPromoView)this.obj);
            case 23: return SduiDatabase_Impl.createTranslationsDao((SduiDatabase_Impl)this.obj);
            case 24: return SduiFanningCarouselView.resolveRelay((SduiFanningCarouselView)this.obj);
            case 25: return SduiFavoriteTemplatesView.resolveRelay((SduiFavoriteTemplatesView)this.obj);
            case 26: return SduiListContainerView.resolveRelay((SduiListContainerView)this.obj);
            case 27: return SduiPreferences.loadSharedPreferences((SduiPreferences)this.obj);
            case 28: return SduiRecentProjectsView.findRelayForView((SduiRecentProjectsView)this.obj);
        }

        // Index 29 and every other unmatched number land here.
        return SduiSquarespaceProductContentView.resolveRelay((SduiSquarespaceProductContentView)this.obj);
    }

    public final Object obj;
    /**
     * This field is read only in invoke and is not range-checked.
     */
    public final int index;
}
