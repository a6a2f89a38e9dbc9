// Stand-in for the coroutines deferred job; compile-only.
package jobs;

public class DeferredJob extends JobBase {
}
