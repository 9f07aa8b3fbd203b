/*
 * Callable that runs one of two ExperimentalBitmapProcessor static operations on a stored
 * processor, chosen by a kind code fixed at construction.
 */
package unnamed;

import androidx.media3.effect.ExperimentalBitmapProcessor;

import java.util.concurrent.Callable;

public final class BitmapProcessorCallable implements Callable {
  public final int kind;
  public final ExperimentalBitmapProcessor processor;

  public BitmapProcessorCallable(
    ExperimentalBitmapProcessor processor,
    int kind
  ) {
    this.kind = kind;
    this.processor = processor;
  }

  @Override
  public final Object call() {
    int kind = this.kind;
    ExperimentalBitmapProcessor processor = this.processor;
    // Only kind 0 selects the first operation; every other value, including negatives, falls
    // through to the second.
    switch (kind) {
      case 0:
        return ExperimentalBitmapProcessor.k(processor);
      default:
        return ExperimentalBitmapProcessor.a(processor);
    }
  }
}
