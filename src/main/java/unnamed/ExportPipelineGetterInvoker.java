/*
 * Wraps one BaseExportingPipeline and a selector so that a no-argument Function0 can return one
 * pipeline part on demand, such as the output file, resources, renderers, encoder, muxer, frame
 * provider or audio mixer. Each call delegates to a static method of the pipeline class with the
 * stored pipeline. Nothing is cached here, so every invoke calls the target again.
 */
package unnamed;

import com.torlavio.unfold.util.export.pipelines.BaseExportingPipeline;

import kotlin.jvm.functions.Function0;

public final class ExportPipelineGetterInvoker implements Function0 {
    public final int classId;
    public final BaseExportingPipeline pipeline;

    public ExportPipelineGetterInvoker(BaseExportingPipeline baseExportingPipeline, int i) {
        this.classId = i;
        this.pipeline = baseExportingPipeline;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // classId 0 to 7 map to fixed getters; 8 or any other value falls through to the audio
        // mixer.
        switch (this.classId) {
            case 0:
                return BaseExportingPipeline.resolveOutputFile(this.pipeline);
            case 1:
                return BaseExportingPipeline.resolveResources(this.pipeline);
            case 2:
                return BaseExportingPipeline.createVideoRenderer(this.pipeline);
            case 3:
                return BaseExportingPipeline.createAudioRenderer(this.pipeline);
            case 4:
                return BaseExportingPipeline.createEncoder(this.pipeline);
            case 5:
                return BaseExportingPipeline.createMuxer(this.pipeline);
            case 6:
                return BaseExportingPipeline.createFrameProvider(this.pipeline);
            case 7:
                return BaseExportingPipeline.createTransitionRenderer(this.pipeline);
            default:
                return BaseExportingPipeline.createAudioMixer(this.pipeline);
        }
    }
}
