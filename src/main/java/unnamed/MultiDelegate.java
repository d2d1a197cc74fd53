/*
 * Gathers many small callbacks in one class: an instance can serve as a tab configuration
 * strategy, a manifest format merger, a cache key factory, a cancellation handle or a color space
 * transfer function, each forwarding to a static member elsewhere. Only the transfer function
 * reads kind. Each throw helper builds a message by concatenation and throws it, never returning
 * normally.
 */
package unnamed;

import android.graphics.ColorSpace;

import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.Format;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.common.io.BaseEncoding;
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment;

import java.io.EOFException;
import java.security.GeneralSecurityException;
import java.sql.SQLException;

import kotlin.KotlinNothingValueException;

public final class MultiDelegate implements TabLayoutMediator.TabConfigurationStrategy, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, CancellationHandle, DoubleFunction {
    // Selects which color space transfer function invoke() uses.
    public final int kind;

    public MultiDelegate(int kind) {
        this.kind = kind;
    }

    public static ColorSpace.Named hlgColorSpace() {
        return ColorSpace.Named.BT2020_HLG;
    }

    public static void throwNothing() {
        throw new KotlinNothingValueException();
    }

    /**
     * Appends value to prefix, so prefix "bad " with 7 gives "bad 7", and throws that as a checked
     * DecodingException.
     */
    public static void throwDecoding(int value, String prefix) throws BaseEncoding.DecodingException {
        throw new BaseEncoding.DecodingException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * The character code is cast to char and appended after the three objects, so 65 appears as A
     * rather than as digits.
     */
    public static void throwIllegalArgumentChars(int character, String prefix, Object first, Object second, Object third) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(first).append(second).append(third).append((char) character).toString());
    }

    /**
     * EOFException is checked but undeclared here; sneakyThrow lets it escape, and the message
     * ends with one fixed character after the content.
     */
    public static void throwEofLimit(long limit, Object content) {
        throw sneakyThrow(new EOFException("\\n not found: limit=" + limit + " content=" + content + (char) 8230));
    }

    /**
     * The message order is prefix, start, value, end, then a closing parenthesis, so prefix "x("
     * with start 1, value "-" and end 4 gives "x(1-4)".
     */
    public static void throwIllegalArgumentIndexed(Object value, int start, int end, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(start).append(value).append(end).append(')').toString());
    }

    /**
     * Keeps cause as the SQLException's cause and throws that checked exception without declaring
     * it.
     */
    public static void throwSqlField(Object first, Object second, Object third, Throwable cause) {
        throw sneakyThrow(new SQLException("Problems with field " + first + second + third + (char) 39, cause));
    }

    public static void throwEofWithMessage(String message) {
        throw sneakyThrow(new EOFException(message));
    }

    public static void throwIllegalState(String prefix, Object value) {
        throw new IllegalStateException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwGeneralSecurity(String prefix, Object first, Object second) throws GeneralSecurityException {
        throw new GeneralSecurityException(new StringBuilder(prefix).append(first).append(second).toString());
    }

    /**
     * Appends to the caller's StringBuilder in place, so that builder is changed before the throw.
     */
    public static void throwBuilderIllegalArgument(StringBuilder sb, Object value) {
        throw new IllegalArgumentException(sb.append(value).toString());
    }

    /**
     * The message comes from cause's toString(), because the Throwable-only constructor uses it
     * when cause is not null.
     */
    public static void throwWrapped(Throwable cause) {
        throw new IllegalArgumentException(cause);
    }

    public static ColorSpace.Named pqColorSpace() {
        return ColorSpace.Named.BT2020_PQ;
    }

    public static void throwEof() {
        throw sneakyThrow(new EOFException());
    }

    public static void throwIllegalArgumentAt(Object value, int start, int end, String prefix) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(start).append(value).append(end).toString());
    }

    public static void throwNumberFormat(String prefix, Object value) {
        throw new NumberFormatException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentMessage(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwAssertion(String prefix, Object value) {
        throw new AssertionError(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwRuntime(String prefix, Object value) {
        throw new RuntimeException(new StringBuilder(prefix).append(value).toString());
    }

    public static void throwIllegalArgumentText(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    /**
     * Kinds 26, 27 and 28 each pick their own transfer function, and every other kind falls to c.
     */
    @Override
    public final double invoke(double d) {
        switch (this.kind) {
            case 26:
                return ColorSpaces.a(d);
            case 27:
                return ColorSpaces.e(d);
            case 28:
                return ColorSpaces.f(d);
            default:
                return ColorSpaces.c(d);
        }
    }

    /**
     * Ignores kind and hands the full DataSpec to the static member a on CacheKeyFactory.
     */
    @Override
    public final String buildCacheKey(DataSpec dataSpec) {
        return CacheKeyFactory.a(dataSpec);
    }

    @Override
    public final void cancel() {
        CancellationHandle.Companion.a();
    }

    @Override
    public final Format merge(Format format, Format otherFormat) {
        return BundledChunkExtractor.ManifestFormatMerger.b(format, otherFormat);
    }

    /**
     * Ignores kind; tab and position go unchanged to BioSiteCarouselFragment.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        BioSiteCarouselFragment.b(tab, position);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast checks nothing at run time and the original Throwable is
        // thrown as is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
