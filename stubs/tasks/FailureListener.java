// Stand-in for Play services Tasks' OnFailureListener under a renamed package: the same listener.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
