// Stand-in for Glide's Transition (generated name b_2): the real Transition interface.
package t4;

import com.bumptech.glide.request.transition.Transition;

public interface b_2<R> extends Transition<R> {
}
