/*
 * Serves as a two-argument function that forwards a save request to one of two library helpers
 * with the captured Saver. The arguments must be a SaverScope and a MutableState.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

public final class SaverLambda implements Function2 {
    /**
     * Tag 0 uses RememberSaveableKt.c, and any other value uses SavedStateHandleSaverKt.d.
     */
    public final int tag;
    public final Saver saver;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.tag) {
            case 0:
                return RememberSaveableKt.c(this.saver, (SaverScope) obj, (MutableState) obj2);
            default:
                return SavedStateHandleSaverKt.d(this.saver, (SaverScope) obj, (MutableState) obj2);
        }
    }

    public SaverLambda(Saver saver, int i) {
        this.tag = i;
        this.saver = saver;
    }
}
