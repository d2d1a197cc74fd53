package unnamed;

import com.torlavio.unfold.sounds.presentation.browse.BrowseMusicViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Id 0 calls refresh and any other id calls load on the same view model. The result of either is
 * returned unchanged.
 */
public final class BrowseMusicFunction implements Function0 {
    public final int id;
    public final BrowseMusicViewModel viewModel;

    public BrowseMusicFunction(BrowseMusicViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return BrowseMusicViewModel.refresh(this.viewModel);
            default:
                return BrowseMusicViewModel.load(this.viewModel);
        }
    }
}
