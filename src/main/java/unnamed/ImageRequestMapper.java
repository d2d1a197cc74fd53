/*
 * One-argument function holding a coil Image. Given an ImageRequest, it returns the result of one
 * of six static builder methods called with that image and request. Variants 0 to 2 go to
 * ImageLoader.Builder, 3 and 4 go to ImageRequest.Builder, and every other value goes to
 * ImageRequest.Builder.a.
 */
package unnamed;

import coil3.Image;
import coil3.ImageLoader;
import coil3.request.ImageRequest;

import kotlin.jvm.functions.Function1;

public final class ImageRequestMapper implements Function1 {
    public final Image image;
    public final int variant;

    public ImageRequestMapper(Image image, int i) {
        this.variant = i;
        this.image = image;
    }

    /**
     * Every branch casts the argument to ImageRequest, so any other type throws
     * ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ImageLoader.Builder.d(this.image, (ImageRequest) obj);
            case 1:
                return ImageLoader.Builder.g(this.image, (ImageRequest) obj);
            case 2:
                return ImageLoader.Builder.c(this.image, (ImageRequest) obj);
            case 3:
                return ImageRequest.Builder.c(this.image, (ImageRequest) obj);
            case 4:
                return ImageRequest.Builder.b(this.image, (ImageRequest) obj);
            default:
                return ImageRequest.Builder.a(this.image, (ImageRequest) obj);
        }
    }
}
