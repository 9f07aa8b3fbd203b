/*
 * Suspend lambda serving five separate actions selected by kind, each applying one boolean to one
 * target. create builds a fresh copy for a run, invoke creates it and runs invokeSuspend at once,
 * and invokeSuspend performs the action without ever suspending. Kinds 0, 3 and 4 update a view
 * model's MutableStateFlow in a compare-and-set retry loop, kind 1 changes an activity window's
 * brightness and kind 2 switches the camera torch.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

import androidx.camera.core.Camera;
import androidx.lifecycle.ViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionCoroutine extends SuspendLambda implements Function2 {
   /**
    * Fixes target's type: 0 AuthViewModel, 1 Activity, 2 CameraViewModel, 3 CameraViewModel2, any
    * other CoViewModel.
    */
   public final int kind;
   public final Object target;
   /**
    * Not final because create assigns it after construction for kinds 0, 3 and 4.
    */
   public boolean flag;

   public MultiActionCoroutine(Object target, boolean flag, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }

   /**
    * Leaves flag false; create fills it in from the incoming Boolean.
    */
   public MultiActionCoroutine(ViewModel viewModel, Continuation completion, int kind) {
      super(2, completion);
      this.kind = kind;
      this.target = viewModel;
   }

   @Override
   public final Continuation create(Object o, Continuation completion) {
      MultiActionCoroutine coroutine;
      switch(this.kind) {
      case 0:
         coroutine = new MultiActionCoroutine((AuthViewModel) this.target, completion, 0);
         // For kinds 0, 3 and 4 the first lambda argument is the Boolean to apply.
         coroutine.flag = (Boolean) o;
         return coroutine;
      case 1:
         // Kinds 1 and 2 receive a CoroutineScope as first argument, so they keep this lambda's
         // own flag.
         return new MultiActionCoroutine((Activity) this.target, this.flag, completion, 1);
      case 2:
         return new MultiActionCoroutine((CameraViewModel) this.target, this.flag, completion, 2);
      case 3:
         coroutine = new MultiActionCoroutine((CameraViewModel2) this.target, completion, 3);
         coroutine.flag = (Boolean) o;
         return coroutine;
      default:
         coroutine = new MultiActionCoroutine((CoViewModel) this.target, completion, 4);
         coroutine.flag = (Boolean) o;
         return coroutine;
      }
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      // Every branch runs the action synchronously and returns Unit.
      Unit unit = Unit.INSTANCE;
      Boolean value;
      switch(this.kind) {
      case 0:
         value = (Boolean) o;
         // Unboxing makes a null Boolean throw before the action runs.
         value.booleanValue();
         ((MultiActionCoroutine) this.create(value, (Continuation) o1)).invokeSuspend(unit);
         return unit;
      case 1:
         ((MultiActionCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
         return unit;
      case 2:
         ((MultiActionCoroutine) this.create((CoroutineScope) o, (Continuation) o1)).invokeSuspend(unit);
         return unit;
      case 3:
         value = (Boolean) o;
         value.booleanValue();
         ((MultiActionCoroutine) this.create(value, (Continuation) o1)).invokeSuspend(unit);
         return unit;
      default:
         value = (Boolean) o;
         value.booleanValue();
         ((MultiActionCoroutine) this.create(value, (Continuation) o1)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object o) {
      Unit unit = Unit.INSTANCE;
      switch(this.kind) {
      case 0: {
         boolean flag = this.flag;
         // Rethrows if the resume value holds a failure, before any state is touched.
         ResultKt.throwOnFailure(o);
         MutableStateFlow stateFlow = ((AuthViewModel) this.target).uiStateFlow;
         Object value;
         // Retries until compareAndSet wins, so an update made between getValue and compareAndSet
         // is not overwritten; mask 253 has every low bit set except value 2, the bit of the
         // second parameter, which receives flag.
         while (!stateFlow.compareAndSet(value = stateFlow.getValue(), AuthUiState.copy$default((AuthUiState) value, null, flag, null, null, null, 253))) {
         }

         return unit;
      }
      case 1: {
         ResultKt.throwOnFailure(o);
         Activity activity = (Activity) this.target;
         // A null activity or window makes this action a no-op.
         if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
               boolean flag = this.flag;
               // 1.0 requests full brightness, and a negative value returns the window to its
               // preferred brightness.
               window.getAttributes().screenBrightness = flag ? 1.0F : -1.0F;
               // Setting the attributes again is what makes the window apply the changed
               // brightness.
               window.setAttributes(window.getAttributes());
            }
         }

         return unit;
      }
      case 2: {
         ResultKt.throwOnFailure(o);
         CameraViewModel viewModel = (CameraViewModel) this.target;
         boolean flag = this.flag;
         Camera camera = viewModel.camera;
         // Without a bound camera the torch request is skipped.
         if (camera != null) {
            camera.getCameraControl().enableTorch(flag);
         }

         return unit;
      }
      case 3: {
         boolean flag = this.flag;
         ResultKt.throwOnFailure(o);
         MutableStateFlow stateFlow = ((CameraViewModel2) this.target).uiState;
         Object value;
         // Mask 8388606 is 2^23 - 2, every bit set except the lowest, so only the first parameter,
         // flag, is supplied.
         while (!stateFlow.compareAndSet(value = stateFlow.getValue(), ScreenState2.copy$default((ScreenState2) value, flag, null, 0, false, 0.0F, null, false, null, null, false, 0.0F, false, 0, false, false, 0.0F, null, null, null, null, null, 0L, null, 8388606))) {
         }

         return unit;
      }
      default: {
         boolean flag = this.flag;
         ResultKt.throwOnFailure(o);
         ListAccumulator methods = CollectionUtils2.createList();
         // One NetworkListener constant is added only when flag is true and another always, so the
         // list holds one or two entries in that order.
         if (flag) {
            methods.add(NetworkListener.WeChat);
         }

         methods.add(NetworkListener.AliPay);
         ListAccumulator available = CollectionUtils2.build(methods);
         MutableStateFlow stateFlow = ((CoViewModel) this.target).uiState;
         Object current;
         PaywallScreenState state;
         NetworkListener method;
         do {
            Object value;
            current = value = stateFlow.getValue();
            state = (PaywallScreenState) value;
            method = state.paymentMethod;
            // Keeps an already chosen method and otherwise takes the first available; recomputed
            // on each retry because the state may have changed.
            if (method == null) {
               method = (NetworkListener) CollectionUtils.first(available);
            }
         } while (!stateFlow.compareAndSet(current, PaywallScreenState.copy$default(state, null, null, null, null, available, method, false, null, false, null, 1951)));

         return unit;
      }
      }
   }
}
