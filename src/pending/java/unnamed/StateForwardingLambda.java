/*
 * Coroutine body that reads a Compose State once and forwards a value derived from it to a
 * callback, with label choosing how the value is derived. create makes a fresh copy with the same
 * lambda, state and label for a new continuation. invoke builds such a copy on each call and runs
 * its invokeSuspend with Unit.INSTANCE, so the instance invoke is called on keeps no per-run
 * state.
 */
package unnamed;

import androidx.compose.runtime.State;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateForwardingLambda extends SuspendLambda implements Function2 {
   public final int label;
   public final Function1 lambda;
   public final State state;

   public StateForwardingLambda(Function1 lambda, State state, Continuation continuation, int label) {
      super(2, continuation);
      this.label = label;
      this.lambda = lambda;
      this.state = state;
   }

   /**
    * Labels 0 to 3 map to themselves and every other label becomes 4, which each switch here sends
    * to its default branch, so behaviour is kept.
    */
   @Override
   public final Continuation create(Object value, Continuation continuation) {
      switch(this.label) {
      case 0:
         return new StateForwardingLambda(this.lambda, this.state, continuation, 0);
      case 1:
         return new StateForwardingLambda(this.lambda, this.state, continuation, 1);
      case 2:
         return new StateForwardingLambda(this.lambda, this.state, continuation, 2);
      case 3:
         return new StateForwardingLambda(this.lambda, this.state, continuation, 3);
      default:
         return new StateForwardingLambda(this.lambda, this.state, continuation, 4);
      }
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // All five branches do the same thing and discard invokeSuspend's return value, always
      // returning Unit.INSTANCE.
      switch(this.label) {
      case 0:
         ((StateForwardingLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 1:
         ((StateForwardingLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 2:
         ((StateForwardingLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      case 3:
         ((StateForwardingLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      default:
         ((StateForwardingLambda)this.create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
         return Unit.INSTANCE;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch(this.label) {
      case 0:
         // result is checked first in every branch, before state is read.
         ResultKt.throwOnFailure(result);
         // placement is cast to TextOffset, and a null placement skips the callback. Example:
         // start 0.2 and end 0.8 forward an ExposureRange over the list [0.2, 0.8].
         LabelPlacement placement = ((CameraUiState)this.state.getValue()).placement;
         if (placement != null) {
            Float[] range = new Float[]{((TextOffset)placement).start, ((TextOffset)placement).end};
            List values = CollectionUtils2.asList(range);
            this.lambda.invoke(new ExposureRange(values));
         }

         return Unit.INSTANCE;
      case 1:
         ResultKt.throwOnFailure(result);
         Boolean current = (Boolean)this.state.getValue();
         // Unboxing a null Boolean here throws NullPointerException, so in labels 1 and 3 the
         // callback never receives null.
         current.booleanValue();
         this.lambda.invoke(current);
         return Unit.INSTANCE;
      case 2:
         ResultKt.throwOnFailure(result);
         FilterState2 filter = (FilterState2)this.state.getValue();
         this.lambda.invoke(new ColorWrapper(filter));
         return Unit.INSTANCE;
      case 3:
         ResultKt.throwOnFailure(result);
         Boolean latest = (Boolean)this.state.getValue();
         latest.booleanValue();
         this.lambda.invoke(latest);
         return Unit.INSTANCE;
      default:
         ResultKt.throwOnFailure(result);
         LaunchState launchState = (LaunchState)this.state.getValue();
         // Any other LaunchState leaves the callback uncalled; only a DoneState2 forwards its
         // toPro value.
         if (launchState instanceof DoneState2) {
            this.lambda.invoke(((DoneState2)launchState).toPro);
         }

         return Unit.INSTANCE;
      }
   }
}
