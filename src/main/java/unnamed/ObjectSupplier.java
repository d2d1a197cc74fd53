/*
 * Guava Supplier that holds an int and a variant. On each get() it passes that int to one of four
 * static factories: two on AsynchronousMediaCodecAdapter.Factory and two on Striped.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.AsynchronousMediaCodecAdapter;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.Striped;

public final class ObjectSupplier implements Supplier {
    public final int size;
    public final int variant;

    /**
     * The stored int comes first and the variant second, the reverse of the other classes here.
     * Any value other than 0 to 2 selects Striped.c.
     */
    public ObjectSupplier(int i, int i2) {
        this.variant = i2;
        this.size = i;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        switch (this.variant) {
            case 0:
                return AsynchronousMediaCodecAdapter.Factory.b(this.size);
            case 1:
                return AsynchronousMediaCodecAdapter.Factory.a(this.size);
            case 2:
                return Striped.a(this.size);
            default:
                return Striped.c(this.size);
        }
    }
}
