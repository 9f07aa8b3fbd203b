/*
 * Runs delayed Handler messages for a ConnectionSupervisor, with the ClientIdentity key in
 * message.obj. Both cases lock supervisor.connections before reading the map, so a lookup and the
 * remove or disconnect that follows act on one consistent entry. The release path also removes
 * queued what-1 messages for the same identity, so a released connection gets no later timeout
 * report. Returning false for any other what lets the Handler handle the message itself.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

// Message 0 releases an idle connection; message 1 reports a connection that never called back.
public final class ConnectionTimeoutHandler implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public ConnectionTimeoutHandler(ConnectionSupervisor supervisor) {
        this.supervisor = supervisor;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (message.what) {
            case 0:
                ConnectionSupervisor supervisor2 = this.supervisor;
                synchronized (supervisor2.connections) {
                    ClientIdentity identity = (ClientIdentity) message.obj;
                    ConnectionState connection = (ConnectionState) supervisor2.connections.get(identity);
                    // A missing entry, or one that still has pending entries, is left alone;
                    // release happens only once nothing is pending.
                    if (connection != null && connection.pending.isEmpty()) {
                        if (connection.bound) {
                            ClientIdentity boundIdentity = connection.identity;
                            ConnectionSupervisor owner = connection.supervisor;
                            owner.handler.removeMessages(1, boundIdentity);
                            owner.listener.unbind(owner.context, connection);
                            connection.bound = false;
                            // The connection is marked unbound, with state 2, before it leaves the
                            // map.
                            connection.state = 2;
                        }
                        // Removed even when it was never bound.
                        supervisor2.connections.remove(identity);
                    }
                }
                break;
            case 1:
                ConnectionSupervisor supervisor = this.supervisor;
                synchronized (supervisor.connections) {
                    ClientIdentity info = (ClientIdentity) message.obj;
                    ConnectionState serviceConnection = (ConnectionState) supervisor.connections.get(info);
                    // Only state 3 is reported; a missing entry or any other state is ignored.
                    if (serviceConnection != null && serviceConnection.state == 3) {
                        String info2 = String.valueOf(info);
                        // The new Exception adds a stack trace to the log line.
                        Log.e(
                            "GmsClientSupervisor",
                            new StringBuilder(info2.length() + 47)
                                .append("Timeout waiting for ServiceConnection callback ")
                                .append(info2)
                                .toString(),
                            new Exception()
                        );
                        ComponentName componentName = serviceConnection.componentName;
                        if (componentName == null) {
                            // getClass throws NullPointerException if message.obj was null.
                            info.getClass();
                            componentName = null;
                        }
                        // The block above always leaves null, so a connection without a component
                        // name gets the placeholder here.
                        if (componentName == null) {
                            info.getClass();
                            componentName = new ComponentName("com.google.android.gms", "unknown");
                        }
                        // The connection is told that its service disconnected.
                        serviceConnection.onServiceDisconnected(componentName);
                    }
                }
                break;
            default:
                return false;
        }
        return true;
    }
}
