/*
 * Lets callers attach an Android Context to an object and read it back.
 */
package unnamed;

import android.content.Context;

public interface ContextHolder
{
    void setContext(Context context);
    Context getContext();
}
