/*
 * Wraps flows in a TransformingFlow without stacking redundant layers; ensureWrapped leaves
 * ObservableFlow instances alone and otherwise wraps with the shared identityMapper and
 * defaultMerger.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class FlowWrappers {
   public static final IdentityFunction identityMapper = new IdentityFunction( 29 );
   public static final ComposableLambdaFactory defaultMerger = new ComposableLambdaFactory( 28 );

   public static final kc1 ensureWrapped( kc1 flow ) {
      return flow instanceof ObservableFlow ? flow : createWrapper( flow, identityMapper, defaultMerger );
   }

   public static final TransformingFlow createWrapper( kc1 flow, Function1 transform, Function2 collector ) {
      if ( flow instanceof TransformingFlow ) {
         TransformingFlow wrapper = (TransformingFlow)flow;
         // Reuse relies on reference equality, so it happens only when both functions are the very
         // same objects, as with the shared defaults; equal but distinct lambdas produce a new
         // wrapper.
         if ( wrapper.transform == transform && wrapper.collector == collector ) {
            return wrapper;
         }
      }

      return new TransformingFlow( flow, transform, collector );
   }
}
