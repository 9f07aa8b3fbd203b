/*
 * Buffers tracking events and writes them to SQLite on its own HandlerThread. It also drives
 * PackEventSender workers from a timer message that schedules itself again. All work goes through
 * handleMessage on that thread. Message 1 adds a worker and starts message 2, message 2 sends for
 * due workers and reschedules, message 3 flushes, and message 4 moves the queue into pendingEvents
 * and then flushes. The constructor starts the thread and sends message 4 at once, so events
 * already queued are written first.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import java.util.ArrayList
import java.util.LinkedList

class OpenEventTracker(val context: Context, val config: TrackerState, val eventQueue: Flusher) : Handler.Callback {
   var released = false
   /**
    * Events waiting for the next flush. They are copied and cleared only while holding this list's
    * own lock.
    */
   val pendingEvents = ArrayList<BaseEvent>(32)
   /**
    * Touched only inside handleMessage, so it is used only on the handler thread.
    */
   val activeWorkers = ArrayList<PackEventSender>()
   val workerLazy = SafeLazy(DatabaseSupplier(this, 0))
   /**
    * Created on first access, which happens in flushPendingEvents on the handler thread.
    */
   val dbStoreLazy = SafeLazy(DatabaseSupplier(this, 1))
   val dbLazy = SafeLazy(SettingsSupplier(this, 1))
   val workerStore: TrackerSettings
      get() = this.dbLazy.value as TrackerSettings
   val handler: Handler

   /**
    * Copies and clears pendingEvents under its lock, then inserts the copy outside the lock, so
    * other holders of that lock are not blocked during the writes. The first size check is made
    * without the lock, so an event added at that moment may wait for the next flush.
    */
   fun flushPendingEvents() {
      if (this.pendingEvents.size == 0) {
         return
      }
      var list: ArrayList<BaseEvent>
      synchronized(this.pendingEvents) {
         list = this.pendingEvents.clone() as ArrayList<BaseEvent>
         this.pendingEvents.clear()
      }
      if (list.size > 0) {
         val value = this.dbStoreLazy.value as DatabaseConnectionSpec
         val writableDatabase: SQLiteDatabase = value.openHelper().writableDatabase
         try {
            for (event in list) {
               val values = ContentValues()
               event.fillContentValues(values)
               // insert returns the new row id, or -1 on failure. That value is stored in
               // event.duration, so a negative value marks a failed insert.
               event.duration = writableDatabase.insert(event.tableName(), null, values)
               if (event.duration >= 0L) {
                  EventLogConfig.level
                  continue
               }
               Logger2.logError("OpenEventDBStore", "insert data failed")
            }
         } catch (e: Throwable) {
            try {
               Logger2.logError("OpenEventDBStore", "save  failed", e)
            } catch (e1: Throwable) {
               // The database is closed here if logging itself throws, and after the batch on the
               // normal path.
               DatabaseConnectionSpec.closeDatabase(writableDatabase)
               throw e1
            }
         }
         DatabaseConnectionSpec.closeDatabase(writableDatabase)
      }
   }

   // 1: register a worker, 2: run due workers and reschedule, 3: flush, 4: drain the queue and flush
   override fun handleMessage(message: Message): Boolean {
      when (message.what) {
         1 -> {
            val list = ArrayList<PackEventSender>()
            list.add(PackEventSender(this))
            this.activeWorkers.addAll(list)
            // Removing any pending message 2 first means only one timer chain is left running.
            this.handler.removeMessages(2)
            this.handler.sendEmptyMessage(2)
         }
         2 -> {
            this.activeWorkers.size
            this.workerStore
            val delay: Long
            if (this.activeWorkers.size > 0) {
               var earliest = Long.MAX_VALUE
               for (worker in this.activeWorkers) {
                  // Workers whose owner config is disabled are skipped and do not affect the next
                  // delay.
                  if (!worker.owner.config.enabled) {
                     continue
                  }
                  // Timer messages carry REQUEST_FROM_TIMER. The first message 2 sent from case 1
                  // has no obj, so an empty string is passed instead.
                  var obj = message.obj as String?
                  if (obj == null) {
                     obj = ""
                  }
                  var nextTime = worker.nextDelay()
                  // nextDelay is compared with wall-clock time, so a worker is due once its value
                  // is not after now.
                  if (nextTime <= System.currentTimeMillis()) {
                     synchronized(worker) {
                        var ok = false
                        // If sendPackEvents throws, ok stays false, so failureCount still goes up
                        // by one.
                        try {
                           ok = worker.sendPackEvents(obj)
                           worker.accumulatedDelay = System.currentTimeMillis()
                        } catch (e: Throwable) {
                           try {
                              Logger2.logError("BaseOpenWorker", e)
                           } catch (e1: Throwable) {
                              worker.accumulatedDelay = System.currentTimeMillis()
                              worker.failureCount++
                              throw e1
                           }
                           worker.accumulatedDelay = System.currentTimeMillis()
                        }
                        if (ok) {
                           worker.failureCount = 0
                        } else {
                           worker.failureCount++
                        }
                     }
                     // Read again after sending, so the scheduling below uses the value from after
                     // the send.
                     nextTime = worker.nextDelay()
                  }
                  if (nextTime < earliest) {
                     earliest = nextTime
                  }
               }
               // If the earliest worker is due in 5000 ms, the timer fires in 5000 ms. If every
               // worker is disabled, earliest stays Long.MAX_VALUE and the delay is very long.
               delay = earliest - System.currentTimeMillis()
            } else {
               // With no workers the timer still runs once a minute.
               delay = 60000L
            }
            val message1 = this.handler.obtainMessage(2)
            message1.obj = "REQUEST_FROM_TIMER"
            val timerHandler = this.handler
            this.workerStore
            // The floor of 100 ms keeps an overdue worker from making the timer spin. For example,
            // a delay of -300 becomes 100.
            timerHandler.sendMessageDelayed(message1, Math.max(delay, 100L))
         }
         3 -> this.flushPendingEvents()
         4 -> {
            (this.eventQueue.queue as LinkedList<*>).size
            // Both locks are held, so nothing can be added to the queue between copying it and
            // clearing it.
            synchronized(this.pendingEvents) {
               val queueOwner = this.eventQueue
               val target = this.pendingEvents
               synchronized(queueOwner.queue as LinkedList<*>) {
                  target.addAll(queueOwner.queue as LinkedList<BaseEvent>)
                  (queueOwner.queue as LinkedList<*>).clear()
               }
            }
            this.flushPendingEvents()
         }
      }

      // Returning false lets Handler's own handleMessage run as well.
      return false
   }

   init {
      ArrayList<Any>()
      val name = config.name
      val suffix = if (name == null) "" else name

      // A null config name gives a thread name with no suffix after the colon.
      val thread = HandlerThread("open_tracker_:" + suffix)
      thread.start()
      this.handler = Handler(thread.looper, this)
      // This drain is the first message the new thread handles.
      this.handler.sendEmptyMessage(4)
   }
}
