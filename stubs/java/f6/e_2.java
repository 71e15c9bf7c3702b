// Stand-in for Play services' OnSuccessListener: a(result) runs when the task succeeds.
package f6;

public interface e_2 {
    void a(Object result);
}
