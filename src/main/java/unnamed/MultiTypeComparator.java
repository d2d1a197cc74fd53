/*
 * Provides one Comparator class whose ordering is chosen by an integer given at construction. It
 * covers eighteen cases, including track formats, cache spans, layout nodes, measured lazy items
 * and boxed doubles. compare casts both arguments to the type its kind expects and returns the
 * result of the matching comparison method. A sort using one instance must therefore pass only
 * elements of that kind's type.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.AndroidPrefetchScheduler;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItem;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasuredItemKt;
import androidx.compose.foundation.lazy.layout.PriorityTask;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.text.android.LayoutIntrinsics_androidKt;
import androidx.constraintlayout.core.utils.GridCore;
import androidx.media3.common.Format;
import androidx.media3.datasource.cache.CacheSpan;
import androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor;
import androidx.media3.exoplayer.hls.playlist.HlsMediaPlaylist;
import androidx.media3.exoplayer.trackselection.BaseTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.extractor.metadata.mp4.SlowMotionData;

import com.braze.models.cards.Card;
import com.braze.ui.contentcards.BrazeContentCardUtils;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.anrreport.ANRHandler;
import com.facebook.internal.instrument.crashreport.CrashHandler;
import com.facebook.internal.instrument.errorreport.ErrorReportData;
import com.facebook.internal.instrument.errorreport.ErrorReportHandler;

import io.sentry.android.core.anr.AggregatedStackTrace;
import io.sentry.android.core.anr.AnrCulpritIdentifier;

import java.util.Comparator;

import kotlin.ranges.IntRange;

import org.jsoup.nodes.Entities;

/**
 * Holds only kind, so one instance can be reused for any number of sorts over its element type.
 */
public final class MultiTypeComparator implements Comparator {
    // Selects which comparison is applied.
    public final int kind;

    public MultiTypeComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Arguments of a type other than the one kind expects throw ClassCastException. The result
     * follows the Comparator sign rule: negative when left orders first, zero when equal, positive
     * otherwise.
     */
    @Override
    public final int compare(Object left, Object right) {
        // Kinds 0 through 16 are matched explicitly. Every other value, negative ones included,
        // uses the default comparison.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 both order InstrumentData, but through different handlers, so the
                // two can give different orders.
                return ANRHandler.a((InstrumentData) left, (InstrumentData) right);
            case 1:
                return AndroidPrefetchScheduler.a((PriorityTask) left, (PriorityTask) right);
            case 2:
                return BaseTrackSelection.a((Format) left, (Format) right);
            case 3:
                return BrazeContentCardUtils.d((Card) left, (Card) right);
            case 4:
                return ((CrashHandler.Companion) null).b((InstrumentData) left, (InstrumentData) right);
            case 5:
                return DefaultTrackSelector.f((Integer) left, (Integer) right);
            case 6:
                // Kinds 6 and 8 both take String pairs but delegate to different comparisons, so
                // they are not interchangeable.
                return Entities.EscapeMode.a((String) left, (String) right);
            case 7:
                return ErrorReportHandler.c((ErrorReportData) left, (ErrorReportData) right);
            case 8:
                return GridCore.a((String) left, (String) right);
            case 9:
                return HlsMediaPlaylist.Interstitial.a((HlsMediaPlaylist.ClientDefinedAttribute) left, (HlsMediaPlaylist.ClientDefinedAttribute) right);
            case 10:
                return LayoutIntrinsics_androidKt.a((IntRange) left, (IntRange) right);
            case 11:
                return LayoutNode.a((LayoutNode) left, (LayoutNode) right);
            case 12:
                return LazyLayoutMeasuredItemKt.a((LazyLayoutMeasuredItem) left, (LazyLayoutMeasuredItem) right);
            case 13:
                return LeastRecentlyUsedCacheEvictor.a((CacheSpan) left, (CacheSpan) right);
            case 14:
                return SlowMotionData.Segment.a((SlowMotionData.Segment) left, (SlowMotionData.Segment) right);
            case 15:
                // Uses Double's natural order, under which -0.0 sorts before 0.0 and NaN sorts
                // after every other value, positive infinity included. For example, comparing 1.5
                // with 2.0 gives a negative result, and a null element throws
                // NullPointerException.
                return ((Double) left).compareTo((Double) right);
            case 16:
                return AnrCulpritIdentifier.a((AggregatedStackTrace) left, (AggregatedStackTrace) right);
            default:
                return bo.app.ng.a((bo.app.y9) left, (bo.app.y9) right);
        }
    }
}
