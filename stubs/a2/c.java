// Stand-in for the Play services task listener under its shrunken name: told of the finished task.
package a2;

public interface c {
    void a(j_2 task);
}
