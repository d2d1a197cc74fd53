/*
 * Forwards each ImageDecoder partial-image exception to StaticImageDecoder.a. Its boolean decides
 * whether the partial image is kept (true) or decoding fails (false).
 */
package unnamed;

import android.graphics.ImageDecoder;

import coil3.decode.StaticImageDecoder;

public final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public final boolean onPartialImage(ImageDecoder.DecodeException decodeException) {
        return StaticImageDecoder.a(decodeException);
    }
}
