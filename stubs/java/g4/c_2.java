// Stand-in for the Google Mobile Ads SDK's AdListener: it is never called.
package g4;

public abstract class c_2 {
}
