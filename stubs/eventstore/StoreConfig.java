// Stand-in for the event store's configuration; compile-only.
package eventstore;

public final class StoreConfig {
    public int maxEvents;
}
