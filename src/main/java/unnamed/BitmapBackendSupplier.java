/*
 * Supplies a value from a BitmapAnimationBackend on demand: invoke hands the captured backend to
 * one of two static methods and returns that method's result unchanged.
 */
package unnamed;

import com.facebook.fresco.animation.bitmap.BitmapAnimationBackend;

import kotlin.jvm.functions.Function0;

// Static lambda from BitmapAnimationBackend
public final class BitmapBackendSupplier implements Function0 {
    public final int kind;
    public final BitmapAnimationBackend bitmapAnimationBackend;
    
    public BitmapBackendSupplier(BitmapAnimationBackend bitmapAnimationBackend, int kind) {
        this.kind = kind;
        this.bitmapAnimationBackend = bitmapAnimationBackend;
    }
    
    @Override
    public final Object invoke() {
        // Kind 0 calls b, and any other value falls to the default branch and calls a.
        return switch (this.kind) {
            default -> BitmapAnimationBackend.a(this.bitmapAnimationBackend);
            case 0 -> BitmapAnimationBackend.b(this.bitmapAnimationBackend);
        };
    }
}
