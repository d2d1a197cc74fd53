/*
 * Supplies a value from one of thirty no-argument static calls through the Kotlin Function0
 * interface, with the call picked by a kind code fixed at construction. The calls reach app
 * classes such as Migration04To05Kt, MusicMenuView and NotificationSound, as well as library
 * classes for navigation, Compose material, Coil, Ktor, kotlinx-datetime and Braze. Kind is the
 * only state, so every invoke of the same instance repeats the same call.
 */
package unnamed;

import androidx.compose.material3.ModalBottomSheet_androidKt;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.navigation.internal.NavBackStackEntryImpl;
import androidx.navigationevent.compose.NavigationEventHandlerKt;

import coil3.network.NetworkFetcher;

import com.braze.push.NotificationTrampolineActivity;
import com.torlavio.unfold.biosite.data.database.migrations.Migration04To05Kt;
import com.torlavio.unfold.push.notification.channel.NotificationSound;
import com.torlavio.unfold.sounds.presentation.MusicMenuView;

import io.ktor.http.MimesKt;

import kotlin.jvm.functions.Function0;

import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer;

public final class StaticGetterAdapter implements Function0 {
    // Selects which static call supplies the value.
    public final int kind;

    public StaticGetterAdapter(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Calls on the same class are not interchangeable: kinds 5 and 6 both reach
                // NavBackStackEntryImpl, and kinds 8 to 17 reach ten different
                // NavigationEventHandlerKt methods.
                return Migration04To05Kt.migrationLogMessage();
            case 1:
                return MimesKt.b();
            case 2:
                return ModalBottomSheet_androidKt.a();
            case 3:
                return MonthBasedDateTimeUnitSerializer.a();
            case 4:
                return MusicMenuView.menuLogMessage();
            case 5:
                return NavBackStackEntryImpl.c();
            case 6:
                return NavBackStackEntryImpl.b();
            case 7:
                return NavigationBarKt.j();
            case 8:
                return NavigationEventHandlerKt.f();
            case 9:
                return NavigationEventHandlerKt.c();
            case 10:
                return NavigationEventHandlerKt.o();
            case 11:
                return NavigationEventHandlerKt.a();
            case 12:
                return NavigationEventHandlerKt.l();
            case 13:
                return NavigationEventHandlerKt.m();
            case 14:
                return NavigationEventHandlerKt.e();
            case 15:
                return NavigationEventHandlerKt.n();
            case 16:
                return NavigationEventHandlerKt.h();
            case 17:
                return NavigationEventHandlerKt.i();
            case 18:
                return NavigationRailKt.d();
            case 19:
                // Kinds 19 to 22 call static methods on the nested NetworkFetcher.Factory class.
                return NetworkFetcher.Factory.e();
            case 20:
                return NetworkFetcher.Factory.c();
            case 21:
                return NetworkFetcher.Factory.b();
            case 22:
                return NetworkFetcher.Factory.d();
            case 23:
                return NotificationSound.soundLogMessage();
            case 24:
                return NotificationSound.channelLogMessage();
            case 25:
                return NotificationTrampolineActivity.d();
            case 26:
                return NotificationTrampolineActivity.a();
            case 27:
                return NotificationTrampolineActivity.b();
            case 28:
                return NotificationTrampolineActivity.g();
            // Any kind outside 0 to 28 returns NotificationTrampolineActivity.e(); kinds 25 to 28
            // call other methods of the same class.
            default:
                return NotificationTrampolineActivity.e();
        }
    }
}
