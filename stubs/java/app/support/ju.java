// Stand-in for the Google Mobile Ads SDK's mediation adapter creator.
package app.support;

public class ju {
}
