/*
 * Wraps one Context so that a single object can serve as both a Lottie network cache provider and
 * a SQLite open helper factory. Each of the two interface methods passes the stored context to a
 * static helper, and create also forwards the configuration it receives.
 */
package unnamed;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import com.airbnb.lottie.L;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;

public final class ContextCacheProvider implements LottieNetworkCacheProvider, SupportSQLiteOpenHelper.Factory {
    public final Context context;

    public ContextCacheProvider(Context context) {
        this.context = context;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion) null).a(context, configuration);
    }

    @Override
    public File getCacheDir() {
        return L.a(context);
    }
}
