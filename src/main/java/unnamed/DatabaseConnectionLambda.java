/*
 * Packs one long value and a kind number into a Kotlin Function1, so the same class can stand in
 * for fifteen different single-argument callbacks. On invoke, kind picks the target static method,
 * the incoming argument is cast to the type that method expects, and the stored long is passed
 * first alongside it. The target's return value is returned unchanged. Most targets take a Room
 * SQLiteConnection, so those instances must be invoked with a database connection; others take
 * Compose drawing or semantics receivers.
 */
package unnamed;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.work.impl.model.WorkSpecDao_Impl;

import com.torlavio.unfold.discovery.data.catalog.local.DiscoverScreenSectionDao_Impl;
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao_Impl;
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerFamilyDao_Impl;
import com.torlavio.unfold.planner.data.database.dao.PlannerScheduleDao_Impl;
import com.lorroza.android.tracker2.queue.EventQueueDao_Impl;

import kotlin.jvm.functions.Function1;

public final class DatabaseConnectionLambda implements Function1 {

    /**
     * Forwarded unchanged as the first argument to every target; its meaning depends on the kind
     * chosen.
     */
    public final long value;
    /**
     * Selects the target in invoke. Values 0 to 13 pick one method each, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;

    public DatabaseConnectionLambda(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        // The cast on input is checked only here. An instance whose kind does not match the
        // argument later supplied fails with ClassCastException at call time, for example kind 5
        // invoked with a SupportSQLiteDatabase.
        switch(this.kind) {
            case 0: return AndroidCursorHandle_androidKt.f(this.value, (CacheDrawScope)input);
            // Kinds 1 and 2 are the only ones taking a SupportSQLiteDatabase rather than a
            // SQLiteConnection.
            case 1: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.c(this.value, (SupportSQLiteDatabase)input);
            case 2: return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.g(this.value, (SupportSQLiteDatabase)input);
            case 3: return CoreTextFieldKt.a(this.value, (SemanticsPropertyReceiver)input);
            case 4: return DiscoverScreenSectionDao_Impl.setLastUpdatedForAll(this.value, (SQLiteConnection)input);
            case 5: return EventQueueDao_Impl.deleteRowById(this.value, (SQLiteConnection)input);
            case 6: return EventQueueDao_Impl.queryRowById(this.value, (SQLiteConnection)input);
            case 7: return EventQueueDao_Impl.incrementErrorCount(this.value, (SQLiteConnection)input);
            case 8: return FavoriteTemplateDao_Impl.updateFavoriteLastUpdatedTime(this.value, (SQLiteConnection)input);
            case 9: return PlannerScheduleDao_Impl.queryAllAfter(this.value, (SQLiteConnection)input);
            case 10: return TemplatePickerFamilyDao_Impl.bindLastUpdatedTime(this.value, (SQLiteConnection)input);
            case 11: return TemplatePickerFamilyDao_Impl.updateLastCollectionTime(this.value, (SQLiteConnection)input);
            case 12: return WorkSpecDao_Impl.I(this.value, (SQLiteConnection)input);
            case 13: return bo.app.c7.b(this.value, (bo.app.id)input);
            default: return bo.app.hd.b(this.value, (bo.app.c7)input);
        }
    }

}
