// Stand-in for com.linkedin.android.litr.io.MediaRange (LiTr, not served by the registry): the
// part of a source to transform, in microseconds.
package com.linkedin.android.litr.io;

public class MediaRange {

    private final long start;
    private final long end;

    public MediaRange(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }
}
