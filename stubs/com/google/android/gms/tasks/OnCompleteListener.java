package com.google.android.gms.tasks;

/**
 * Stand-in for Google Play services (not rebuilt here): called when a task completes.
 */
public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
