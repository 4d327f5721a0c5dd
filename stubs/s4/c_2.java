// Stand-in for Glide's CustomTarget (generated name c_2): the real CustomTarget, whose
// onResourceReady gets the transition as a t4.b_2.
package s4;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public abstract class c_2<T> extends CustomTarget<T> {
    public abstract void onResourceReady(T resource, t4.b_2<? super T> transition);

    @Override
    public final void onResourceReady(T resource, Transition<? super T> transition) {
        t4.b_2<T> glideTransition = transition == null ? null : transition::transition;
        onResourceReady(resource, glideTransition);
    }
}
