/*
 * Function0 that runs one of eight actions on a CameraViewModel2, chosen by selector. Selectors 0
 * to 5 send a fixed event singleton to handleEvent and return Unit. Selector 6 builds and returns
 * a StateChangeHandler tied to the view model's state. Any other value recreates the camera files
 * directory and returns it.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import java.io.File;

import kotlin.jvm.functions.Function0;

public final class StateDispatcher implements Function0 {
    public final int selector;
    public final CameraViewModel2 viewModel;

    public StateDispatcher(CameraViewModel2 viewModel, int selector) {
        this.selector = selector;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        CameraViewModel2 viewModel = this.viewModel;

        switch (selector) {
            case 0: {
                viewModel.handleEvent(FirstCameraEvent.INSTANCE);
                return unit;
            }
            case 1: {
                viewModel.handleEvent(SecondCameraEvent.INSTANCE);
                return unit;
            }
            case 2: {
                viewModel.handleEvent(ThirdCameraEvent.INSTANCE);
                return unit;
            }
            case 3: {
                viewModel.handleEvent(FourthCameraEvent.INSTANCE);
                return unit;
            }
            case 4: {
                viewModel.handleEvent(FifthCameraEvent.INSTANCE);
                return unit;
            }
            case 5: {
                viewModel.handleEvent(SixthCameraEvent.INSTANCE);
                return unit;
            }
            case 6: {
                // The handler is tied to the view model's coroutine scope and to the repository
                // value obtained at this call.
                ViewModelCoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
                ServiceContainer container = (ServiceContainer) viewModel.imageRepository.get();
                MutableStateFlow uiState = viewModel.uiState;
                // The handler gets two references: one to the uiState value getter and one to the
                // update function, so it can both read and change uiState.
                PropertyValueReference valueGetter = new PropertyValueReference(0, 0, CombinedComposeScope.class, uiState, "value", "getValue()Ljava/lang/Object;");
                ActionHandler handler = new ActionHandler(1, uiState, StateFlowFactory.class, "update", "update(Lkotlinx/coroutines/flow/MutableStateFlow;Lkotlin/jvm/functions/Function1;)V", 1, 8);
                return new StateChangeHandler(scope, container, valueGetter, handler);
            }
            default: {
                // Start from an empty camera files directory
                File file = FileUtils.resolveChild(viewModel.application.getFilesDir(), "app-camera-files");
                // An existing directory is removed before mkdirs rebuilds it, together with any
                // missing parents.
                if (file.exists()) {
                    FileUtils.delete(file);
                }

                file.mkdirs();
                return file;
            }
        }
    }
}
