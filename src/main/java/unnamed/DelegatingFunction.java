/*
 * Guava Function that applies one of three delegate operations to its input. A variant fixed at
 * construction picks the operation, and target holds the object that operation works on.
 */
package unnamed;

import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;
import com.google.common.escape.Escaper;
import com.google.common.graph.AbstractValueGraph;
import com.google.common.graph.EndpointPair;
import com.google.common.graph.ValueGraph;

public final class DelegatingFunction implements Function {
    public final int variant;
    /**
     * Holds a ValueGraph for variant 0, an Escaper for 1 and a FragmentedMp4Extractor for every
     * other value; a mismatch surfaces as ClassCastException when apply runs.
     */
    public final Object target;

    public DelegatingFunction(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.variant) {
            case 0:
                return AbstractValueGraph.e((ValueGraph) this.target, (EndpointPair) obj);
            case 1:
                return ((Escaper) this.target).escape((String) obj);
            default:
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
        }
    }
}
