// Stand-in for the coroutines job base; compile-only.
package jobs;

import handlers.CompletionHandler;

public class JobBase {
    public void onCompletion(boolean onCancelling, boolean invokeImmediately, CompletionHandler handler) {
    }
}
