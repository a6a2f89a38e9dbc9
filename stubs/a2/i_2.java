// Stand-in for a Play services task listener registration under its shrunken name: the listener, the
// executor it runs on, and which outcome it waits for (a failure, unless told otherwise).
package a2;

import java.util.concurrent.Executor;

public final class i_2 {
    static final int FAILURE = 0;
    static final int SUCCESS = 1;
    static final int COMPLETE = 2;

    private final Executor executor;
    private final c listener;
    private final int outcome;

    public i_2(Executor executor, c listener) { this(executor, listener, FAILURE); }

    i_2(Executor executor, c listener, int outcome) {
        this.executor = executor;
        this.listener = listener;
        this.outcome = outcome;
    }

    void finished(j_2 task) {
        if (outcome == COMPLETE || (outcome == SUCCESS) == task.isSuccessful()) {
            executor.execute(() -> listener.a(task));
        }
    }
}
