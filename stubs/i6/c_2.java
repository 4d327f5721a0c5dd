// Stand-in for the chat list's image loader (generated name c_2): c loads the picture at url into
// the view.
package i6;

import android.widget.ImageView;

public interface c_2 {
    void c(ImageView imageView, String url);
}
