/*
 * Adapts one of thirty static one-argument functions to a Kotlin Function1. The selector is the
 * only state, so the argument alone feeds the call. invoke casts the argument to the type the
 * chosen function takes and returns that function's result. Twenty cases, 7 through 26, take HTTP
 * client types such as configs, plugin builders, header and URL builders, and the rest take GL,
 * gallery, snapshot, progress, navigation and semantics types.
 */
package unnamed;

import android.database.Cursor;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import com.torlavio.filtersframework.preview.GLContext;
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerRepository;
import com.torlavio.unfold.models.Sticker;
import com.torlavio.unfold.navigation_header.NavigationHeaderState;
import com.torlavio.unfold.ui.home.HomeScreenActivity;
import com.torlavio.unfold.ui.sticker.gifs.GifsFragment;
import com.torlavio.unfold.util.export.pipelines.GpuExportingPipeline;
import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientJvmKt;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.HttpClientEngineConfig;
import io.ktor.client.engine.HttpClientEngineFactory;
import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.client.plugins.HttpClientPlugin;
import io.ktor.client.plugins.HttpPlainTextKt;
import io.ktor.client.plugins.HttpRedirectKt;
import io.ktor.client.plugins.HttpRequestLifecycleKt;
import io.ktor.client.plugins.HttpRequestRetryKt;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import io.ktor.client.request.HttpRequestKt;
import io.ktor.client.utils.HeadersKt;
import io.ktor.http.HeadersBuilder;
import io.ktor.http.HttpUrlEncodedKt;
import io.ktor.http.URLBuilder;
import io.ktor.http.auth.HttpAuthHeaderKt;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

/**
 * Applies one of several stateless static functions to the argument, chosen by {@code ret_val}.
 */
public final class SwitchingFunction1 implements Function1 {
  /**
   * Values 0 to 28 name a case. Anything from 29 up, or below 0, reaches the default, which takes
   * a SemanticsPropertyReceiver.
   */
  public final int ret_val;

  public SwitchingFunction1(final int ret_val) {
    this.ret_val = ret_val;
  }

  @Override
  public Object invoke(java.lang.Object map) {
    return switch(ret_val) {
      case 0 -> GLContext.convertGlValue((Integer) map);
      case 1 -> GalleryPickerRepository.discardAlbums((List) map);
      case 2 -> GalleryPickerRepository.discardCursor((Cursor) map);
      case 3 -> GifsFragment.ignoreStickerSelected((Sticker) map);
      // Cases 4, 12, 14 and 18 cast to Object or pass the argument uncast, so any value reaches
      // them without a cast failure.
      case 4 -> GlobalSnapshot.a((Object) map);
      case 5 -> GpuExportingPipeline.onProgress((Float) map);
      case 6 -> HandlerThreadCoroutineScopeHolder.onScopeCompletion((Throwable) map);
      case 7 -> HeadersKt.a((HeadersBuilder) map);
      case 8 -> HomeScreenActivity.withVisibleSideMenuIcon((NavigationHeaderState) map);
      case 9 -> HttpAuthHeaderKt.a((MatchResult)map);
      case 10 -> HttpCallValidatorKt.a((ClientPluginBuilder) map);
      case 11 -> HttpClient.a((HttpClient) map);
      // Cases 12 to 14 call three different static members of HttpClientConfig, and only case 13
      // casts its argument.
      case 12 -> HttpClientConfig.h(map);
      case 13 -> HttpClientConfig.c((HttpClientEngineConfig) map);
      case 14 -> HttpClientConfig.a((Object) map);
      case 15 -> HttpClientEngineFactory.a((HttpClientEngineConfig) map);
      case 16 -> HttpClientJvmKt.a((HttpClientConfig) map);
      case 17 -> HttpClientKt.a((HttpClientConfig) map);
      case 18 -> HttpClientPlugin.a((Object) map);
      case 19 -> HttpPlainTextKt.a((ClientPluginBuilder) map);
      case 20 -> HttpRedirectKt.a((ClientPluginBuilder) map);
      case 21 -> HttpRequestKt.a((URLBuilder) map);
      case 22 -> HttpRequestKt.b((URLBuilder) map);
      case 23 -> HttpRequestLifecycleKt.c((ClientPluginBuilder) map);
      case 24 -> HttpRequestRetryKt.a((ClientPluginBuilder) map);
      case 25 -> HttpTimeoutKt.a((ClientPluginBuilder) map);
      case 26 -> HttpUrlEncodedKt.a((Pair) map);
      // Cases 27 and 28 and the default all take a SemanticsPropertyReceiver but call three
      // distinct members.
      case 27 -> IconButtonKt.n((SemanticsPropertyReceiver) map);
      case 28 -> IconButtonKt.o((SemanticsPropertyReceiver) map);
      default -> IconButtonKt.i((SemanticsPropertyReceiver) map);
    };
  }
}
