/*
 * Wraps a sequence of view children together with a transform function. Each call to iterator
 * returns a new iterator built from this object. The constructor used fixes the mode: the marker
 * constructor gives mode 0, which uses SequenceIteratorWrapper, and the two-argument constructor
 * gives mode 1, which uses MappingIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class TransformingIterable implements ViewChildrenSequence {
  public final int mode;
  public final ViewChildrenSequence source;
  public final Function1 transform;

  public TransformingIterable(ViewChildrenSequence source, Function1 transform) {
    this.mode = 1;
    this.source = source;
    this.transform = transform;
  }

  @Override
  public final Iterator iterator() {
      // Any mode other than 0 uses MappingIterator.
      switch (this.mode) {
          case 0:
                return new SequenceIteratorWrapper(this);
          default:
              return new MappingIterator(this);
      }
  }

  public TransformingIterable(ViewChildrenSequence source, Function1 transform, ConstructorMarker marker) {
    this.mode = 0;
    this.source = source;
    this.transform = transform;
  }
}
