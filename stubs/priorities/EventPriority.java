// Stand-in for the event transport's priorities; compile-only.
package priorities;

public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
