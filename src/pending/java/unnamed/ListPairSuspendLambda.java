/*
 * Implements a three-argument suspend lambda; its label, fixed at construction, picks the
 * behaviour. For labels 0 to 3, invoke takes two lists, stores them in a new instance with the
 * same label and runs that instance's invokeSuspend, which combines the lists. Other labels, such
 * as the 4 set by the callback constructor, set a MutableState to false and then call the
 * callback. invoke always builds a fresh instance and leaves the receiver's fields untouched.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ListPairSuspendLambda extends nd4 implements Function3 {
    /**
     * Values 0 to 3 select the list branches; any other value takes the default branch in both
     * methods.
     */
    public final int label;
    /**
     * Despite the names, callback and state hold the first and second list for labels 0 to 3. They
     * hold the Function0 and the MutableState only in the default branch.
     */
    public Object callback;
    public Object state;

    public ListPairSuspendLambda(Function0 callback, MutableState state, an0 continuation) {
        super(3, continuation);
        this.label = 4;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.label;
        go4 unit = go4.a;
        switch (i) {
            case 0:
                List list = (List) obj;
                List list2 = (List) obj2;
                an0 continuation = (an0) obj3;
                ListPairSuspendLambda listPairSuspendLambda = new ListPairSuspendLambda(3, 0, continuation);
                listPairSuspendLambda.callback = (List) list;
                listPairSuspendLambda.state = (List) list2;
                // The result of invokeSuspend is returned as is, so the caller gets the combined
                // lists.
                return listPairSuspendLambda.invokeSuspend(unit);
            case 1:
                List list3 = (List) obj;
                List list4 = (List) obj2;
                an0 continuation2 = (an0) obj3;
                ListPairSuspendLambda listPairSuspendLambda2 = new ListPairSuspendLambda(3, 1, continuation2);
                listPairSuspendLambda2.callback = (List) list3;
                listPairSuspendLambda2.state = (List) list4;
                return listPairSuspendLambda2.invokeSuspend(unit);
            case 2:
                List list5 = (List) obj;
                List list6 = (List) obj2;
                an0 continuation3 = (an0) obj3;
                ListPairSuspendLambda listPairSuspendLambda3 = new ListPairSuspendLambda(3, 2, continuation3);
                listPairSuspendLambda3.callback = (List) list5;
                listPairSuspendLambda3.state = (List) list6;
                return listPairSuspendLambda3.invokeSuspend(unit);
            case 3:
                List list7 = (List) obj;
                List list8 = (List) obj2;
                an0 continuation4 = (an0) obj3;
                ListPairSuspendLambda listPairSuspendLambda4 = new ListPairSuspendLambda(3, 3, continuation4);
                listPairSuspendLambda4.callback = (List) list7;
                listPairSuspendLambda4.state = (List) list8;
                return listPairSuspendLambda4.invokeSuspend(unit);
            default:
                // Only the continuation is used. The scope is just cast, and the number is unboxed
                // and discarded, so a second argument that is not a Number fails with
                // ClassCastException.
                ko0 coroutineScope = (ko0) obj;
                ((Number) obj2).floatValue();
                an0 continuation5 = (an0) obj3;
                ListPairSuspendLambda listPairSuspendLambda5 = new ListPairSuspendLambda((Function0) this.callback, (MutableState) this.state, continuation5);
                listPairSuspendLambda5.invokeSuspend(unit);
                // Unit is returned whatever invokeSuspend produced.
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                List list = (List) ((List) this.callback);
                List list2 = (List) ((List) this.state);
                qd6.b(obj);
                // Labels 0 and 1 both pair the two lists in an hb3, in argument order.
                return new hb3(list, list2);
            case 1:
                List list3 = (List) ((List) this.callback);
                List list4 = (List) ((List) this.state);
                qd6.b(obj);
                return new hb3(list3, list4);
            case 2:
                List list5 = (List) ((List) this.callback);
                List list6 = (List) ((List) this.state);
                qd6.b(obj);
                Collection collection = (Collection) list5;
                // Labels 2 and 3 differ only in the PriorityComparator argument, 15 versus 19. It
                // goes to df0.j0 together with the df0.b0 result built from both lists.
                return df0.j0(df0.b0((Iterable) list6, collection), new PriorityComparator(15));
            case 3:
                List list7 = (List) ((List) this.callback);
                List list8 = (List) ((List) this.state);
                qd6.b(obj);
                Collection collection2 = (Collection) list7;
                return df0.j0(df0.b0((Iterable) list8, collection2), new PriorityComparator(19));
            default:
                qd6.b(obj);
                ((MutableState) this.state).setValue(Boolean.FALSE);
                ((Function0) this.callback).invoke();
                return go4.a;
        }
    }

    /**
     * invoke uses this for labels 0 to 3, passing 3 as the arity to the superclass; the list
     * fields are filled in after construction.
     */
    public ListPairSuspendLambda(int i, int i2, an0 continuation) {
        super(i, continuation);
        this.label = i2;
    }
}
