// Stand-in for AndroidX AppCompatActivity (shortened name): the FragmentActivity stand-in, nothing more.
package androidx.appcompat.app;

public class AppCompatActivity extends androidx.fragment.app.FragmentActivity {
}
