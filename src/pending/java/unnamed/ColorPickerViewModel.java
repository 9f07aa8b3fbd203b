/*
 * View model for a color picker that keeps one GlassPaletteState in a MutableStateFlow, exposed
 * through the wrapped uiState. handleAction applies each user action with compare-and-set retry
 * loops. startBlur and the UseImage action launch coroutine jobs in the view model scope on the
 * source bitmap, and each job field's previous job is cancelled before a replacement starts.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.graphics.Color;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

public final class ColorPickerViewModel extends ViewModel {
   /**
    * Latest blur job; null until startBlur first launches one.
    */
   public CoroutineJob blurJob;
   /**
    * Latest palette job started by UseImage; PickDefaultColor and a later UseImage cancel it.
    */
   public CoroutineJob paletteJob;
   public final MutableStateFlow state;
   public final DelegatingFlow uiState;
   /**
    * Input to both the blur job and the palette job; while it is null, startBlur returns at once.
    */
   public Bitmap sourceBitmap;
   /**
    * Preferred by UseImage: when set, it becomes the background directly and no palette job
    * starts.
    */
   public Bitmap fallbackBitmap;
   public final BlurImageLoader repository;

   public ColorPickerViewModel(BlurImageLoader repository) {
      this.repository = repository;
      long unspecified = Color.Companion.getUnspecified_0d7_KjU();
      ColorBackground background = new ColorBackground(unspecified);
      EmptyList swatches = EmptyList.INSTANCE;
      // Initial state has no image, empty swatches, an unspecified-color background and a NaN
      // ratio; because NaN equals nothing, the first SetRatio always passes the change check.
      MutableStateFlow _state = StateFlowFactory.create(new GlassPaletteState(null, swatches, background, Float.NaN));
      this.state = _state;
      this.uiState = DerivedStateFactory.wrap(_state);
   }

   // Restarts the blur job for the current source bitmap, if any.
   public final void startBlur() {
      Bitmap sourceBitmap = this.sourceBitmap;
      if (sourceBitmap == null) {
         return;
      }
      Job blurJob = this.blurJob;
      if (blurJob != null) {
         // Cancelling first leaves a single active blur job, which gets this view model and the
         // bitmap captured above.
         blurJob.cancel(null);
      }
      this.blurJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
              new BlurTask(this, sourceBitmap, null), 3);
   }

   public final void handleAction(ColorPickerAction action) {
      boolean isSelectColor = action instanceof SelectColor;
      MutableStateFlow stateFlow = this.state;
      if (isSelectColor) {
         // Color selection applies only while the background is a solid color; with an image
         // background the action is ignored.
         if (((GlassPaletteState) stateFlow.getValue()).background instanceof ColorBackground) {
            long colorLong = ((SelectColor) action).color;
            PickerBackground current = ((GlassPaletteState) stateFlow.getValue()).background;
            // Skips the update when the same color is already set, so selecting the current color
            // again changes nothing.
            if (!(current instanceof ColorBackground) || !Color.equals_impl0(((ColorBackground) current).color, colorLong)) {
               // value holds the snapshot that the copy is built from; compareAndSet fails if
               // another update landed first, and the loop then rebuilds from the fresh value.
               Object value;
               // Retries until the state update succeeds
               while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                       GlassPaletteState.copy((GlassPaletteState) value, null, null, new ColorBackground(colorLong), 0.0F, 27))) {}
            }
         }
      } else if (action.equals(PickDefaultColor.INSTANCE)) {
         Job paletteJob = this.paletteJob;
         if (paletteJob != null) {
            paletteJob.cancel(null);
         }
         Object value;
         GlassPaletteState palette;
         long colorLong;
         do {
            value = stateFlow.getValue();
            palette = (GlassPaletteState) value;
            // Takes the fifth swatch (index 4). With fewer swatches, for example three, getOrNull
            // yields null and the background falls back to the unspecified color.
            ColorOption2 option = (ColorOption2) CollectionUtils.getOrNull(4, palette.swatches);
            colorLong = option != null ? option.color : Color.Companion.getUnspecified_0d7_KjU();
         } while (!stateFlow.compareAndSet(value,
                 GlassPaletteState.copy(palette, null, null, new ColorBackground(colorLong), 0.0F, 27)));
      } else if (action.equals(UseImage.INSTANCE)) {
         Bitmap fallbackBitmap = this.fallbackBitmap;
         if (fallbackBitmap != null) {
            Object value;
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    GlassPaletteState.copy((GlassPaletteState) value, null, null, new BitmapImage2(fallbackBitmap), 0.0F, 27))) {}
         } else {
            Bitmap sourceBitmap = this.sourceBitmap;
            // When neither the fallback bitmap nor the source bitmap is set, UseImage leaves the
            // state and the jobs unchanged.
            if (sourceBitmap != null) {
               Job paletteJob = this.paletteJob;
               if (paletteJob != null) {
                  paletteJob.cancel(null);
               }
               this.paletteJob = CoroutineBuilders.launch(ViewModelKt.getViewModelScope(this), null, null,
                       new BitmapTask(this, sourceBitmap, null, 5), 3);
               return;
            }
         }
      } else {
         if (!(action instanceof SetRatio)) {
            // Any other action type reaches throwUnsupported.
            CompatHelper.throwUnsupported();
            return;
         }

         float ratio = ((SetRatio) action).ratio;
         if (ratio != ((GlassPaletteState) stateFlow.getValue()).ratio) {
            Object value;
            // Masks 27 (binary 11011) and 23 (10111) differ only in bits 4 and 8, matching whether
            // the call supplies a background or a ratio.
            while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                    GlassPaletteState.copy((GlassPaletteState) value, null, null, null, ratio, 23))) {}
         }
      }
   }
}
