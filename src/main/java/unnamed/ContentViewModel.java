/*
 * Holds the state for a home-style screen as a view model. It keeps a mutable HomeState flow that
 * starts with a null first field and an empty list, and exposes the same flow read-only. It also
 * keeps the dispatcher, application and ImageEntryRepository passed in. loadJob starts null until
 * something assigns it.
 */
package unnamed;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ContentViewModel extends ViewModel {
   /**
    * Despite its name, this holds the coroutine dispatcher handed to the constructor, not a
    * repository.
    */
   public final CoroutineDispatcher repository;
   public final Application application;
   public final ImageEntryRepository preferences;
   public final MutableStateFlow<HomeState> uiState;
   public final StateFlow<HomeState> readonlyState;
   public Job loadJob;

   public ContentViewModel(CoroutineDispatcher repository, Application application, ImageEntryRepository preferences) {
      super();
      this.repository = repository;
      this.application = application;
      this.preferences = preferences;
      this.uiState = StateFlowKt.MutableStateFlow(new HomeState(null, CollectionsKt.emptyList()));
      // readonlyState wraps the same uiState instance, so every value written to uiState reaches
      // collectors of readonlyState. Callers cannot cast it back to write.
      this.readonlyState = FlowKt.asStateFlow(this.uiState);
   }
}
