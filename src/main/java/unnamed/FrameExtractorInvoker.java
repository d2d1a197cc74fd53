/*
 * Defers one provider call on a frame extractor until invoke runs. The constructor stores the
 * extractor and a selector, and invoke passes the stored extractor to the static helper that the
 * selector picks.
 */
package unnamed;

import com.torlavio.unfold.video_engine.frame_extractor.FileFrameExtractor;

import kotlin.jvm.functions.Function0;

/**
 * Calls one of the extractor's static helpers, chosen by {@code ret_val}.
 */
public final class FrameExtractorInvoker implements Function0 {
  /**
   * Selector fixed at construction. Values 0 through 13 each pick one helper, and every other
   * value, negative ones included, falls to the scope helper, so 14 and -1 give the same call.
   */
  public final int ret_val;
  /**
   * Passed unchanged to whichever helper runs. Each invoke repeats the helper call, because
   * nothing here keeps an earlier result.
   */
  public final FileFrameExtractor invokable;

  public FrameExtractorInvoker(final com.torlavio.unfold.video_engine.frame_extractor.FileFrameExtractor invokable, final int ret_val) {
    this.ret_val = ret_val;
    this.invokable = invokable;
  }

  @Override
  public Object invoke() {
    return switch(ret_val) {
      case 0 -> FileFrameExtractor.provideExtractor(invokable);
      case 1 -> FileFrameExtractor.provideTrackIndex(invokable);
      case 2 -> FileFrameExtractor.provideFormat(invokable);
      case 3 -> FileFrameExtractor.provideWidth(invokable);
      case 4 -> FileFrameExtractor.provideHeight(invokable);
      case 5 -> FileFrameExtractor.provideRotation(invokable);
      case 6 -> FileFrameExtractor.provideDuration(invokable);
      case 7 -> FileFrameExtractor.provideFrameRate(invokable);
      case 8 -> FileFrameExtractor.provideMimeType(invokable);
      case 9 -> FileFrameExtractor.provideDecoder(invokable);
      case 10 -> FileFrameExtractor.provideHandlerThread(invokable);
      case 11 -> FileFrameExtractor.provideHandler(invokable);
      case 12 -> FileFrameExtractor.provideSurface(invokable);
      case 13 -> FileFrameExtractor.provideBuffer(invokable);
      default -> FileFrameExtractor.provideScope(invokable);
    };
  }
}
