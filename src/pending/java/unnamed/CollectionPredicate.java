/*
 * Function object over one fixed collection whose invoke dispatches on kind to one of five
 * helpers, each given the stored collection and the argument. Kinds 0 and 1 both use
 * AbstractPersistentList helpers and kind 2 uses PersistentVectorBuilder; kind 3 casts the
 * argument to List, and any other kind casts it to Set.
 */
package unnamed;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class CollectionPredicate implements Function1 {
   public final int kind;
   public final Collection collection;

   public CollectionPredicate( Collection collection, int kind ) {
      this.kind = kind;
      this.collection = collection;
   }

   @Override
   public final Object invoke( Object argument ) {
      switch ( this.kind ) {
         case 0:
            return AbstractPersistentList.c( this.collection, argument );
         case 1:
            return AbstractPersistentList.a( this.collection, argument );
         case 2:
            return PersistentVectorBuilder.a( this.collection, argument );
         case 3:
            return SnapshotStateList.c( this.collection, (List)argument );
         default:
            // Any kind above 3, or a negative one, lands here, so the argument must be a Set.
            return SnapshotStateSet.a( this.collection, (Set)argument );
      }
   }
}
