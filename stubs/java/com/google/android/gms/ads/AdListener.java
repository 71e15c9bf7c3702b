// Stand-in for the Google Mobile Ads SDK's AdListener: it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
}
