/*
 * A callback pair for an operation that ends either with ResultData or with ErrorData.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(ResultData list);

    void onError(ErrorData dataSnapshot);
}
