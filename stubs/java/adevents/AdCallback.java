// Stand-in for the Google Mobile Ads SDK's initialization-complete listener under another name.
package adevents;

public interface AdCallback extends callbacks.AdCallback {
}
