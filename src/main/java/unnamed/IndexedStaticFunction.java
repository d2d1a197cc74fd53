/*
 * Gathers thirty parameterless factories and lookups from unrelated parts of the program behind
 * one Kotlin Function0, so a single class can supply any of them by index. The index is fixed at
 * construction and read on each invoke, which returns whatever the chosen static call produces. No
 * state besides the index is kept, so every invoke calls its target again. Neighbouring indices
 * often belong to the same area: 19 to 21 build subscription database migrations, and 28 and the
 * default branch build template info migrations.
 */
package unnamed;

import androidx.compose.material3.SurfaceKt;

import com.braze.support.StringUtils;
import com.torlavio.unfold.db.Stories;
import com.torlavio.unfold.db.StoryItemFields;
import com.torlavio.unfold.db.StoryItems;
import com.torlavio.unfold.db.Subscriptions;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom01To02Kt;
import com.torlavio.unfold.discovery.data.database.migration.TemplateInfoDatabaseMigrationFrom02To03Kt;
import com.torlavio.unfold.library.design.gesture.SwipeToResizeListener;
import com.torlavio.unfold.storekit.StoreKitRouter;
import com.torlavio.unfold.storekit.SubscriptionPlansKt;
import com.torlavio.unfold.subscriptions.data.database.SubscriptionsDatabaseMigrations;
import com.torlavio.unfold.subscriptions.data.database.migration.SubscriptionsDatabaseMigrationFrom01To02Kt;
import com.torlavio.unfold.subscriptions.data.database.migration.SubscriptionsDatabaseMigrationFrom02To03Kt;
import com.torlavio.unfold.ui.sticker.StickersMenuView;
import com.torlavio.unfold.util.StorageUtilKt;
import com.torlavio.unfold.util.export.StoryOverlayBitmapSource;
import com.torlavio.unfold.video_engine.decoder.SynchronousFlowVideoDecoder;
import com.mellevik.templatedatakit.TemplateDataKitConfigurator;
import com.mellevik.templatedatakit.signing.TemplateDataKitSignatureVerifier;

import kotlin.jvm.functions.Function0;

public final class IndexedStaticFunction implements Function0 {
    /**
     * Selects the target. Each of 0 to 28 has its own case, and every other value, including 29
     * and negatives, reaches the template info 02-to-03 migration.
     */
    public final int index;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // Indices 0 and 1 create the two adapters used by the stickers menu, one for
                // categories and one for stickers.
                return StickersMenuView.createCategoriesAdapter();
            case 1:
                return StickersMenuView.createStickersAdapter();
            case 2:
                // Indices 2 and 3 resolve the cache and files directories through StorageUtilKt.
                return StorageUtilKt.cacheDirectory();
            case 3:
                return StorageUtilKt.filesDirectory();
            case 4:
                return StoreKitRouter.isDebugMode();
            case 5:
                // Indices 5 to 8 reach Stories helpers: an entry point, a pro file storage, a gson
                // accessor and the first brand story lookup.
                return Stories.singletonEntryPoint();
            case 6:
                return Stories.proFileStorage();
            case 7:
                return Stories.gson();
            case 8:
                return Stories.findFirstBrandStory();
            case 9:
                return StoryItemFields.findAllMedia();
            case 10:
                return StoryItems.findAll();
            case 11:
                return StoryOverlayBitmapSource.createOverlayPaint();
            case 12:
                // Indices 12 and 22 call one-letter library methods, and their results are
                // returned as is.
                return StringUtils.b();
            case 13:
                return SubscriptionPlansKt.defaultPlans();
            case 14:
                // Indices 14 to 18 mirror the Stories group for subscriptions: entry point, gson,
                // all, active and preferences.
                return Subscriptions.singletonEntryPoint();
            case 15:
                return Subscriptions.gson();
            case 16:
                return Subscriptions.findAll();
            case 17:
                return Subscriptions.findActive();
            case 18:
                return Subscriptions.preferences();
            case 19:
                // Indices 19 and 20 create single-step migrations and 21 creates the combined set;
                // nothing is cached here, so each invoke calls the factory again.
                return SubscriptionsDatabaseMigrationFrom01To02Kt.createMigrationFrom01To02();
            case 20:
                return SubscriptionsDatabaseMigrationFrom02To03Kt.createMigrationFrom02To03();
            case 21:
                return SubscriptionsDatabaseMigrations.createMigrations();
            case 22:
                return SurfaceKt.a();
            case 23:
                return SwipeToResizeListener.ignoreClose();
            case 24:
                // Indices 24 and 25 ask the video decoder for a new id and a new buffer info on
                // every call.
                return SynchronousFlowVideoDecoder.newDecoderId();
            case 25:
                return SynchronousFlowVideoDecoder.newBufferInfo();
            case 26:
                // Indices 26 and 27 supply loggers for the template data kit configurator and its
                // signature verifier.
                return TemplateDataKitConfigurator.createLogger();
            case 27:
                return TemplateDataKitSignatureVerifier.defaultLogger();
            case 28:
                return TemplateInfoDatabaseMigrationFrom01To02Kt.createMigrationFrom01To02();
            default:
                return TemplateInfoDatabaseMigrationFrom02To03Kt.createMigrationFrom02To03();
        }
    }

    /**
     * No range check is done: the index is stored as given and is resolved only when invoke runs.
     */
    public IndexedStaticFunction(int i) {
        this.index = i;
    }
}
