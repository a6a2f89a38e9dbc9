// Stand-in for the event store's drop reasons; compile-only.
package drops;

public enum DropReason {
    INVALID_PAYLOD
}
