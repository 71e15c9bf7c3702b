// Stand-in for Play services' OnSuccessListener: a(result) runs when the task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
