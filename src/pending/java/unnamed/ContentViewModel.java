package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

public final class ContentViewModel extends ViewModel {
   public final IoDispatcher repository;
   public final Application application;
   public final UserPreferences preferences;
   public final u94 uiState;
   public final DelegatingFlow readonlyState;
   /**
    * The constructor never sets loadJob, so it starts null.
    */
   public k94 loadJob;

   public ContentViewModel(IoDispatcher repository, Application application, UserPreferences preferences) {
      super();
      this.repository = repository;
      this.application = application;
      this.preferences = preferences;
      // readonlyState is derived from uiState, so uiState must be assigned first.
      this.uiState = StateFlowFactory.create(new HomeUiState(null, x21.b));
      this.readonlyState = DerivedStateFactory.asReadOnly(this.uiState);
   }
}
