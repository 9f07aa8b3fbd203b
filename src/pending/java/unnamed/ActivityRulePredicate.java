/*
 * Predicate bound to one ActivityRule that tests either an Activity or an Intent against that
 * rule, depending on its type.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import androidx.window.embedding.ActivityRule;
import androidx.window.embedding.EmbeddingAdapter;
import androidx.window.reflection.Predicate2;

public final class ActivityRulePredicate implements Predicate2 {
    public final int type;
    public final ActivityRule rule;

    public ActivityRulePredicate(ActivityRule activityRule, int i) {
        this.type = i;
        this.rule = activityRule;
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.type;
        ActivityRule activityRule = this.rule;
        // Type 0 casts the argument to Activity for EmbeddingAdapter.d; any other type casts it to
        // Intent for EmbeddingAdapter.b, so an argument of the wrong kind throws
        // ClassCastException.
        switch (i) {
            case 0:
                return EmbeddingAdapter.d(activityRule, (Activity) obj);
            default:
                return EmbeddingAdapter.b(activityRule, (Intent) obj);
        }
    }
}
