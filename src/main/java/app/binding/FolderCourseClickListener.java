package app.binding;

/**
 * The views of the folder-course header that ProductCardBinding's first form keeps; no screen of
 * the app builds that form.
 */
public final class FolderCourseClickListener {
    private FolderCourseClickListener() {
    }
}
