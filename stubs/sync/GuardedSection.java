// Stand-in for the event store's critical section; compile-only.
package sync;

public interface GuardedSection {
    Object run();
}
