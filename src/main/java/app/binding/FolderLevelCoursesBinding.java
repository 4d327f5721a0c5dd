package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.defence.zone.R;

/** The views of activity_folder_level_courses: back, search bar and the search icon (actionView). */
public final class FolderLevelCoursesBinding {
    public final View root;
    public final ImageView backButton;
    public final TextView searchBar;
    /** The search icon; a tap on the search bar is handed on to it. */
    public final ImageView actionView;

    private FolderLevelCoursesBinding(View root) {
        this.root = root;
        backButton = root.findViewById(R.id.folder_level_back);
        searchBar = root.findViewById(R.id.folder_level_search_bar);
        actionView = root.findViewById(R.id.folder_level_search);
    }

    public static FolderLevelCoursesBinding inflate(LayoutInflater inflater) {
        return new FolderLevelCoursesBinding(inflater.inflate(R.layout.activity_folder_level_courses, null, false));
    }

    public View getRoot() {
        return root;
    }
}
