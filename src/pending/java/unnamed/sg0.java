/*
 * Callback that settles a CallFuture, used as a CompletableFuture, from an HTTP call. Kind 0
 * completes with the body when the raw response is successful and otherwise fails with a
 * ParcelReadException wrapping the result; any other kind completes with the whole HttpResult.
 * onFailure completes the future exceptionally for every kind.
 */
package unnamed;

import java.util.concurrent.CompletableFuture;

public final class sg0 implements ResultCallback3
{
    public final int kind;
    public final CallFuture future;

    public sg0(CallFuture cancellableimagefuture, int kind)
    {
        this.kind = kind;
        future = cancellableimagefuture;
    }

    @Override
    public final void onSuccess(Cancellable cancellable, HttpResult httpresult)
    {
        int kind= this.kind;
        CompletableFuture temp = this.future;

        switch (kind)
        {
            case 0:
            {
                // An unsuccessful raw response still arrives through onSuccess, so kind 0 turns it
                // into an exceptional completion here.
                if (httpresult.raw.isSuccessful())
                {
                    temp.complete(httpresult.body);
                    return;
                } else
                {
                    temp.completeExceptionally(new ParcelReadException(httpresult));
                    return;
                }
            }
            default:
            {
                // Other kinds leave the success check to whoever reads the future.
                temp.complete(httpresult);
                return;
            }
        }
    }

    @Override
    public final void onFailure(Throwable throwable)
    {
        int kind= this.kind;
        CompletableFuture temp = this.future;

        switch (kind)
        {
            case 0:
            {
                temp.completeExceptionally(throwable);
                return;
            }
            default:
            {
                temp.completeExceptionally(throwable);
                return;
            }
        }
    }
}
