/*
 * Supplies Coil's singleton image-loader factory: each time Coil asks for a loader, the given
 * Context goes to SingletonImageLoaderKt.a and that result is returned, with nothing cached in
 * this class.
 */
package unnamed;

import android.content.Context;

import coil3.ImageLoader;
import coil3.SingletonImageLoader;
import coil3.SingletonImageLoaderKt;

public final class AppImageLoaderFactory implements SingletonImageLoader.Factory {
    @Override // coil3.SingletonImageLoader.Factory
    public final ImageLoader newImageLoader(Context context) {
        return SingletonImageLoaderKt.a(context);
    }
}
