package unnamed;

import androidx.compose.foundation.BasicTooltipKt;
import androidx.compose.foundation.BasicTooltipState;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.PopupPositionProvider;

import com.torlavio.unfold.biosite.presentation.analytics.composables.AnalyticsGeneralSectionKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScope;

/**
 * Three unrelated composable calls share this class. Each constructor fixes kind and stores its
 * arguments in the generic slots, so what a slot holds depends on which constructor ran.
 */
public final class TooltipLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;
    public final Object fourth;
    public final int changed;
    public final int kind;

    /**
     * third and fourth are swapped here: the Float goes into fourth and the trailing String into
     * third. invoke passes fourth before third, which restores the call's original order.
     */
    public TooltipLambda(String first, String second, boolean flag, Float fourth, String third, int changed) {
        this.kind = 0;
        
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.fourth = fourth;
        this.third = third;
        this.changed = changed;
    }
    public TooltipLambda(PopupPositionProvider first, BasicTooltipState second, CoroutineScope third, boolean flag, Function2 fourth, int changed) {
        this.kind = 1;
        
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
        this.fourth = fourth;
        this.changed = changed;
    }

    /**
     * In this form flag is the first argument of the call, ahead of the slots.
     */
    public TooltipLambda(boolean flag, Shape first, Function0 second, TimePickerColors third, Function3 fourth, int changed) {
        this.kind = 2;
        
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object updateFlags) {
        switch (this.kind) {
            case 0: {
                // These casts cannot fail, because kind is set only by the constructor that stored
                // exactly these types. A null Float also passes the cast.
                return AnalyticsGeneralSectionKt.updateAnalyticsGeneralSectionRow((String)this.first, (String)this.second, this.flag, (Float)this.fourth, (String)this.third, this.changed, (Composer)composer, (int)updateFlags);
            }
            case 1: {
                return BasicTooltipKt.e((PopupPositionProvider)this.first, (BasicTooltipState)this.second, (CoroutineScope)this.third, this.flag, (Function2)this.fourth, this.changed, (Composer)composer, (int)updateFlags);
            }
            default: {
                return TimePickerKt.u(this.flag, (Shape)this.first, (Function0)this.second, (TimePickerColors)this.third, (Function3)this.fourth, this.changed, (Composer)composer, (int)updateFlags);
            }
            
        }
    }
    
}
