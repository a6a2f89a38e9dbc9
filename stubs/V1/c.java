// Stand-in for the Play services task forwarder under its shrunken name: passes a task's outcome on
// to another task source.
package V1;

public final class c implements a2.c {
    private final a2.g_2 target;

    public c(a2.g_2 target) { this.target = target; }

    @Override
    public void a(a2.j_2 task) {
        if (task.isSuccessful()) {
            target.a.g(task.getResult());
        } else {
            target.a.h(task.getException());
        }
    }
}
