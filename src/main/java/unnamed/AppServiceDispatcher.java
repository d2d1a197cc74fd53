/*
 * Packs thirty unrelated one-argument callbacks into a single Function1 class. Each instance
 * carries an integer selector fixed at construction. invoke casts its one argument to the type the
 * chosen target expects and returns that target's result. Instances share no state and need no
 * call order; the selector alone decides the route. An argument of the wrong runtime type fails
 * with ClassCastException at the cast, before the target runs.
 */
package unnamed;

import androidx.compose.material.FloatingActionButtonKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;
import androidx.compose.ui.text.font.FontListFontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.TypefaceRequest;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.datastore.core.FileStorage;
import androidx.sqlite.SQLiteConnection;

import app.cash.sqldelight.db.SqlCursor;

import com.torlavio.unfold.adapters.FontListAdapter;
import com.torlavio.unfold.backgroundpicker.eyedrop.EyeDropView;
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateDao_Impl;
import com.torlavio.unfold.library.design.compose.modifier.FadingEdgesKt;
import com.torlavio.unfold.models.FontType;
import com.torlavio.unfold.planner.data.common.remote.extensions.FileExtensionsKt;
import com.torlavio.unfold.util.export.pipelines.FallbackExportingPipeline;
import com.torlavio.unfold.util.filter.FiltersKt;
import com.torlavio.unfold.util.filter.export.FilterImageAnimationExporter;
import com.torlavio.unfold.util.filter.export.FilterVideoExporter;
import com.torlavio.unfold.video_engine.frame_extractor.FileFrameExtractor;
import com.mellevik.templatedatakit.db.favorites.FavoriteQueries;

import io.ktor.client.request.HttpRequestBuilder;
import io.ktor.client.request.forms.FormBuildersKt;
import io.ktor.http.FileContentTypeKt;

import java.io.File;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Function1 interface, so invoke takes and returns Object and every case must
 * cast its argument itself.
 */
public final class AppServiceDispatcher implements Function1 {

    // Selects which function this lambda forwards to.
    public final int classId;

    /**
     * Accepts any int without checking. Values 0 to 28 pick a numbered case, and every other
     * value, negative or larger, falls through to the default branch.
     */
    public AppServiceDispatcher(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: new AppServiceDispatcher(3).invoke(cursor) casts cursor to SqlCursor and
        // returns FavoriteQueries.mapFavoriteCount(cursor). An instance built with 29 or -1
        // reaches the default branch instead and treats its argument as an HttpRequestBuilder.
        switch (this.classId) {
            case 0:
                return EyeDropView.ignoreEyeDropColor((Integer) obj);
            case 1:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                return FadingEdgesKt.applyFadingLayerAlpha(graphicsLayerScope);
            case 2:
                return FallbackExportingPipeline.onExportProgress((Float) obj);
            case 3:
                // Cases 3 and 5 both take a SqlCursor, and cases 4 and 6 both take a Function1, so
                // the same argument type can reach different targets and only the selector tells
                // them apart.
                return FavoriteQueries.mapFavoriteCount((SqlCursor) obj);
            case 4:
                return FavoriteQueries.notifyFavoriteSaved((Function1) obj);
            case 5:
                return FavoriteQueries.mapTemplateId((SqlCursor) obj);
            case 6:
                return FavoriteQueries.notifyFavoriteRemoved((Function1) obj);
            case 7:
                SQLiteConnection connection = (SQLiteConnection) obj;
                // Cases 7 to 9 each hand an SQLiteConnection to a FavoriteTemplateDao_Impl query;
                // the connection is used as given and is not closed here.
                return FavoriteTemplateDao_Impl.countAllFavoriteTemplates(connection);
            case 8:
                SQLiteConnection loadedConnection = (SQLiteConnection) obj;
                return FavoriteTemplateDao_Impl.queryLoadedFavoriteTemplatesId(loadedConnection);
            case 9:
                SQLiteConnection observedConnection = (SQLiteConnection) obj;
                return FavoriteTemplateDao_Impl.queryObservedFavoriteTemplatesId(observedConnection);
            case 10:
                // Passes the kotlin Pair through whole to FileContentTypeKt.c; no unpacking of its
                // two values happens here.
                return FileContentTypeKt.c((Pair) obj);
            case 11:
                return FileExtensionsKt.onUploadProgress((Float) obj);
            case 12:
                return FileFrameExtractor.onExtractionProgress((Float) obj);
            case 13:
                return FileStorage.b((File) obj);
            case 14:
                String outputPath = (String) obj;
                // Cases 14 to 16 carry the three outcomes of an image-animation export: a String
                // output path, a Throwable and a Float progress value. Cases 17 to 19 carry the
                // same three for FilterVideoExporter, but in the order progress, completed,
                // failed.
                return FilterImageAnimationExporter.onExportCompleted(outputPath);
            case 15:
                Throwable error = (Throwable) obj;
                return FilterImageAnimationExporter.onExportFailed(error);
            case 16:
                return FilterImageAnimationExporter.onExportProgress((Float) obj);
            case 17:
                return FilterVideoExporter.onExportProgress((Float) obj);
            case 18:
                return FilterVideoExporter.onExportCompleted((String) obj);
            case 19:
                return FilterVideoExporter.onExportFailed((Throwable) obj);
            case 20:
                return FiltersKt.onFilterProgress((Float) obj);
            case 21:
                return FiltersKt.onFilterExportProgress((Float) obj);
            case 22:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) obj;
                // Cases 22 and 23 both take a SemanticsPropertyReceiver but call the material and
                // the material3 FloatingActionButtonKt. The material3 class is written fully
                // qualified because the import already binds the short name to the material one.
                return FloatingActionButtonKt.e(semanticsPropertyReceiver);
            case 23:
                SemanticsPropertyReceiver material3Receiver = (SemanticsPropertyReceiver) obj;
                return androidx.compose.material3.FloatingActionButtonKt.g(material3Receiver);
            case 24:
                // Cases 24 and 25 both take a TypefaceResult.Immutable and differ only in the
                // FontFamilyResolverImpl function called.
                return FontFamilyResolverImpl.a((TypefaceResult.Immutable) obj);
            case 25:
                return FontFamilyResolverImpl.e((TypefaceResult.Immutable) obj);
            case 26:
                FontType fontType = (FontType) obj;
                return FontListAdapter.onFontSelected(fontType);
            case 27:
                return FontListFontFamilyTypefaceAdapter.a((TypefaceRequest) obj);
            case 28:
                HttpRequestBuilder httpRequestBuilder = (HttpRequestBuilder) obj;
                return FormBuildersKt.b(httpRequestBuilder);
            default:
                // Catches every selector not listed above, so it absorbs out-of-range values
                // rather than reporting them. Case 28 and this branch both take an
                // HttpRequestBuilder and differ only in the FormBuildersKt function called.
                HttpRequestBuilder requestBuilder = (HttpRequestBuilder) obj;
                return FormBuildersKt.a(requestBuilder);
        }
    }
}
