// Stand-in for the event store's persisted event; compile-only.
package eventstore;

import transport.EventRecord;

public final class StoredEvent {
    public final long id;
    public final Object context;
    public final EventRecord event;

    public StoredEvent(long id, Object context, EventRecord event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
