// Stand-in for Play services' OnCompleteListener: b(task) runs when the task completes, successfully or not.
package f6;

public interface c_2 {
    void b(g_2 task);
}
