// Stand-in for the event store's database function; compile-only.
package eventstore;

public interface StoreFunction {
    Object apply(Object database);
}
