/*
 * A no-argument function that calls one stored one-argument callback with a fixed value chosen by
 * the case index given at construction. The index picks among plain integers, float factors, mode
 * and menu choice singletons, and newly built wrapped choices. All cases but one return the same
 * value read from one static field.
 */
package unnamed;

import androidx.compose.material3.ExposedDropdownMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallbackFunction implements Function0 {
    public final Function1 callback;
    public final int caseIndex;

    public IndexedCallbackFunction(Function1 function1, int i) {
        this.caseIndex = i;
        this.callback = function1;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 and 10 to 13 pass the same integers 0 to 3, so both 1 and 11 call the
        // callback with 1.
        switch (this.caseIndex) {
            case 0:
                this.callback.invoke(0);
                return go4.a;
            case 1:
                this.callback.invoke(1);
                return go4.a;
            case 2:
                this.callback.invoke(2);
                return go4.a;
            case 3:
                this.callback.invoke(3);
                return go4.a;
            case 4:
                this.callback.invoke(PrimaryModeChoice.INSTANCE);
                return go4.a;
            case 5:
                this.callback.invoke(SecondaryModeChoice.INSTANCE);
                return go4.a;
            case 6:
                this.callback.invoke(TertiaryModeChoice.INSTANCE);
                return go4.a;
            // Cases 7 to 9 pass the factors 1, 2 and 5 boxed as Float, so the callback receives a
            // Float rather than an Integer.
            case 7:
                this.callback.invoke(Float.valueOf(1.0f));
                return go4.a;
            case 8:
                this.callback.invoke(Float.valueOf(2.0f));
                return go4.a;
            case 9:
                this.callback.invoke(Float.valueOf(5.0f));
                return go4.a;
            case 10:
                this.callback.invoke(0);
                return go4.a;
            case 11:
                this.callback.invoke(1);
                return go4.a;
            case 12:
                this.callback.invoke(2);
                return go4.a;
            case 13:
                this.callback.invoke(3);
                return go4.a;
            // Case 14 passes the callback to a helper from the Material3 exposed dropdown menu
            // code and returns that helper's result, without invoking the callback here.
            case 14:
                return ExposedDropdownMenuKt.f(this.callback);
            case 15:
                this.callback.invoke(FirstMenuChoice.INSTANCE);
                return go4.a;
            case 16:
                this.callback.invoke(SecondMenuChoice.INSTANCE);
                return go4.a;
            case 17:
                this.callback.invoke(ThirdMenuChoice.INSTANCE);
                return go4.a;
            // DefaultMenuChoice is passed by both case 18 and case 21.
            case 18:
                this.callback.invoke(DefaultMenuChoice.INSTANCE);
                return go4.a;
            case 19:
                this.callback.invoke(FourthMenuChoice.INSTANCE);
                return go4.a;
            case 20:
                this.callback.invoke(FifthMenuChoice.INSTANCE);
                return go4.a;
            case 21:
                this.callback.invoke(DefaultMenuChoice.INSTANCE);
                return go4.a;
            case 22:
                this.callback.invoke(SixthMenuChoice.INSTANCE);
                return go4.a;
            case 23:
                this.callback.invoke(SeventhMenuChoice.INSTANCE);
                return go4.a;
            case 24:
                this.callback.invoke(EighthMenuChoice.INSTANCE);
                return go4.a;
            // Cases 25 and 27 build a new choice object on each call instead of passing a shared
            // singleton.
            case 25:
                this.callback.invoke(new CategoryMenuChoice(MenuCategory.Palette));
                return go4.a;
            case 26:
                this.callback.invoke(NinthMenuChoice.INSTANCE);
                return go4.a;
            case 27:
                this.callback.invoke(new WrappedMenuChoice(WrappedTarget.INSTANCE));
                return go4.a;
            case 28:
                this.callback.invoke(FirstToggleChoice.INSTANCE);
                return go4.a;
            // Every index outside 0 to 28, whether negative or larger, lands here and passes the
            // second toggle choice.
            default:
                this.callback.invoke(SecondToggleChoice.INSTANCE);
                return go4.a;
        }
    }
}
