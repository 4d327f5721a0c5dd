package app.binding;

import android.view.View;

/** Binding of a folder-course card of a folder list: the card (folder_course_item_layout) and its views. */
public final class CourseItemBinding22 {
    public final View root;
    public final CourseItemBinding3 card;

    private CourseItemBinding22(View root, CourseItemBinding3 card) {
        this.root = root;
        this.card = card;
    }

    public static CourseItemBinding22 bind(View view) {
        return new CourseItemBinding22(view, CourseItemBinding3.bind(view));
    }
}
