/*
 * Zero-argument supplier whose label picks what it builds from the tracker's configuration: label
 * 0 gives a database file name, any other label a DatabaseConnectionSpec. In both branches a null
 * configured databaseName is swapped for a non-null default before use.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DatabaseSupplier extends LambdaBase implements Function0 {
   public final int label;
   public final OpenEventTracker tracker;

   public DatabaseSupplier(OpenEventTracker tracker, int label) {
      super(0);
      this.label = label;
      this.tracker = tracker;
   }

   @Override
   public final Object invoke() {
      String name = "";
      String databaseName;
      switch(this.label) {
      case 0:
         databaseName = this.tracker.config.databaseName;
         if (databaseName != null) {
            name = databaseName;
         }

         // Example: databaseName "events" yields "events_dy_open_event.db".
         return name + "_dy_open_event.db";
      default:
         databaseName = this.tracker.config.databaseName;
         if (databaseName != null) {
            name = databaseName;
         }

         return new DatabaseConnectionSpec(this.tracker.context, name, (String)this.tracker.workerLazy.getValue(), this.tracker.getWorkerStore());
      }
   }
}
