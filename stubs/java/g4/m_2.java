// Stand-in for the Google Mobile Ads SDK's LoadAdError.
package g4;

public class m_2 {
}
