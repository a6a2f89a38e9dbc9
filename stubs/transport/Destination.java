// Stand-in for the event transport's destination; compile-only.
package transport;

import builders.MultiBuilder;

import priorities.EventPriority;

/**
 * Keeps the backend name, priority and extras exactly as given.
 */
public final class Destination {
    public final String backendName;
    public final EventPriority priority;
    public final Object extras;

    public Destination(String backendName, EventPriority priority, Object extras) {
        this.backendName = backendName;
        this.priority = priority;
        this.extras = extras;
    }

    public static MultiBuilder builder() { return new MultiBuilder(); }
}
