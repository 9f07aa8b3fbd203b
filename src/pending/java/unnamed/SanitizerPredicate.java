/*
 * Predicate whose test delegates by kind: 0 and 1 pass both stored predicates and the argument to
 * Predicate.d and Predicate.b, and any other kind passes a Class, a predicate and the argument to
 * IntentSanitizer.Builder.e.
 */
package unnamed;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Predicate;

public final class SanitizerPredicate implements Predicate
{
    /**
     * Sets kind 2, so the stored Class is used by the default branch of test.
     */
    public SanitizerPredicate(Class class1, Predicate predicate1){
        this.kind=2;
        this.operand=class1;
        this.predicate=predicate1;
    }

    /**
     * kind must be 0 or 1 here, because any other kind makes test cast operand to Class.
     */
    public SanitizerPredicate(Predicate first, Predicate second, int kind){
        this.kind=kind;
        this.predicate=first;
        this.operand=second;
    }
    
    @Override
    public final boolean test(Object obj){
        switch(this.kind){
            case 0:
                return Predicate.d(this.predicate,(Predicate) this.operand,obj);
            case 1:
                return Predicate.b(this.predicate,(Predicate) this.operand,obj);
            default:
                return IntentSanitizer.Builder.e((Class) this.operand, this.predicate, obj);
        }
    }

    public final Object operand;
    public final int kind;
    public final Predicate predicate;
}
