/*
 * Reports an operation's outcome as either a thrown error or a result object.
 */
package unnamed;

public interface Callback2 {
   void onFailure(Throwable error);

   void onSuccess(Object result);
}
