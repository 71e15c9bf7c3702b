// Stand-in for the Google Mobile Ads SDK's logging utility under a readable name.
package adsinternal;

public class AdLog extends app.support.s30 {
}
