/*
 * A no-argument function that calls the stored one-argument function with the FontSource target
 * and returns go4.a. Both kind branches do the same thing, so kind has no effect on what invoke
 * does or returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements Function0
{
    public final FontSource target;

    public DelegatingAction(Function1 function1, FontSource imageeffectentity, int kind)
    {
        this.kind = kind;
        function = function1;
        target = imageeffectentity;
    }

    @Override
    public final Object invoke(){
        go4 unit;
        switch(kind){
            default:
                function.invoke(target);
                unit = go4.a;
                break;
            case 0:
                function.invoke(target);
                unit = go4.a;
                break;
        }
        return unit;
    }

    public final Function1 function;
    public final int kind;
}
