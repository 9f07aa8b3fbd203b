/*
 * Packs many unrelated callback roles into one class: the int kind picks which state a constructor
 * builds and which interface methods apply, while primary and secondary hold the objects each role
 * works on. Roles include reading persisted events and their metadata from SQLite, failing pending
 * tasks with a status, saving and loading a JSON settings file under a file lock, finishing an
 * okhttp WebSocket handshake and running its read loop, collecting image segments, and handing
 * network results to an executor. Each method casts the two fields without checking, so a kind
 * must only be used with the methods that match the objects it stored.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.bytedance.sdk.open.aweme.init.DouYinSdkContext;
import com.google.android.gms.common.api.Status;
import com.google.gson.InstanceCreator;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Options;
import okio.Sink;
import okio.Socket;
import okio.Source;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose handler whose behaviour depends on {@link #kind}; {@link #primary} and
 * {@link #secondary} hold the state used by that kind.
 */
public class DispatchTask implements ClassBindingRegistry, ValueProvider, ResultCallback3, ExtensionHandler, ResponseListener, Callback, ServiceHandler, InsetsFunction {
   /**
    * Shared pool built with a capacity argument of 4.
    */
   public static final SynchronizedObjectPool SMALL_POOL = new SynchronizedObjectPool(4);
   /**
    * Set once at construction; the kind-only constructor, onResult and toString branch on it.
    */
   public final int kind;
   /**
    * Meaning depends on kind, for example a path string, a settings file, a WebSocket, an event
    * store or a handler map.
    */
   public Object primary;
   /**
    * Companion to primary for the same kind, such as the file lock for settings, the handshake
    * request for a WebSocket, or the removal map used by register.
    */
   public Object secondary;

   public DispatchTask(int kind) {
      this.kind = kind;
      // Kind 9 builds event parameters, kind 19 builds the two weak maps read by dispatchStatus,
      // kind 20 makes both fields share one list head for toString, and any other kind gets two
      // plain hash maps as used by register.
      switch (kind) {
         case 9: {
            System.currentTimeMillis();
            primary = "dysdk_call_timeline";
            FunctionHolder params = new FunctionHolder();
            secondary = params;
            params.put("sdk_version", "0.2.0.10");
            // The client_key entry is added only when a client key is set, so the map may lack it.
            if (DouYinSdkContext.inst().getClientKey() != null) {
               params.put("client_key", DouYinSdkContext.inst().getClientKey());
            }
            // Stored as 1 or 0 rather than a boolean; 1 means SdkStatus does not report closed.
            params.put("is_open", !SdkStatus.isClosed() ? 1 : 0);
            // The install checks sit in a try block, so a missing context or a lookup failure
            // leaves those two keys out instead of failing construction.
            try {
               Context context = DouYinSdkContext.inst().getContext();
               params.put("douyin_install", AppInstallChecker.isInstalled(context, "com.ss.android.ugc.aweme") ? 1 : 0);
               params.put("dylite_install", AppInstallChecker.isInstalled(context, "com.ss.android.ugc.aweme.lite") ? 1 : 0);
            } catch (Exception ignored) {
            }
            return;
         }
         case 19:
            // With weak keys, entries vanish once callers drop the key objects. The synchronized
            // wrappers are also locked explicitly in dispatchStatus while they are copied.
            primary = Collections.synchronizedMap(new WeakHashMap<>());
            secondary = Collections.synchronizedMap(new WeakHashMap<>());
            return;
         case 20:
            // Both fields point at the same head node. toString starts from that node's next link,
            // so the head itself is never printed.
            secondary = primary = new OptionsList(3);
            return;
         default:
            primary = new HashMap<>();
            secondary = new HashMap<>();
            return;
      }
   }

   /**
    * The first object goes to secondary and the second to primary, which is the reverse of the
    * four-argument constructor.
    */
   public DispatchTask(int kind, Object first, Object second) {
      this.kind = kind;
      this.primary = second;
      this.secondary = first;
   }

   public DispatchTask(OptionsList options) {
      this.kind = 21;
      this.secondary = new OptionsStore();
      this.primary = options;
      // Called only to obtain the shared instance; the result is not kept.
      ConscryptTlsHelper.getInstance();
   }

   public DispatchTask(int kind, Object first, boolean flag, Object second) {
      this.kind = kind;
      this.primary = first;
      this.secondary = second;
   }

