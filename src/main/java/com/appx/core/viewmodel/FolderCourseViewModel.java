package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.CourseModel;

import java.util.List;

import app.callback.FolderCourseView;
import app.callback.HomeView;

/** Folder-wise courses: the course list page by page, the featured ones and the selected course. */
public class FolderCourseViewModel extends CustomViewModel {
    static final String SELECTED_FOLDER_COURSE = "SELECTED_FOLDER_COURSE";
    static final String FEATURED_FOLDER_COURSES = "FEATURED_FOLDER_COURSE_LIST";

    public FolderCourseViewModel(Application application) {
        super(application);
    }

    public CourseModel getSelectedCourse() {
        return read(SELECTED_FOLDER_COURSE, CourseModel.class);
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED_FOLDER_COURSE, course);
    }

    /** The folder courses from offset on; the screen gets the page and its size. */
    public void getFolderCourses(FolderCourseView view, int offset) {
        send(getApi().getFolderCourseListV2(String.valueOf(offset), "-1"), null, body -> {
            List<CourseModel> page = body.getData();
            view.onCoursesLoaded(page, page == null ? 0 : page.size());
        }, (code, message) -> view.showError(message));
    }

    /** The folders and courses inside the folder parentId. */
    public void getSubFolderCourses(FolderCourseView view, String parentId) {
        java.util.Map<String, String> params = new java.util.HashMap<>();
        params.put("parent_id", parentId);
        send(getApi().getSubFolderCourses(params), view, body -> showPage(view, body.getData()), (code, message) -> view.showError(message));
    }

    /** The folders and courses beside the folder currentFolderId (its parent's contents). */
    public void getParentFolderCourses(FolderCourseView view, String currentFolderId) {
        send(getApi().getParentFolderCourses(currentFolderId), view, body -> showPage(view, body.getData()), (code, message) -> view.showError(message));
    }

    private static void showPage(FolderCourseView view, List<CourseModel> page) {
        view.onCoursesLoaded(page, page == null ? 0 : page.size());
    }

    public List<CourseModel> getFeaturedFolderCourses() {
        return readList(FEATURED_FOLDER_COURSES, CourseViewModel.COURSE_LIST);
    }

    /** Fetches the featured folder courses for the home screen. */
    public void getFeaturedFolderCourses(HomeView view) {
        send(getApi().getFeaturedCourseListV2(), null, body -> {
            save(FEATURED_FOLDER_COURSES, body.getData());
            view.showFeaturedFolderCourses(getFeaturedFolderCourses());
        });
    }
}
