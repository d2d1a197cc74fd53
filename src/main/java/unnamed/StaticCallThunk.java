/*
 * Wraps one of thirty argumentless static calls in a Function0, so the call can be passed where a
 * supplier is expected. The id chosen at construction picks the call, and it is the same each time
 * invoke runs. The targets include app views, view models and database types, as well as Compose,
 * Coil, Braze and kotlinx.coroutines helpers. Nothing is cached here, so every invoke makes the
 * call again and returns a fresh result of that call.
 */
package unnamed;

import androidx.compose.foundation.content.internal.ReceiveContentConfigurationKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;

import coil3.RealImageLoaderKt;

import com.braze.storage.PushDeliveryDataStoreProvider$Companion;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.support.ReflectionUtils;
import com.torlavio.unfold.biosite.presentation.components.PreviewImageView;
import com.torlavio.unfold.db.Products;
import com.torlavio.unfold.library.design.radiogroup.RadioGroup;
import com.torlavio.unfold.product.component.ProductPreviewActionButtonsKt;
import com.torlavio.unfold.projects.presentation.ProjectsViewModel;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuAdapter;
import com.torlavio.unfold.ui.projects.editor.components.bottom_menu.ProjectBottomButtonMenuViewModel;
import com.torlavio.unfold.views.PublishProgressView;
import com.mellevik.transcoder.engine.QueuedMuxer;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.channels.ProduceKt;

// The id selects which no-argument static call is made
public final class StaticCallThunk implements Function0 {

    /**
     * Never changes after construction, so an instance always calls the same target.
     */
    public final int id;

    public StaticCallThunk(int id) {
        this.id = id;
    }

    @Override
    public final Object invoke() {
        // Each branch returns its target's result as an Object; callers must cast it to the type
        // that target produces.
        return switch (id) {
            case 0 -> PreviewImageView.lazyValue();
            case 1 -> PreviewImageView.otherLazyValue();
            case 2 -> ProduceKt.a();
            // Ids 3 to 9 each call a different member of ProductPreviewActionButtonsKt; their
            // order here is the only link between an id and its member.
            case 3 -> ProductPreviewActionButtonsKt.noOpUnitLambdaSeven();
            case 4 -> ProductPreviewActionButtonsKt.noOpUnitLambdaEight();
            case 5 -> ProductPreviewActionButtonsKt.noOpUnitLambdaNine();
            case 6 -> ProductPreviewActionButtonsKt.noOpUnitLambdaTen();
            case 7 -> ProductPreviewActionButtonsKt.noOpUnitLambdaEleven();
            case 8 -> ProductPreviewActionButtonsKt.noOpUnitLambdaTwelve();
            case 9 -> ProductPreviewActionButtonsKt.noOpUnitLambdaThirteen();
            case 10 -> Products.defaultValue();
            case 11 -> ProjectBottomButtonMenuAdapter.initialValue();
            // Ids 12 and 13 both call createInitialState, but on two different view model classes,
            // so each id yields the state of its own class.
            case 12 -> ProjectBottomButtonMenuViewModel.createInitialState();
            case 13 -> ProjectsViewModel.createInitialState();
            case 14 -> PublishProgressView.defaultPrimaryValue();
            case 15 -> PublishProgressView.defaultSecondaryValue();
            case 16 -> PullToRefreshKt.b();
            // Ids 17 to 20 call two members each of two Braze companion objects, and ids 26 onward
            // call four members of ReflectionUtils.
            case 17 -> PushDeliveryDataStoreProvider$Companion.a();
            case 18 -> PushDeliveryDataStoreProvider$Companion.d();
            case 19 -> PushMaxDataStoreProvider$Companion.d();
            case 20 -> PushMaxDataStoreProvider$Companion.b();
            case 21 -> QueuedMuxer.lazyValue();
            case 22 -> RadioGroup.defaultValue();
            case 23 -> RealImageLoaderKt.a();
            case 24 -> RealImageLoaderKt.b();
            case 25 -> ReceiveContentConfigurationKt.a();
            case 26 -> ReflectionUtils.e();
            case 27 -> ReflectionUtils.g();
            case 28 -> ReflectionUtils.b();
            // Id 29 and any id below 0 or above 29 all reach ReflectionUtils.c.
            default -> ReflectionUtils.c();
        };
    }
}
