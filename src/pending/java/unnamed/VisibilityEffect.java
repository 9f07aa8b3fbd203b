/*
 * Coroutine body whose behaviour is picked by mode. Modes 0 and 1 run the same edge check: if the
 * signal is false while the stored state is true, onSignal fires; the state then records the
 * signal. Mode 2 maps the flag to camera mode 2 (true) or 1 (false). It updates the camera view
 * model's state only if its mode differs, then rebinds the camera to the lifecycle owner. create
 * copies the captured values onto a new continuation, and invoke runs that copy once.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisibilityEffect extends nd4 implements Function2 {
	public final boolean flag;
	/**
	 * target holds the onSignal callback in modes 0 and 1 and the CameraViewModel in mode 2;
	 * holder holds the MutableState or the LifecycleOwner to match.
	 */
	public final Object target;
	public final Object holder;
	public final int mode;

	/**
	 * Camera form: it always sets mode 2, which takes the default branches.
	 */
	public VisibilityEffect(final CameraViewModel cameraViewModel, final LifecycleOwner lifecycleOwner, final boolean flag, final an0 continuation) {
		super(2, continuation);
		this.mode = 2;
		this.target = cameraViewModel;
		this.holder = lifecycleOwner;
		this.flag = flag;
	}

	public VisibilityEffect(final boolean signal, final Function0 onSignal, final MutableState wasVisible, final an0 continuation, final int mode) {
		super(2, continuation);
		this.mode = mode;
		this.flag = signal;
		this.target = onSignal;
		this.holder = wasVisible;
	}

	@Override
	public final an0 create(final Object value, final an0 continuation) {
		// The copy keeps the mode so it takes the same branch; the default branch rebuilds through
		// the camera constructor.
		switch (this.mode) {
			case 1: {
				final Function0 onSignal = (Function0) this.target;
				final MutableState wasVisible = (MutableState) this.holder;
				final boolean flag = this.flag;

				return new VisibilityEffect(flag, onSignal, wasVisible, continuation, 1);
			}
			case 0: {
				final Function0 onSignal = (Function0) this.target;
				final MutableState wasVisible = (MutableState) this.holder;
				return new VisibilityEffect(this.flag, onSignal, wasVisible, continuation, 0);
			}
			default: {
				return new VisibilityEffect((CameraViewModel) this.target, (LifecycleOwner) this.holder, this.flag, continuation);
			}
		}
	}

	@Override
	public final Object invoke(final Object value, final Object value2) {
		switch (this.mode) {
			case 1: {
				final ko0 coroutineScope = (ko0) value;

				final an0 continuation = (an0) value2;
				final VisibilityEffect visibilityEffect = (VisibilityEffect) this.create(coroutineScope, continuation);
				final go4 instance = go4.a;
				// The result of invokeSuspend is discarded, and go4.a is returned in every mode.
				visibilityEffect.invokeSuspend(instance);
				return instance;
			}
			case 0: {
				final ko0 coroutineScope = (ko0) value;
				final an0 continuation = (an0) value2;
				final VisibilityEffect visibilityEffect = (VisibilityEffect) this.create(coroutineScope, continuation);
				final go4 instance = go4.a;
				visibilityEffect.invokeSuspend(instance);
				return instance;
			}

			default: {
				final ko0 coroutineScope = (ko0) value;
				final an0 continuation = (an0) value2;

				final VisibilityEffect visibilityEffect = (VisibilityEffect) this.create(coroutineScope, continuation);
				final go4 instance = go4.a;

				visibilityEffect.invokeSuspend(instance);
				return instance;
			}
		}

	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		switch (this.mode) {
			case 1: {

				final MutableState state = (MutableState) this.holder;

				qd6.b(obj);

				// E.g. stored true with flag false calls onSignal once and stores false. A later
				// false then does nothing, because the stored value is already false.
				if (!this.flag && ((Boolean) state.getValue()).booleanValue()) {
					((Function0) this.target).invoke();
				}
				state.setValue(Boolean.valueOf(this.flag));
				return go4.a;
			}
			case 0: {
				final MutableState state = (MutableState) this.holder;

				qd6.b(obj);

				if (!this.flag && ((Boolean) state.getValue()).booleanValue()) {
					((Function0) this.target).invoke();
				}
				state.setValue(Boolean.valueOf(this.flag));
				return go4.a;
			}
			default: {
				qd6.b(obj);
				final CameraViewModel cameraViewModel = (CameraViewModel) this.target;
				final LifecycleOwner lifecycleOwner = (LifecycleOwner) this.holder;
				int newMode;
				if (flag) {
					newMode = 2;
				} else {
					newMode = 1;
				}

				final u94 flow = cameraViewModel.uiState;

				// When the mode already matches, neither the state nor the camera binding is
				// touched.
				if (newMode != ((CameraUiState) flow.getValue()).mode) {
					// Rereads the value and retries until flow.k returns true for that value and
					// its copy carrying newMode.
					while (true) {
						final Object value = flow.getValue();

						if (flow.k(value, CameraUiState.copy(
								(CameraUiState) value,
								null,
								newMode,
								0,
								null,
								null,
								false,
								null,
								253))) {
							break;
						}
					}

					cameraViewModel.bindCamera(lifecycleOwner);
				}

				return go4.a;

			}
		}
	}
}
