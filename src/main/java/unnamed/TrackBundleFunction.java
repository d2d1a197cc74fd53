/*
 * Guava Function whose apply does one of four conversions, picked by the integer given at
 * construction. It turns a Bundle into a TrackSelectionOverride, a Tracks.Group into a Bundle, a
 * Bundle into a Tracks.Group, or passes a Map to TreeBasedTable.a. classId is its only state.
 */
package unnamed;

import android.os.Bundle;

import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.Tracks;

import com.google.common.base.Function;
import com.google.common.collect.TreeBasedTable;

import java.util.Map;

public final class TrackBundleFunction implements Function {
    public final int classId;

    public TrackBundleFunction(int i) {
        this.classId = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Cases 0 and 2 read a Bundle and case 1 produces one. An input of the wrong type for the
        // selected case throws ClassCastException.
        switch (this.classId) {
            case 0:
                return TrackSelectionOverride.fromBundle((Bundle) obj);
            case 1:
                return ((Tracks.Group) obj).toBundle();
            case 2:
                return Tracks.Group.fromBundle((Bundle) obj);
            default:
                return TreeBasedTable.a((Map) obj);
        }
    }
}
