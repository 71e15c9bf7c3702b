// Stand-in for AndroidX AppCompatActivity (shortened name): the FragmentActivity stand-in, nothing more.
package e;

public class h_2 extends androidx.fragment.app.q_2 {
}
