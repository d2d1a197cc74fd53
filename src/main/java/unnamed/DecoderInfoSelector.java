/*
 * Supplies a MediaCodecSelector whose decoder lookup is chosen by the variant. Variant 0 queries
 * MediaCodecUtil.getDecoderInfos directly, and any other value delegates to MediaCodecSelector.a
 * with the same three arguments.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DecoderInfoSelector implements MediaCodecSelector {
    // Selects which lookup getDecoderInfos() uses
    public final int variant;

    public DecoderInfoSelector(int i) {
        this.variant = i;
    }

    @Override
    public final List getDecoderInfos(String str, boolean z, boolean z2) throws MediaCodecUtil.DecoderQueryException {
        switch (this.variant) {
            case 0:
                return MediaCodecUtil.getDecoderInfos(str, z, z2);
            default:
                return MediaCodecSelector.a(str, z, z2);
        }
    }
}
