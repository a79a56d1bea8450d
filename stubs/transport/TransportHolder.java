// Stand-in for an SDK internal (not served): the transport an event is sent through.
package transport;

import com.google.android.datatransport.Transport;

public final class TransportHolder {
    public final Transport<?> transport;

    public TransportHolder(Transport<?> transport) {
        this.transport = transport;
    }
}
