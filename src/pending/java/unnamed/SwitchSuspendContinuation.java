/*
 * Continuation object for BitmapLoader.loadBitmap: resuming stores the result in pendingResult,
 * sets the highest bit of suspendFlags, and calls loadBitmap again with four null arguments and
 * this object as the last one.
 */
package unnamed;

import java.util.List;

public final class SwitchSuspendContinuation extends ContinuationImpl {
   public CursorPosition session;
   public int suspendFlags;
   public Object pendingResult;
   public ExecuteResult viewState;
   public ImageRequestOptions config;
   public int pageIndex;
   public ImageRequest repository;
   public List items;
   public int pageCount;

   public SwitchSuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.pendingResult = result;
      // Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of suspendFlags as they
      // were.
      this.suspendFlags |= Integer.MIN_VALUE;
      return BitmapLoader.loadBitmap(null, null, null, null, this);
   }
}
