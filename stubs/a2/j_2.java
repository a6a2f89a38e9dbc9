// Stand-in for the Play services Task under its shrunken name: a result or an exception, and the
// listeners that are told once it is set.
package a2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class j_2 {
    public final Listeners b = new Listeners();
    private boolean complete;
    private Object result;
    private Exception exception;

    public j_2 a(c listener) { return add(new i_2(h_2.a, listener, i_2.COMPLETE)); }

    public j_2 b(Executor executor, c listener) { return add(new i_2(executor, listener, i_2.SUCCESS)); }

    public j_2 c(Executor executor, c listener) { return add(new i_2(executor, listener, i_2.COMPLETE)); }

    private j_2 add(i_2 registration) {
        b.h(registration);
        l();
        return this;
    }

    /** Whether the task was cancelled: these tasks never are. */
    public boolean f() { return false; }

    public void g(Object value) {
        result = value;
        complete = true;
        l();
    }

    public void h(Exception error) {
        exception = error;
        complete = true;
        l();
    }

    public boolean isSuccessful() { return complete && exception == null; }

    public Object getResult() { return result; }

    public Exception getException() { return exception; }

    /** Tells the waiting listeners, once the task is complete. */
    public void l() {
        if (complete) {
            b.tell(this);
        }
    }

    public static final class Listeners {
        private final List<i_2> waiting = new ArrayList<>();

        public synchronized void h(i_2 registration) { waiting.add(registration); }

        void tell(j_2 task) {
            List<i_2> told;
            synchronized (this) {
                told = new ArrayList<>(waiting);
                waiting.clear();
            }
            for (i_2 registration : told) {
                registration.finished(task);
            }
        }
    }
}
