// Stand-in for Play services' OnCompleteListener: onComplete(task) runs when the task completes, successfully or not.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
