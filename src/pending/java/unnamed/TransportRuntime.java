/*
 * Process-wide event transport runtime: initialize creates the shared holder once from a Context,
 * getInstance fetches the runtime through that holder, and createEvent builds a transport factory
 * for a destination keyed by its endpoint and extras.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
   /**
    * Volatile so that the double-checked initialize publishes the holder fully built to other
    * threads.
    */
   public static volatile ResourceCloser instance;
   public final Clock wallClock;
   public final Clock monotonicClock;
   public final SchedulerConfig schedulerConfig;
   public final EventStoreConfig eventStoreConfig;

   /**
    * Besides storing the clocks and configs, the constructor queues a RuntimeDispatcher with code
    * 19 on the settings executor.
    */
   public TransportRuntime(Clock wallClock, Clock monotonicClock, SchedulerConfig schedulerConfig, EventStoreConfig eventStoreConfig, SettingsHolder settings) {
      this.wallClock = wallClock;
      this.monotonicClock = monotonicClock;
      this.schedulerConfig = schedulerConfig;
      this.eventStoreConfig = eventStoreConfig;
      ((Executor) settings.executor).execute(new RuntimeDispatcher(settings, 19));
   }

   /**
    * initialize must run first; otherwise the failure is reported and null is returned.
    */
   public static TransportRuntime getInstance() {
      ResourceCloser current = instance;
      if (current != null) {
         return (TransportRuntime) current.runtimeProvider.get();
      } else {
         IllegalStateReporter.report("Not initialized!");
         return null;
      }
   }

   public static void initialize(Context context) {
      // Double-checked creation of the shared instance
      if (instance == null) {
         synchronized (TransportRuntime.class) {
            if (instance == null) {
               FileCopier builder = new FileCopier();
               context.getClass();
               builder.context = context;
               // Only one thread builds the holder; later callers see it non-null and skip the
               // lock.
               instance = builder.build();
            }
         }
      }

   }

   public final RuntimeTransportFactory createEvent(EndpointDestination destination) {
      Set encodings;
      if (destination instanceof EndpointDestination) {
         encodings = Collections.unmodifiableSet(EndpointDestination.supportedEncodings);
      } else {
         encodings = Collections.singleton(new Encoding("proto"));
      }

      destination.getClass();
      String endpoint = destination.endpoint;
      String extras = destination.extras;
      // Missing extras become empty, so for endpoint "e" without extras the key is built from
      // "1$", "e", a backslash and "".
      if (extras == null) {
         extras = "";
      }

      String key = Helpers.concatFour("1$", endpoint, "\\", extras);
      // The key is encoded as UTF-8 bytes and stored in a backend context named "cct" with DEFAULT
      // priority.
      byte[] bytes = key.getBytes(Charset.forName("UTF-8"));
      Priority priority = Priority.DEFAULT;
      BackendContext backendContext = new BackendContext("cct", bytes, priority);
      return new RuntimeTransportFactory(encodings, backendContext, this);
   }
}
