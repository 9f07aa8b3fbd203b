/*
 * Keeps the stack of adapter lookups in progress for an AdapterRegistry and uses it to extend
 * error messages with the lookup path. path holds the nested lookups, innermost last, and
 * pendingEntries holds lookups whose adapters popScope publishes into the registry's shared cache.
 * Publishing happens only when the outermost lookup is popped with success set. Each popScope call
 * removes one entry from path, so pops must match earlier pushes.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class ErrorPathTracker {
   public final AdapterRegistry registry;
   public final ArrayList pendingEntries;
   public final ArrayDeque path;
   public boolean isDecorated;

   public ErrorPathTracker(AdapterRegistry registry) {
      this.registry = registry;
      this.pendingEntries = new ArrayList();
      this.path = new ArrayDeque();
   }

   public final IllegalArgumentException appendPathToException(IllegalArgumentException original) {
      if (!this.isDecorated) {
         this.isDecorated = true;
         // The message is extended unless the path holds exactly one lookup with no name; a second
         // call returns the exception unchanged because isDecorated is already set.
         if (this.path.size() != 1 || ((AdapterLookup)this.path.getFirst()).name != null) {
            StringBuilder message = new StringBuilder(original.getMessage());
            // Descending order lists the innermost lookup first, e.g. entries A then B named x
            // give the original message followed by "\nfor B x\nfor A".
            Iterator entry = this.path.descendingIterator();

            while(entry.hasNext()) {
               AdapterLookup next = (AdapterLookup)entry.next();
               message.append("\nfor ");
               Type type = next.type;
               String name = next.name;
               message.append(type);
               if (name != null) {
                  message.append(' ');
                  message.append(name);
               }
            }

            return new IllegalArgumentException(message.toString(), original);
         }
      }

      return original;
   }

   public final void popScope(boolean success) {
      this.path.removeLast();
      if (this.path.isEmpty()) {
         // Leaving the outermost scope removes the registry's threadScopes entry before any
         // publishing.
         this.registry.threadScopes.remove();
         if (success) {
            synchronized(this.registry.adapterCache) {
               int size = this.pendingEntries.size();

               for(int i = 0; i < size; ++i) {
                  AdapterLookup entry = (AdapterLookup)this.pendingEntries.get(i);
                  // If an adapter is already cached for this key, it is put back and adopted by
                  // the entry, so the first adapter published for a key is kept.
                  ValueAdapter replaced = (ValueAdapter)this.registry.adapterCache.put(entry.value, entry.delegate);
                  if (replaced != null) {
                     entry.delegate = replaced;
                     this.registry.adapterCache.put(entry.value, replaced);
                  }
               }

            }
         }
      }

   }
}
