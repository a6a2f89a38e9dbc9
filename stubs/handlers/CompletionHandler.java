// Stand-in for the coroutines completion handler; compile-only.
package handlers;

public final class CompletionHandler {
    public CompletionHandler(futures.Completer completer, int kind, jobs.JobBase job) {
    }
}
