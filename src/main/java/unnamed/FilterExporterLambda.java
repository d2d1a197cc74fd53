/*
 * Offers six zero-argument factories over one FilterVideoExporter. classIds 0 to 4 forward to the
 * exporter's video decoder, video encoder, audio decoder, audio encoder and muxer creators. Any
 * other value forwards to FiltersKt.createFilterRenderer with the same exporter.
 */
package unnamed;

import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.util.filter.export.FilterVideoExporter;

import kotlin.jvm.functions.Function0;

public final class FilterExporterLambda implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int classId;
   public final FilterVideoExporter exporter;

   public FilterExporterLambda(FilterVideoExporter filterVideoExporter, int classId) {
      this.classId = classId;
      this.exporter = filterVideoExporter;
   }

   @Override
   public final Object invoke() {
      // Nothing is cached here, so each invoke() call reaches the creator again. Whether repeated
      // calls share one object is up to the target method.
      switch (this.classId) {
         case 0:
            return FilterVideoExporter.createVideoDecoder(this.exporter);
         case 1:
            return FilterVideoExporter.createVideoEncoder(this.exporter);
         case 2:
            return FilterVideoExporter.createAudioDecoder(this.exporter);
         case 3:
            return FilterVideoExporter.createAudioEncoder(this.exporter);
         case 4:
            return FilterVideoExporter.createMuxer(this.exporter);
         default:
            return FiltersKt.createFilterRenderer(this.exporter);
      }
   }
}
