// Stand-in for Fast Android Networking's request error (ANError), under the name the app's callbacks use.
package n2;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