   /**
    * Leaves both fields null, so any method that dereferences primary or secondary throws
    * NullPointerException for such a task.
    */
   public DispatchTask(int kind, boolean flag) {
      this.kind = kind;
   }

   public DispatchTask(String path, ResourceHandle handle, FileOperations operations) {
      this.kind = 2;
      this.primary = path;
      this.secondary = handle;
   }

   /**
    * Builds a kind 7 task holding a copy of the names and an okio Options table made from each
    * name's encoded bytes in the same order, so an index selected from the Options maps back to
    * names[index].
    */
   public static DispatchTask optionsOf(String... names) {
      try {
         ByteString[] encoded = new ByteString[names.length];
         Buffer buffer = new Buffer();
         for (int i = 0; i < names.length; i++) {
            JsonQuoting.writeString(buffer, names[i]);
            // Drops the leading quote so only the quoted body remains.
            buffer.readByte();
            // readByteString drains the rest of the buffer, leaving it empty before the next name
            // is written, so the encoded entries never run together.
            encoded[i] = buffer.readByteString();
         }
         return new DispatchTask(7, (String[]) names.clone(), false, Options.of(encoded));
      } catch (IOException e) {
         // An IOException while encoding is reported through ErrorHelper.fail, and the method then
         // returns null.
         ErrorHelper.fail(e);
         return null;
      }
   }

   /**
    * Runs with o as the SQLiteDatabase. It loads up to settings.limit events for the transport
    * context, then attaches each event's stored metadata.
    */
   @Override
   public Object apply(Object o) {
      EventStore store = (EventStore) this.primary;
      TransportContext transportContext = (TransportContext) this.secondary;
      SQLiteDatabase database = (SQLiteDatabase) o;
      StoreConfig config = EventStore.CONFIG;
      ArrayList list = new ArrayList<>();
      Long contextId = EventStore.findContextId(database, transportContext);
      // When no context row exists, the event list stays empty and the events query is skipped.
      if (contextId != null) {
         EventStore.readCursor(database.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{contextId.toString()}, null, null, null, String.valueOf(store.settings.limit)), new TaskBundle(24, store, list, transportContext));
      }

      HashMap metadata = new HashMap<>();
      StringBuilder selection = new StringBuilder("event_id IN (");

      // Joins the ids with commas; for example, ids 3 and 7 give event_id IN (3,7).
      for (int i = 0; i < list.size(); ++i) {
         selection.append(((PersistedEvent) list.get(i)).eventId);
         if (i < list.size() - 1) {
            selection.append(',');
         }
      }

      StringBuilder closedSelection = selection.append(')');
      // LogEvent2 gathers the rows into metadata, keyed by event id, each key holding a set of
      // MetadataEntry.
      EventStore.readCursor(database.query("event_metadata", new String[]{"event_id", "name", "value"}, closedSelection.toString(), null, null, null, null), new LogEvent2(metadata));
      ListIterator iterator = list.listIterator();

      // Each event that has metadata is rebuilt through its builder and replaced in place through
      // the iterator, which keeps the list order. Events without metadata stay as read.
      while (iterator.hasNext()) {
         PersistedEvent persisted = (PersistedEvent) iterator.next();
         long eventId = persisted.eventId;
         if (!metadata.containsKey(eventId)) {
            continue;
         }
         EglHelper builder = persisted.event.toBuilder();
         for (MetadataEntry entry : (Set<MetadataEntry>) metadata.get(eventId)) {
            builder.putAutoMetadata(entry.name, entry.value);
         }

         TransportContext eventContext = persisted.transportContext;
         EventData event = builder.build();
         iterator.set(new PersistedEvent(eventId, eventContext, event));
      }

