// Stand-in for Play services' OnSuccessListener: onSuccess(result) runs when the task succeeds.
package com.google.android.gms.tasks;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
