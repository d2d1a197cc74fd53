/*
 * Implements Media3's ExtractorsFactory with one class covering fifteen container formats. The
 * selector chosen at construction decides which extractor class's static factory builds the array
 * that createExtractors returns. Nothing is held between calls, so each createExtractors call runs
 * the chosen factory again. Because the selector cannot change afterwards, an instance always
 * yields the same format family.
 */
package unnamed;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mkv.MatroskaExtractor;
import androidx.media3.extractor.mp3.Mp3Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    // Selects which extractor set is created.
    public final int id;

    /**
     * Values 0 to 13 each map to one format. Any other value, including negatives, falls to the
     * WAV branch.
     */
    public MediaExtractorsFactory(int id) {
        this.id = id;
    }

    /**
     * The returned array comes straight from one static factory; the switch adds no extractors of
     * its own and never combines two formats.
     */
    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        Extractor[] extractors;
        switch (this.id) {
            case 0:
                extractors = Ac3Extractor.a();
                break;
            case 1:
                extractors = Ac4Extractor.a();
                break;
            case 2:
                extractors = AdtsExtractor.a();
                break;
            case 3:
                extractors = AmrExtractor.a();
                break;
            // Case 4 calls a static method declared on the ExtractorsFactory interface itself
            // rather than on an extractor class.
            case 4:
                extractors = ExtractorsFactory.a();
                break;
            case 5:
                extractors = FlacExtractor.a();
                break;
            case 6:
                extractors = FlvExtractor.a();
                break;
            case 7:
                extractors = FragmentedMp4Extractor.b();
                break;
            case 8:
                extractors = MatroskaExtractor.b();
                break;
            case 9:
                extractors = Mp3Extractor.b();
                break;
            case 10:
                extractors = Mp4Extractor.d();
                break;
            case 11:
                extractors = OggExtractor.a();
                break;
            case 12:
                extractors = PsExtractor.a();
                break;
            case 13:
                extractors = TsExtractor.a();
                break;
            default:
                extractors = WavExtractor.a();
                break;
        }
        return extractors;
    }
}