      return list;
   }

   public void dispatchStatus(boolean force, Status status) {
      HashMap pendingResults;
      // Each map is copied under its own lock, so the loops below iterate over snapshots without
      // holding either lock while other threads change the maps.
      synchronized ((Map) this.primary) {
         pendingResults = new HashMap<>((Map) this.primary);
      }
      HashMap pendingTasks;
      synchronized ((Map) this.secondary) {
         pendingTasks = new HashMap<>((Map) this.secondary);
      }
      // An entry counts when force is true or its Boolean value is true. The first counting entry
      // in the primary copy calls StatusFailures.raise and returns before the secondary map is
      // visited; otherwise each counting task gets a StatusException carrying status.
      for (Map.Entry entry : (Set<Map.Entry>) pendingResults.entrySet()) {
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         StatusFailures.raise();
         return;
      }
      for (Map.Entry entry : (Set<Map.Entry>) pendingTasks.entrySet()) {
         if (!force && !(Boolean) entry.getValue()) {
            continue;
         }
         ((TaskSource) entry.getKey()).trySetError(new StatusException(status));
      }
   }

   @Override
   public Object getValue() {
      // Asks the Gson InstanceCreator in primary for an instance of the Type held in secondary.
      return ((InstanceCreator) this.primary).createInstance((Type) this.secondary);
   }

   @Override
   public boolean isEnabled() {
      return true;
   }

   /**
    * Serializes the five model fields to JSON, then writes the text to the file in primary only if
    * the lock in secondary was acquired. Returns false when locking fails or the write throws. A
    * JSONException while building still writes whatever keys were added before it.
    */
   public boolean saveSettings(SettingsModel model) {
      JSONObject json = new JSONObject();
      try {
         json.put("update_time", model.updateTime);
         json.put("vid_info", model.vidInfo);
         json.put("ctx_info", model.ctxInfo);
         json.put("settings_time", model.settingsTime);
         json.put("settings_json", model.settingsJson);
      } catch (JSONException e) {
         Logger2.error("SettingsModel", "toJson", e);
      }
      String text = json.toString();
      FileLockHelper lock = (FileLockHelper) this.secondary;
      boolean locked = lock.tryLock();
      boolean saved = false;
      if (!locked) {
         Logger2.error("SettingsDao", "loadSettingsModel lock failed");
      } else {
         try {
            saved = FileTextIo.write(((File) primary).getAbsolutePath(), text);
         } catch (Exception ignored) {
         } finally {
            // Unlocking in finally keeps a failing write from leaving the file locked.
            lock.unlock();
         }
      }
      return saved;
   }

   /**
    * Reads the file under the same lock that saveSettings uses, then parses it. A failed lock, a
    * read error, an empty file or unparseable JSON yields a default model with zero times, an
    * empty string and empty JSON objects.
    */
   public SettingsModel loadSettings() {
      FileLockHelper lock = (FileLockHelper) this.secondary;
      boolean locked = lock.tryLock();
      SettingsModel model = null;
      String text = null;
      if (!locked) {
         Logger2.error("SettingsDao", "read lock failed:");
      } else {
         try {
            text = FileTextIo.read(new FileInputStream((File) primary));
         } catch (Exception e) {
            Logger2.error("SettingsDao", "read", e);
         } finally {
            lock.unlock();
         }
      }
      if (TextUtils.isEmpty(text)) {
         return new SettingsModel(0L, "", new JSONObject(), new JSONObject(), 0L);
      }
      if (!TextUtils.isEmpty(text)) {
         try {
            JSONObject json = new JSONObject(text);
            long updateTime = json.optLong("update_time");
            JSONObject rawVidInfo = json.optJSONObject("vid_info");
            // A missing or non-object section becomes an empty object rather than null.
            JSONObject vidInfo = rawVidInfo == null ? new JSONObject() : rawVidInfo;
            String rawCtxInfo = json.optString("ctx_info");
            // An absent or empty ctx_info becomes null here, unlike the empty string in the
            // default model.
            String ctxInfo = TextUtils.isEmpty(rawCtxInfo) ? null : rawCtxInfo;
            long settingsTime = json.optLong("settings_time");
            JSONObject rawSettings = json.optJSONObject("settings_json");
            JSONObject settings = rawSettings == null ? new JSONObject() : rawSettings;
            // Constructor order is updateTime, ctxInfo, settings, vidInfo, settingsTime, which
            // differs from the key order written by saveSettings.
            model = new SettingsModel(updateTime, ctxInfo, settings, vidInfo, settingsTime);
         } catch (Exception e) {
            Logger2.error("SettingsModel", e.getMessage());
         }
      }
      return model == null ? new SettingsModel(0L, "", new JSONObject(), new JSONObject(), 0L) : model;
   }

   public InputStream openStream() {
      return ((ByteSourceBase) this.secondary).openStream();
   }

   @Override
   public void onFailure(Call call, IOException e) {
      // A transport failure before the handshake completes goes to the WebSocket failure path with
      // no response.
      RealWebSocket.failWebSocket((RealWebSocket) this.primary, e, null, 6);
   }

   /**
    * Passes the error to the callback in primary by way of the executor in secondary, so the
    * callback runs wherever that executor schedules it.
    */
   @Override
   public void onFailure(Throwable error) {
      Executor executor = ((ExecutorHolder) this.secondary).executor;
      ResultCallback3 callback = (ResultCallback3) this.primary;
      executor.execute(new DispatchRunnable4(this, callback, error));
   }

   @Override
   public boolean onSegment(int marker, byte[] header, byte[] body, byte[] payload) {
      ArrayList segments = (ArrayList) this.primary;
      // Marker 65505 with a payload that starts with JpegMarkers.emptyBlockC is stored as a
      // PhotoshopSegment in both lists. Every other segment goes only to primary as a
      // GenericSegment, and the method always returns true.
      if (marker == 65505 && TiffReader.startsWithMagic(payload, JpegMarkers.emptyBlockC)) {
         PhotoshopSegment segment = new PhotoshopSegment(marker, header, body, payload);
         segments.add(segment);
         ((ArrayList) this.secondary).add(segment);
      } else {
         segments.add(new GenericSegment(marker, header, body, payload));
      }
      return true;
   }

   /**
    * Records the new position on the chunk and then sets the signal to false; total is not read.
    */
   @Override
   public void onProgress(long position, long total) {
      ((ChunkEntry) this.primary).position = position;
      ((Signal) this.secondary).set(false);
   }

   @Override
   public void onRawSegment(byte[] header, byte[] body) {
      ((ArrayList) this.primary).add(new RawSegment(header, body));
   }

   /**
    * Completes the okhttp WebSocket handshake. It validates the upgrade, negotiates
    * permessage-deflate from the response headers, and builds the writer and reader on the
    * upgraded socket. It then blocks, reading frames until a close code arrives.
    */
   @Override
   public void onResponse(Call call, Response response) {
      Socket socket;
      try {
         socket = ((RealWebSocket) this.primary).checkUpgradeSuccess(response);
      } catch (IOException e) {
         // A failed upgrade check fails the socket with this response, then quietly closes the
         // response and both socket directions. Each is null-checked because the response may
         // carry no socket.
         RealWebSocket.failWebSocket((RealWebSocket) this.primary, e, response, 4);
         HttpUtil.closeQuietly(response);
         Socket sinkSocket = response.socket();
         if (sinkSocket != null) {
            Sink sink = sinkSocket.getSink();
            if (sink != null) {
               HttpUtil.closeQuietly(sink);
            }
         }
         Socket sourceSocket = response.socket();
         if (sourceSocket != null) {
            Source source = sourceSocket.getSource();
            if (source != null) {
               HttpUtil.closeQuietly(source);
            }
         }
         return;
      }

      // Parses the negotiated permessage-deflate parameters.
      Headers headers = response.headers();
      int size = headers.size();
      boolean perMessageDeflate = false;
      boolean clientNoContextTakeover = false;
      boolean serverNoContextTakeover = false;
      boolean unknownValues = false;
      Integer clientMaxWindowBits = null;
      Integer serverMaxWindowBits = null;
      // Every Sec-WebSocket-Extensions header is scanned. Extensions are separated by commas, and
      // parameters within an extension by semicolons.
      for (int i = 0; i < size; i++) {
         if (StringHelper.equalsIgnoreCase(headers.name(i), "Sec-WebSocket-Extensions")) {
            String header = headers.value(i);
            int pos = 0;
            while (pos < header.length()) {
               int extensionEnd = HttpUtil.delimiterOffsetFrom(header, ',', pos, 0, 4);
               int extensionTokenEnd = HttpUtil.delimiterOffset(header, pos, extensionEnd, ';');
               String extensionToken = HttpUtil.trimSubstring(pos, extensionTokenEnd, header);
               pos = extensionTokenEnd + 1;
               if (extensionToken.equalsIgnoreCase("permessage-deflate")) {
                  // A second permessage-deflate offer is treated as unexpected.
                  if (perMessageDeflate) {
                     unknownValues = true;
                  }
                  while (pos < extensionEnd) {
                     int parameterEnd = HttpUtil.delimiterOffset(header, pos, extensionEnd, ';');
                     int equals = HttpUtil.delimiterOffset(header, pos, parameterEnd, '=');
                     String parameterName = HttpUtil.trimSubstring(pos, equals, header);
                     String value;
                     if (equals < parameterEnd) {
                        equals++;
                        value = HttpUtil.trimSubstring(equals, parameterEnd, header);
                        // Quoted values are unwrapped, so "10" becomes 10. A value shorter than
                        // two characters is left as it is.
                        if (value.length() >= 2 && StringChecks.startsWith(value, "\"") && StringChecks.endsWith("\"", value)) {
                           value = StringOps.stripEnds(1, 1, value);
                        }
                     } else {
                        value = null;
                     }
                     pos = parameterEnd + 1;
                     // A parameter that is repeated, has an unparseable number, or has a value
                     // where none is allowed sets unknownValues. A parsed window-bits value moves
                     // on to the next parameter, while a null parse falls through to the
                     // unknownValues line below.
                     if (parameterName.equalsIgnoreCase("client_max_window_bits")) {
                        if (clientMaxWindowBits != null) {
                           unknownValues = true;
                        }
                        if (value != null) {
                           clientMaxWindowBits = StringHelper.toIntOrNull(10, value);
                        } else {
                           clientMaxWindowBits = null;
                        }
                        if (clientMaxWindowBits != null) {
                           continue;
                        }
                     } else {
                        if (parameterName.equalsIgnoreCase("client_no_context_takeover")) {
                           if (clientNoContextTakeover) {
                              unknownValues = true;
                           }
                           if (value != null) {
                              unknownValues = true;
                           }
                           clientNoContextTakeover = true;
                           continue;
                        }
                        if (parameterName.equalsIgnoreCase("server_max_window_bits")) {
                           if (serverMaxWindowBits != null) {
                              unknownValues = true;
                           }
                           if (value != null) {
                              serverMaxWindowBits = StringHelper.toIntOrNull(10, value);
                           } else {
                              serverMaxWindowBits = null;
                           }
                           if (serverMaxWindowBits != null) {
                              continue;
                           }
                        } else if (parameterName.equalsIgnoreCase("server_no_context_takeover")) {
                           if (serverNoContextTakeover) {
                              unknownValues = true;
                           }
                           if (value != null) {
                              unknownValues = true;
                           }
                           serverNoContextTakeover = true;
                           continue;
                        }
                     }
                     unknownValues = true;
                  }
                  perMessageDeflate = true;
               } else {
                  // Any extension other than permessage-deflate is unexpected.
                  unknownValues = true;
               }
            }
         }
      }

      WebSocketExtensions extensions = new WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unknownValues);
      ((RealWebSocket) this.primary).extensions = extensions;
      // The response is acceptable only with no unexpected values, no client_max_window_bits, and
      // a server window of 8 to 15 bits if one is given. For example, server_max_window_bits=15
      // passes, while 16 or any client_max_window_bits fails.
      boolean acceptable = !unknownValues && clientMaxWindowBits == null
            && (serverMaxWindowBits == null || (8 <= serverMaxWindowBits && serverMaxWindowBits < 16));
      if (!acceptable) {
         RealWebSocket rejected = (RealWebSocket) this.primary;
         // Rejection drops the queued outgoing messages and requests a 1010 close while holding
         // the socket's lock; the setup below still runs afterwards.
         synchronized (rejected) {
            rejected.messageAndCloseQueue.clear();
            rejected.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
         }
      }

      // The name combines the user agent with the redacted URL, and it also names the ping task.
      String name = TimeZoneHolder.userAgent + " WebSocket " + ((Request) this.secondary).url().redact();
      RealWebSocket webSocket = (RealWebSocket) this.primary;
      TaskBundle streams = new TaskBundle(socket);
      WebSocketExtensions negotiated = webSocket.extensions;
      // The writer, writer task and ping schedule are set while holding the socket's lock.
      // Anything already queued is then flushed through runWriter.
      synchronized (webSocket) {
         webSocket.name = name;
         webSocket.streams = streams;
         webSocket.writer = new WebSocketWriter((BufferedSink) streams.sink, webSocket.random, negotiated.perMessageDeflate, negotiated.clientNoContextTakeover, webSocket.minimumDeflateSize);
         webSocket.writerTask = new WriterTask(webSocket);
         long pingIntervalMillis = webSocket.pingIntervalMillis;
         if (pingIntervalMillis != 0L) {
            // A ping interval of 30000 ms becomes 30,000,000,000 ns, used as the first delay; an
            // interval of zero schedules no ping.
            long pingIntervalNanos = TimeUnit.MILLISECONDS.toNanos(pingIntervalMillis);
            TaskQueue taskQueue = webSocket.taskQueue;
            String taskName = name.concat(" ping");
            IntervalCallback ping = new IntervalCallback(webSocket, pingIntervalNanos, 3);
            taskQueue.schedule(new NamedTask(taskName, ping), pingIntervalNanos);
         }
         if (!webSocket.messageAndCloseQueue.isEmpty()) {
            webSocket.runWriter();
         }
      }
      // The reader uses the server's no-context-takeover flag, while the writer above uses the
      // client's.
      webSocket.reader = new WebSocketReader((BufferedSource) streams.source, webSocket, negotiated.perMessageDeflate, negotiated.serverNoContextTakeover);

      RealWebSocket opened = (RealWebSocket) this.primary;
      try {
         opened.listener.onOpen(opened, response);
         // Blocks the calling thread until receivedCloseCode leaves -1. finishReader runs in
         // finally on every exit, including after a failure.
         while (opened.receivedCloseCode == -1) {
            opened.reader.processNextFrame();
         }
      } catch (Exception e) {
         RealWebSocket.failWebSocket(opened, e, null, 6);
         return;
      } finally {
         opened.finishReader();
      }
   }

   @Override
   public void onResult(ResultInfo result, CallbackChain callback, JSONObject data) {
      // Kind 10 records only failed results on the upload task, chains the callback onto any
      // pending one, and then flushes. Kind 13 and all other kinds delegate to the handler in
      // secondary, casting primary to Flusher or ResponseTarget respectively.
      switch (this.kind) {
      case 10: {
         ResumableUploadTask task = (ResumableUploadTask) this.secondary;
         if (!result.isSuccess()) {
            task.setResult(result, data);
         }

         if (callback != null) {
            CallbackChain pending = task.pendingCallback;
            if (pending == null) {
               task.pendingCallback = callback;
            } else {
               pending.append(callback);
            }
         }

         ((Flusher) this.primary).flush(result, data);
         return;
      }
      case 13:
         ((EventHandler) this.secondary).handle(result, callback, data, (Flusher) this.primary);
         return;
      default:
         ((EventHandler) this.secondary).handle(result, callback, data, (ResponseTarget) this.primary);
      }
   }

   @Override
   public void onSuccess(Cancellable call, HttpResult result) {
      // Mirrors onFailure: the result reaches the callback in primary through the executor in
      // secondary.
      Executor executor = ((ExecutorHolder) this.secondary).executor;
      ResultCallback3 callback = (ResultCallback3) this.primary;
      executor.execute(new SwitchDispatchRunnable(9, this, callback, result));
   }

   /**
    * Adding the handler to primary and removing the type from secondary keeps this call from
    * leaving a type in both maps. Returns this so calls can be chained.
    */
   @Override
   public ClassBindingRegistry register(Class type, BiConsumerLike handler) {
      ((HashMap) this.primary).put(type, handler);
      ((HashMap) this.secondary).remove(type);
      return this;
   }

   /**
    * The response is stored before the latch is counted down, so a waiter released by the latch
    * finds it already set.
    */
   public void setResponse(NetworkMetrics metrics) {
      ((FunctionHolder) this.primary).response = metrics;
      ((LatchHolder) this.secondary).latch.countDown();
   }

   @Override
   public String toString() {
      // Kind 0 prints DispatchTask[primary], kind 20 prints the option list, and any other kind
      // falls back to Object.toString.
      int kind = this.kind;
      if (kind != 0) {
         if (kind == 20) {
            StringBuilder builder = ComposeNodeHelper.newBuilderWithCapacity(32, "SelfieSegmenterOptions{");
            OptionsList node = (OptionsList) ((OptionsList) this.primary).next;

            for (String separator = ""; node != null; node = (OptionsList) node.next) {
               Object value = node.value;
               builder.append(separator);
               String key = (String) node.key;
               // A node with a null key prints only its value, as in
               // SelfieSegmenterOptions{mode=1, size=[1, 2]}.
               if (key != null) {
                  builder.append(key);
                  builder.append('=');
               }

               // An array value is wrapped in a one-element array so that deepToString formats
               // nested contents, and then the outer brackets are cut. For example, int[]{1, 2}
               // gives [[1, 2]], and [1, 2] is appended.
               if (value != null && value.getClass().isArray()) {
                  String text = Arrays.deepToString(new Object[]{value});
                  builder.append(text, 1, text.length() - 1);
               } else {
                  builder.append(value);
               }

               separator = ", ";
            }

            return builder.append('}').toString();
         } else {
            return super.toString();
         }
      } else {
         return ArrayIndexFormatter.wrap(new StringBuilder(DispatchTask.class.getSimpleName()).append("["), (String) this.primary, "]");
      }
   }
}
