/*
 * On dispose, clears one entry from a shared buffer slot while holding the buffer's lock, then has
 * the buffer trim its tail.
 */
package unnamed;

public final class CacheDisposable implements Disposable {
   public final SharedBuffer owner;
   public final long slot;
   public final Object value;
   public final ResumeHandle listener;

   public CacheDisposable(SharedBuffer owner, long slot, Object value, ResumeHandle listener) {
      this.owner = owner;
      this.slot = slot;
      this.value = value;
      this.listener = listener;
   }

   @Override
   public final void dispose() {
      SharedBuffer owner = this.owner;
      synchronized (owner) {
         // Slots below the head are already gone, and the identity check skips a slot another
         // entry now holds, so a second dispose does nothing.
         if (this.slot >= owner.headIndex()) {
            Object[] buffer = owner.buffer;
            if (SentinelValue.getAt(buffer, this.slot) == this) {
               SentinelValue.setAt(buffer, this.slot, SentinelValue.NO_VALUE);
               owner.trimTail();
            }
         }
      }
   }
}
