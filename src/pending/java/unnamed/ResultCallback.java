/*
 * Callback interface that is handed one AppEvent per result.
 */
package unnamed;

public interface ResultCallback
{
    public void onResult(AppEvent event);
}
