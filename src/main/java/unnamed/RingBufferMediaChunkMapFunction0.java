/*
 * Binds a RingBufferMediaChunkMap into a no-argument function. The function calls one of two
 * static methods on the map's class, passing that map, chosen by the variant fixed at
 * construction.
 */
package unnamed;

import com.torlavio.unfold.video_template.player.RingBufferMediaChunkMap;

import kotlin.jvm.functions.Function0;

public final class RingBufferMediaChunkMapFunction0 implements Function0 {
    public final int variant;
    public final RingBufferMediaChunkMap chunkMap;

    public RingBufferMediaChunkMapFunction0(RingBufferMediaChunkMap ringBufferMediaChunkMap, int i) {
        this.variant = i;
        this.chunkMap = ringBufferMediaChunkMap;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int known_type = this.variant;
        RingBufferMediaChunkMap ringBufferMediaChunkMap = this.chunkMap;
        switch (known_type) {
            case 0:
                return RingBufferMediaChunkMap.createChunkStorage(ringBufferMediaChunkMap);
            // Any variant other than 0, not only 1, takes this branch.
            default:
                return RingBufferMediaChunkMap.createChunkLookup(ringBufferMediaChunkMap);
        }
    }
}
