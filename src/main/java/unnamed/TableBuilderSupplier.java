/*
 * Returns a new object on each get. Kind 0 returns whatever Utf8Old.a produces. Any other kind
 * builds a new ImmutableTable.Builder, so callers never share a builder.
 */
package unnamed;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import com.google.common.collect.ImmutableTable;

import java.util.function.Supplier;

public final class TableBuilderSupplier implements Supplier {
    public final int kind;

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Utf8Old.a();
            default:
                return new ImmutableTable.Builder();
        }
    }

    public TableBuilderSupplier(int i) {
        this.kind = i;
    }
}
