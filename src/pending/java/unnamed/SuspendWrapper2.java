/*
 * On resume, stores the result, sets the sign bit of label and calls
 * AccountScreenViewModel.processAction again with a null action and this object as its frame.
 */
package unnamed;

public final class SuspendWrapper2 extends Continuation2 {
   public ImageLoadSuccess caller;
   public AccountAction state;
   public Object result;
   public int label;
   public final AccountScreenViewModel owner;

   public SuspendWrapper2(AccountScreenViewModel owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.processAction((AccountAction) null, this);
   }
}
