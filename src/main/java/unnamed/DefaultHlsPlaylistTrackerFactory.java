/*
 * Supplies HLS playlist trackers: each createTracker call builds a new DefaultHlsPlaylistTracker,
 * so no tracker state is shared between calls.
 */
package unnamed;

import androidx.media3.exoplayer.hls.HlsDataSourceFactory;
import androidx.media3.exoplayer.hls.playlist.DefaultHlsPlaylistTracker;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParserFactory;
import androidx.media3.exoplayer.hls.playlist.HlsPlaylistTracker;
import androidx.media3.exoplayer.upstream.CmcdConfiguration;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

import com.google.common.base.Supplier;

public final class DefaultHlsPlaylistTrackerFactory implements HlsPlaylistTracker.Factory {

    @Override
    public final HlsPlaylistTracker createTracker(HlsDataSourceFactory dataSourceFactory,
                                                  LoadErrorHandlingPolicy errorHandlingPolicy,
                                                  HlsPlaylistParserFactory parserFactory,
                                                  CmcdConfiguration cmcdConfiguration,
                                                  Supplier supplier) {

        // Passes the five arguments through unchanged and in the order received; nothing is
        // checked here, so null handling is left to the DefaultHlsPlaylistTracker constructor.
        return new DefaultHlsPlaylistTracker(dataSourceFactory, errorHandlingPolicy, parserFactory, cmcdConfiguration, supplier);
    }
}
