// Stand-in for com.linkedin.android.litr.TransformationOptions (LiTr, not served by the
// registry): the options of one transformation request, here the source range.
package com.linkedin.android.litr;

import com.linkedin.android.litr.io.MediaRange;

public class TransformationOptions {

    public final MediaRange sourceMediaRange;

    private TransformationOptions(MediaRange sourceMediaRange) {
        this.sourceMediaRange = sourceMediaRange;
    }

    public static class Builder {

        private MediaRange sourceMediaRange = new MediaRange(0, Long.MAX_VALUE);

        public Builder setSourceMediaRange(MediaRange sourceMediaRange) {
            this.sourceMediaRange = sourceMediaRange;
            return this;
        }

        public TransformationOptions build() {
            return new TransformationOptions(sourceMediaRange);
        }
    }
}
