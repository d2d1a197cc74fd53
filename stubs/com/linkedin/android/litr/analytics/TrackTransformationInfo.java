// Stand-in for com.linkedin.android.litr.analytics.TrackTransformationInfo (LiTr, not served by
// the registry): what was done to one track.
package com.linkedin.android.litr.analytics;

import android.media.MediaFormat;

public class TrackTransformationInfo {

    private final MediaFormat sourceFormat;
    private final MediaFormat targetFormat;
    private final long durationUs;

    public TrackTransformationInfo(MediaFormat sourceFormat, MediaFormat targetFormat, long durationUs) {
        this.sourceFormat = sourceFormat;
        this.targetFormat = targetFormat;
        this.durationUs = durationUs;
    }

    public MediaFormat getSourceFormat() {
        return sourceFormat;
    }

    public MediaFormat getTargetFormat() {
        return targetFormat;
    }

    public long getDuration() {
        return durationUs;
    }
}
