/*
 * Adapts one target object to CancelCallback, with kind choosing both what onCancel does and how
 * toString labels it: 0 for a ScheduledFuture, 1 for a Function1, and any other value for a
 * Disposable.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

import kotlin.jvm.functions.Function1;

public final class CancelHandlerWrapper implements CancelCallback
{
	public final int kind;
	public final Object target;

    public CancelHandlerWrapper(
		final Object obj, 
		final int kindIn
	)
    {
		this.kind = kindIn;
		this.target = obj;
	}

	@Override
    public final void onCancel(final Throwable cause)
    {
		switch (this.kind)
		{
			default:
			((Disposable)target).dispose();
			return;
			
			case 0:
			((ScheduledFuture)target).cancel(false);
			return;
			
			// Only this kind passes the cancellation cause on; the other kinds ignore it.
			case 1:
			((Function1) target).invoke((Object) cause);
			return;
		}
    }
    
	@Override
    public final String toString()
    {
		switch(this.kind)
		{
			default:
			return "DisposeOnCancel[" + ((Disposable)target) + "]";
			
			case 0:
			return "CancelFutureOnCancel[" + ((ScheduledFuture)target) + "]";
			
			case 1:
			return "CancelHandler.UserSupplied[" + ((Function1)target).getClass().getSimpleName() + "@" + CollectionArrays.identityHexString(this) + "]";
		}
    }
}
