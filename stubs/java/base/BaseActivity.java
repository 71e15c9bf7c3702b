// Stand-in for AndroidX AppCompatActivity under a readable name: the same class as e.h_2.
package base;

public class BaseActivity extends e.h_2 {
}
