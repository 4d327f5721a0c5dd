package app.ui;

/** An exam category's Google-Drive courses on the Google-Drive screen, in sub-category tabs. */
public class GoogleDriveCourseCategoryFragment extends CourseCategoryFragment2 {

    public GoogleDriveCourseCategoryFragment(String examCategory) {
        super(examCategory);
    }

    public GoogleDriveCourseCategoryFragment() {
        super();
    }
}
