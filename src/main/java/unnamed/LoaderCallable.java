package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.media3.datasource.DataSourceBitmapLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.facebook.imagepipeline.cache.BufferedDiskCache;
import com.facebook.internal.LockOnGetVariable;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.torlavio.unfold.models.StoryItem;
import com.torlavio.unfold.ui.edit.EditPresenter;

import java.io.InputStream;
import java.util.concurrent.Callable;

import okio.Source;

import org.json.JSONObject;

public final class LoaderCallable implements Callable {
    public final int kind;
    /**
     * Both slots are typed as Object because the expected classes depend on kind; casts happen in
     * call, so a mismatched pair throws ClassCastException only when the callable runs.
     */
    public final Object first;
    public final Object second;

    public LoaderCallable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        // Values 0 to 11 each have a case; any other value falls to the JSONObject case at the
        // end.
        int i = this.kind;
        // The second slot is read into obj and the first into obj2, so in cases 1 to 11 the first
        // slot is the leading argument and the second slot is the trailing one.
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 0:
                // The first slot is passed without a cast, so it accepts any object, while the
                // second slot must hold the BufferedDiskCache.
                return BufferedDiskCache.e(obj2, (BufferedDiskCache) obj);
            case 1:
                return Callables.c((Supplier) obj2, (Callable) obj);
            case 2:
                return DataSourceBitmapLoader.a((DataSourceBitmapLoader) obj2, (byte[]) obj);
            case 3:
                return DataSourceBitmapLoader.c((DataSourceBitmapLoader) obj2, (Uri) obj);
            case 4:
                return EditPresenter.duplicateStoryItemJob((EditPresenter) obj2, (StoryItem) obj);
            case 5:
                return FcmBroadcastProcessor.b((Context) obj2, (Intent) obj);
            case 6:
                return LockOnGetVariable.a((LockOnGetVariable) obj2, (Callable) obj);
            case 7:
                return LottieAnimationView.a((LottieAnimationView) obj2, (String) obj);
            case 8:
                return LottieCompositionFactory.n((Source) obj2, (String) obj);
            case 9:
                return LottieCompositionFactory.f((String) obj2, (String) obj);
            case 10:
                return LottieCompositionFactory.h((JsonReader) obj2, (String) obj);
            case 11:
                return LottieCompositionFactory.l((InputStream) obj2, (String) obj);
            default:
                // The default reverses the order used above: the second slot, a String, goes
                // first, and the first slot, a JSONObject, goes second.
                return LottieCompositionFactory.t((String) obj, (JSONObject) obj2);
        }
    }
}
