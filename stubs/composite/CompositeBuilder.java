// Stand-in for a merged builder: the event store's event builder and the consent SDK's form factory;
// compile-only.
package composite;

import java.util.HashMap;
import java.util.Map;

import transport.EventRecord;

public final class CompositeBuilder {
    private final Map<String, String> metadata = new HashMap<>();

    public CompositeBuilder() {
    }

    public CompositeBuilder(Object a, Object b, Object c, Object d, Object e, Object f) {
    }

    public void put(String name, String value) { metadata.put(name, value); }

    public EventRecord build() { return new EventRecord(metadata); }
}
