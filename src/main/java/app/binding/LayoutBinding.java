package app.binding;

import android.view.View;
import android.widget.TextView;

/** A screen's row showing the file picked to go with a post: the row and the file's name in it. */
public class LayoutBinding {
    public final View selectedFileView;
    public final TextView selectedFileName;

    public LayoutBinding(View selectedFileView, TextView selectedFileName) {
        this.selectedFileView = selectedFileView;
        this.selectedFileName = selectedFileName;
    }
}
