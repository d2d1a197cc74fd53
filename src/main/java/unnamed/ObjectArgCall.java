/*
 * Defers one static call on a stored value until call(), with kind choosing among eight targets:
 * caching, codec, SDK setup, installation, id generation, database and image-decoding helpers.
 * Because the value is held as Object, every branch except the first casts it to the type its
 * target expects.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaCodecInfo;

import androidx.work.impl.utils.IdGenerator;

import coil3.decode.StaticImageDecoderKt;

import com.facebook.FacebookSdk;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.linkedin.android.litr.utils.CodecUtils;
import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.db.Subscriptions;
import com.torlavio.unfold.models.Product;
import com.torlavio.unfold.subscriptions.legacy.models.Subscription;

import java.io.IOException;
import java.util.concurrent.Callable;

// Runs one of several static calls taking the held value, chosen by kind.
public final class ObjectArgCall implements Callable {
    public final int kind;
    public final Object value;

    public ObjectArgCall(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * Checked exceptions from the targets pass straight to the caller. A value of the wrong type
     * for the chosen kind fails at the cast with ClassCastException, and any kind below 0 or above
     * 6 runs the Subscriptions branch.
     */
    @Override
    public Object call() throws FirebaseInstallationsException, IOException {
        switch (kind) {
            case 0: return Callables.d(value);
            case 1: return CodecUtils.a((MediaCodecInfo) value);
            case 2: return FacebookSdk.e((FacebookSdk.InitializeCallback) value);
            case 3: return FirebaseInstallations.a((FirebaseInstallations) value);
            case 4: return IdGenerator.b((IdGenerator) value);
            case 5: return Products.createOrUpdateRecord((Product) value);
            case 6: return StaticImageDecoderKt.a((AssetFileDescriptor) value);
            default: return Subscriptions.d((Subscription) value);
        }
    }
}
