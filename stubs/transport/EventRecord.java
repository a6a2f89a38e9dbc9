// Stand-in for the event transport's event; compile-only.
package transport;

import composite.CompositeBuilder;

import java.util.Map;

/**
 * Holds only string metadata, and toBuilder copies each entry.
 */
public final class EventRecord {
    public final Map<String, String> metadata;

    public EventRecord(Map<String, String> metadata) { this.metadata = metadata; }

    public CompositeBuilder toBuilder() {
        CompositeBuilder builder = new CompositeBuilder();
        metadata.forEach(builder::put);
        return builder;
    }
}
