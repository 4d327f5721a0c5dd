package com.appx.core.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.appx.core.model.CourseCategoryItem;
import com.appx.core.model.CourseModel;
import com.appx.core.model.TelegramModel;
import com.appx.core.model.FeedDataModel;
import com.appx.core.model.ShortsDataModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.AllTopicYoutubeClassModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.GoogleDriveCourseModel;
import com.appx.core.model.InstructorDataItem;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.PurchaseType;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import app.callback.MessageView;
import app.callback.FreeClassView;
import app.callback.AllRecordsView;
import java.util.List;
import java.util.function.Consumer;
import java.util.Map;

import app.callback.BaseView;
import app.callback.BlogView;
import app.callback.CourseCategoryView;
import app.callback.CourseListingView;
import app.callback.CourseView;
import app.callback.DriveCourseView;
import app.callback.HomeView;
import app.callback.MyCoursesView;
import app.listeners.CheckoutActivity;
import app.ui.InstructorCoursesFragment;

/**
 * Course lists (all, by class, subscription, study pass, my courses, Google-Drive courses), the
 * course categories, the selected course, free enrolment and the order that starts a course
 * payment. Lists are kept in the app's preferences, so every screen reads what the last fetch
 * brought.
 */
public class CourseViewModel extends CustomViewModel {
    static final String ALL_COURSES = "ALL_COURSE_LIST";
    static final String MY_COURSES = "MY_COURSE_LIST";
    static final String SUBSCRIPTION_COURSES = "SUBSCRIPTION_COURSE_LIST";
    static final String STUDYPASS_COURSES = "STUDYPASS_COURSE_LIST";
    static final String FEATURED_COURSES = "FEATURED_NORMAL_COURSE_LIST";
    static final String CATEGORIES = "COURSE_CATEGORY_LIST";
    static final String GD_CATEGORIES = "ALL_GD_CATEGORIES_LIST";
    static final String GD_COURSES = "GD_COURSE_LIST";
    static final String SELECTED_COURSE = "SELECTED_COURSE";
    static final String SELECTED_GD_COURSE = "SELECTED_GD_COURSE";

    static final Type COURSE_LIST = new TypeToken<List<CourseModel>>() {}.getType();
    static final Type CATEGORY_LIST = new TypeToken<List<CourseCategoryItem>>() {}.getType();
    static final Type GD_COURSE_LIST = new TypeToken<List<GoogleDriveCourseModel>>() {}.getType();

    private final MutableLiveData<List<GoogleDriveCourseModel>> gdCourses = new MutableLiveData<>();

    public CourseViewModel(Application application) {
        super(application);
    }

    public List<CourseModel> getAllCourse() {
        return readList(ALL_COURSES, COURSE_LIST);
    }

    public List<CourseModel> getMyCourse() {
        return readList(MY_COURSES, COURSE_LIST);
    }

    public boolean isMyCoursePresent() {
        return !getMyCourse().isEmpty();
    }

    public List<CourseModel> getSubscriptionCourses() {
        return readList(SUBSCRIPTION_COURSES, COURSE_LIST);
    }

    public List<CourseModel> getFeaturedNormalCourses() {
        return readList(FEATURED_COURSES, COURSE_LIST);
    }

    /** Fetches the featured courses for the home screen. */
    public void getFeaturedNormalCourses(HomeView view) {
        send(getApi().getFeaturedCourseList("-1"), null, body -> {
            save(FEATURED_COURSES, body.getData());
            view.showFeaturedNormalCourses(getFeaturedNormalCourses());
        });
    }

    public List<CourseCategoryItem> getCourseCategoriesFromCache() {
        return readList(CATEGORIES, CATEGORY_LIST);
    }

    /** The cached courses of one exam category (ignoring case). */
    public List<CourseModel> getCategoryCourses(String category) {
        return inCategory(getAllCourse(), category);
    }

    public List<CourseModel> getSubcriptionCategoryCourses(String category) {
        return inCategory(getSubscriptionCourses(), category);
    }

    /** The study pass courses of one exam category; a blank category gives them all. */
    public List<CourseModel> getStudyPassCategoryCourses(String category) {
        return inCategory(readList(STUDYPASS_COURSES, COURSE_LIST), category);
    }

    private static List<CourseModel> inCategory(List<CourseModel> courses, String category) {
        if (category == null || category.trim().isEmpty()) return courses;
        List<CourseModel> result = new ArrayList<>();
        for (CourseModel course : courses) {
            if (category.equalsIgnoreCase(course.getExamCategory())) result.add(course);
        }
        return result;
    }

    public void setSelectedCourse(CourseModel course) {
        save(SELECTED_COURSE, course);
    }

    public CourseModel getSelectedCourseModel() {
        return read(SELECTED_COURSE, CourseModel.class);
    }

    /** Loads the selected course afresh by its id and shows it; offline the stored copy is shown. */
    public void getSelectedCourse(CourseView view) {
        CourseModel selected = getSelectedCourseModel();
        if (selected == null) {
            view.showEmptyState();
            return;
        }
        send(getApi().getCourseById(selected.getId()), view, body -> {
            CourseModel course = isEmpty(body.getData()) ? selected : body.getData().get(0);
            setSelectedCourse(course);
            view.showCourseItem(course);
        }, (code, message) -> view.showCourseItem(selected));
    }

    /** Loads a course by its id (a slider's or a notification's), keeps it as the selected course and shows it. */
    public void fetchCourse(String courseId, CourseView view) {
        send(getApi().getCourseById(courseId), view, body -> {
            if (isEmpty(body.getData())) {
                view.showEmptyState();
            } else {
                setSelectedCourse(body.getData().get(0));
                view.showCourseItem(body.getData().get(0));
            }
        });
    }

    /** Sums the course price and, when chosen, the study material's and the book's prices. */
    public double getTotalPriceInDouble(CourseModel course, int studyMaterialSelected, int bookSelected) {
        double total = parsePrice(course.getPrice());
        if (studyMaterialSelected == 1 && course.getStudyMaterial() != null) {
            total += parsePrice(course.getStudyMaterial().getDiscountPrice());
        }
        if (bookSelected == 1 && course.getBookModel() != null) {
            total += parsePrice(course.getBookModel().getDiscountPrice());
        }
        return total;
    }

    private void showCourses(CourseListingView view, List<CourseModel> courses, boolean filtered) {
        if (isEmpty(courses)) {
            view.showEmptyCourses();
        }
        if (filtered) view.showFilteredCourses(courses == null ? new ArrayList<>() : courses);
        else view.showListedCourses(courses == null ? new ArrayList<>() : courses);
    }

    public void fetchAllCourses(CourseListingView view) {
        send(getApi().getCourseList(), view, body -> {
            save(ALL_COURSES, body.getData());
            showCourses(view, body.getData(), true);
        }, (code, message) -> {
            view.showError(message);
            view.showLiveClasses();
        });
    }

    /** The courses of one class (the server's exam id). */
    public void fetchAllCoursesByClass(int classNumber, CourseListingView view) {
        send(getApi().getCourseListByExam(classNumber), view,
                body -> showCourses(view, body.getData(), true),
                (code, message) -> {
                    view.showError(message);
                    view.showLiveClasses();
                });
    }

    /** Subscription courses; folderWise picks the folder-wise subscription list. */
    public void fetchSubscriptionCourses(CourseListingView view, boolean folderWise) {
        send(getApi().getSubscriptionCourseList(folderWise ? "1" : "0"), view, body -> {
            save(SUBSCRIPTION_COURSES, body.getData());
            showCourses(view, body.getData(), false);
        }, (code, message) -> {
            view.showError(message);
            view.showLiveClasses();
        });
    }

    /** The courses of a study pass, from the pass's own list address. */
    public void fetchStackedCourses(CourseListingView view, String apiUrl, String studyPassId) {
        send(getApi().fetchCourseFromUrl(apiUrl, studyPassId), view, body -> {
            save(STUDYPASS_COURSES, body.getData());
            showCourses(view, body.getData(), true);
        }, (code, message) -> {
            view.showError(message);
            view.showLiveClasses();
        });
    }

    public void fetchMyCourses(CourseListingView view) {
        send(getApi().getMyCourses(getUserId()), view, body -> {
            save(MY_COURSES, body.getData());
            showCourses(view, body.getData(), true);
        }, (code, message) -> {
            view.showError(message);
            view.showLiveClasses();
        });
    }

    public void fetchMyCoursesByClass(int classNumber, CourseListingView view) {
        send(getApi().getMyCoursesByExam(getUserId(), classNumber), view,
                body -> showCourses(view, body.getData(), true),
                (code, message) -> {
                    view.showError(message);
                    view.showLiveClasses();
                });
    }

    /** The courses of one instructor. */
    public void getInstructorCourses(CourseListingView view, String teacherId) {
        send(getApi().getCourseByTeacherId(teacherId), view,
                body -> showCourses(view, body.getData(), true),
                (code, message) -> view.showLiveClasses());
    }

    /** Shows the instructor the user opened (CURRENT_INSTRUCTOR) on the instructor screen. */
    public void getSelectedInstructor(InstructorCoursesFragment fragment) {
        InstructorDataItem instructor = read("CURRENT_INSTRUCTOR", InstructorDataItem.class);
        if (instructor == null) return;
        fragment.nameText.setText(instructor.getName());
        fragment.headlineText.setText(instructor.getHeadline());
    }

    /** Refreshes the course categories and the course list kept for the category screens. */
    public void fetchCategories() {
        send(getApi().getCourseCategories(), null, body -> save(CATEGORIES, body.getData()));
        send(getApi().getCourseList(), null, body -> save(ALL_COURSES, body.getData()));
    }

    /** Fetches the course categories (kept for the category screens) and shows them. */
    public void fetchCourseCategories(CourseCategoryView view) {
        send(getApi().getCourseCategories(), view, body -> {
            save(CATEGORIES, body.getData());
            if (isEmpty(body.getData())) view.showEmptyCourses();
            else view.showCourseCategories(body.getData());
        });
    }

    public void fetchGDCategories() {
        send(getApi().getGdCourseCategories(), null, body -> save(GD_CATEGORIES, body.getData()));
    }

    /** The Google-Drive course list; refresh asks the server even when a list is kept. */
    public LiveData<List<GoogleDriveCourseModel>> getAllGDCourses(boolean refresh) {
        List<GoogleDriveCourseModel> kept = readList(GD_COURSES, GD_COURSE_LIST);
        if (!kept.isEmpty()) gdCourses.setValue(kept);
        if (refresh || kept.isEmpty()) {
            send(getApi().getGoogleDriveCourseList(), null, body -> {
                save(GD_COURSES, body.getData());
                gdCourses.setValue(body.getData() == null ? new ArrayList<>() : body.getData());
            });
        }
        return gdCourses;
    }

    /** The Google-Drive courses of one exam category; when they can't be had, the view hides its list. */
    public LiveData<List<GoogleDriveCourseModel>> getGDSubCategorizedList(String category, DriveCourseView view) {
        MutableLiveData<List<GoogleDriveCourseModel>> result = new MutableLiveData<>();
        List<GoogleDriveCourseModel> kept = readList(GD_COURSES, GD_COURSE_LIST);
        if (!kept.isEmpty()) {
            result.setValue(gdInCategory(kept, category));
        } else {
            send(getApi().getGoogleDriveCourseList(), null, body -> {
                save(GD_COURSES, body.getData());
                result.setValue(gdInCategory(body.getData(), category));
            }, (code, message) -> view.hideDriveCourses());
        }
        return result;
    }

    private static List<GoogleDriveCourseModel> gdInCategory(List<GoogleDriveCourseModel> courses, String category) {
        List<GoogleDriveCourseModel> result = new ArrayList<>();
        if (courses == null) return result;
        for (GoogleDriveCourseModel course : courses) {
            if (category == null || category.equalsIgnoreCase(course.getExamCategory())) result.add(course);
        }
        return result;
    }

    /** Asks for a demo of a course: the server calls the user back on phone. */
    public void requestDemo(MessageView callback, String courseId, String phone) {
        send(getApi().requestDemo(getUserId(), courseId, String.valueOf(PurchaseType.Course.getKey()), phone), null,
                body -> callback.showMessage(body.getMessage()),
                (code, message) -> callback.showWarning(message));
    }

    /** The sub-categories of an exam's Google-Drive courses. */
    public LiveData<CourseSubCategoryResponse> getGDSubCategories(String exam) {
        MutableLiveData<CourseSubCategoryResponse> result = new MutableLiveData<>();
        send(getApi().getGdCourseSubCategoriesByExam(exam), null, result::setValue);
        return result;
    }

    /** The kept Google-Drive category with this id. */
    public LiveData<CourseCategoryItem> getGDCategory(String categoryId) {
        MutableLiveData<CourseCategoryItem> result = new MutableLiveData<>();
        List<CourseCategoryItem> categories = readList(GD_CATEGORIES, CATEGORY_LIST);
        for (CourseCategoryItem item : categories) {
            if (item.getId() != null && item.getId().equals(categoryId)) {
                result.setValue(item);
                break;
            }
        }
        return result;
    }

    public GoogleDriveCourseModel getSelectedGDCourse() {
        return read(SELECTED_GD_COURSE, GoogleDriveCourseModel.class);
    }

    public void setSelectedGDCourse(GoogleDriveCourseModel course) {
        save(SELECTED_GD_COURSE, course);
    }

    /** Asks the server to enrol the user in a free course, then reports it as a finished payment. */
    public void buyCourseForFree(BaseView view, String itemId, Boolean folderCourse) {
        boolean folder = Boolean.TRUE.equals(folderCourse);
        int itemType = folder ? PurchaseType.FolderCourse.getKey() : PurchaseType.Course.getKey();
        buyItemForFree(view, String.valueOf(itemType), itemId);
    }

    /** As above, for an item of any type (a course, folder course, test series...). */
    public void buyItemForFree(BaseView view, String itemType, String itemId) {
        boolean folder = String.valueOf(PurchaseType.FolderCourse.getKey()).equals(itemType);
        DiscountModel discount = read(DISCOUNT, DiscountModel.class);
        send(getApi().addFreeCourseToPurchases(itemType, itemId, folder ? "1" : "0",
                discount == null ? "" : discount.getCouponCode()), view, body -> view.onRetry(),
                (code, message) -> {
                    Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
                    view.showError(message);
                });
    }

    /** Asks for access to a course the user has not bought. */
    public void itemAccessRequests(BaseView view, CourseModel course) {
        ItemAccessRequestModel request = new ItemAccessRequestModel(getUserId(), course.getId(),
                String.valueOf(PurchaseType.Course.getKey()));
        send(getApi().postItemAccessRequest(request), view, body -> view.showDialog(course.getCourseName(),
                body.getMessage(), 0));
    }

    /**
     * Creates the payment order for an item and opens the gateway checkout for it through the
     * host. gateway 0, the card checkout, is the only gateway the screens ask for.
     */
    public void callPaymentApi(CheckoutActivity host, int itemId, int itemType, String title, String price,
                               Activity activity, int gateway, int studyMaterialSelected, int bookSelected) {
        startOrder(host, activity, itemId, itemType, title, price, studyMaterialSelected, bookSelected);
    }

    /** The subjects of a course's classes. */
    public void getCourseSubjects(String courseId, MyCoursesView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        send(getApi().getAllSubjectsFromLiveCourseClass(params), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyState();
            else view.showMyCourseStudy(body.getData());
        });
    }

    /** The concepts of a topic of a course's subject. */
    public void getAllConcepts(String courseId, String subjectId, String topicId, MyCoursesView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        params.put("userid", getUserId());
        send(getApi().getAllConceptsFromLiveCourseClass(params), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyState();
            else view.showConcepts(body.getData());
        });
    }

    /** The classes of a concept (or, with conceptId "-1", of a topic) of a course's subject. */
    public void getConceptRecords(String courseId, String subjectId, String topicId, String conceptId, app.callback.AllRecordsView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        params.put("conceptid", conceptId);
        params.put("userid", getUserId());
        send(getApi().getLiveCourseClassesBySubTopicConcept(params), view, body -> {
            if (isEmpty(body.getData())) view.hideRecords();
            else view.showAllRecords(body.getData());
        });
    }

    /** The contents of a folder of a course ("0" for its top level). */
    public void getFolderContents(String courseId, String parentId, AllRecordsView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("parent_id", parentId);
        params.put("userid", getUserId());
        send(getApi().getFolderContentsV2(params), view, body -> {
            if (isEmpty(body.getData())) view.hideRecords();
            else view.showAllRecords(body.getData());
        });
    }

    /** A course's classes, as its "All" tab lists them. */
    public void getRecentClasses(String courseId, AllRecordsView view) {
        send(getApi().getRecentClasses(recentClassesParams(courseId)), view, body -> {
            if (isEmpty(body.getData())) view.hideRecords();
            else view.showAllRecords(body.getData());
        });
    }

    /** A bought course's recent classes, above its subjects. */
    public void getRecentClasses(String courseId, MyCoursesView view) {
        send(getApi().getRecentClasses(recentClassesParams(courseId)), null, body -> view.showRecentRecords(body.getData()));
    }

    private Map<String, String> recentClassesParams(String courseId) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        return params;
    }

    /** The HLS qualities of a video's media id. */
    public void getHlsQualities(String mediaId, app.callback.HlsQualityView view) {
        send(getApi().getHlsQualitiesByMediaId(mediaId), null, body -> view.showHlsQualities(body.getData(com.appx.core.model.HlsQualityModel.class)));
    }

    /** Tells the server the user watched a class of a course. */
    public void postWatchVideo(String courseId, String videoId, int ytFlag, boolean folderWise) {
        send(getApi().postWatchVideo(getUserId(), courseId, videoId, String.valueOf(ytFlag), folderWise ? "1" : "0"), null, body -> { });
    }

    /** The free contents (demo) of a course, of one type ("" for all). */
    public void getFreeContent(String courseId, AllRecordsView view, String contentType) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("type", contentType == null ? "" : contentType);
        params.put("userid", getUserId());
        send(getApi().getCourseClassFreeContent(params), view, body -> {
            if (isEmpty(body.getData())) view.hideRecords();
            else view.showAllRecords(body.getData());
        });
    }

    /** The free courses. */
    public void fetchFreeCourseList(CourseListingView view) {
        send(getApi().getFreeCourseList(), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyCourses();
            else view.showListedCourses(body.getData());
        });
    }

    /** A list of the catalogue for a screen. */
    public interface ItemsView<T> extends BaseView {
        void showItems(List<T> items);
    }

    private static Map<String, String> examParams(String examId) {
        Map<String, String> params = new HashMap<>();
        params.put("exam", examId);
        params.put("exam_id", examId);
        return params;
    }

    /** The posts of a course's feed (feedId "-1" with all for every post), from start on. */
    public void getFeed(String feedId, ItemsView<FeedDataModel> view, boolean all, int start, String filter) {
        Map<String, String> params = new HashMap<>();
        params.put("feed_id", feedId);
        params.put("all", all ? "1" : "0");
        params.put("start", String.valueOf(start));
        params.put("filter", filter == null ? "" : filter);
        params.put("userid", getUserId());
        send(getApi().getFeedPosts(params), view, body -> view.showItems(listOrEmpty(body.getData())));
    }

    /** The first page of the blogs; the screen lists them. */
    public void getBlogs(BlogView view) {
        send(getApi().getBlogs("0"), view, body -> view.showBlogs(listOrEmpty(body.getData())));
    }

    /** The first page of the short videos. */
    public void getShorts(Consumer<List<ShortsDataModel>> show) {
        send(getApi().getShorts("0"), null, body -> show.accept(listOrEmpty(body.getData())));
    }

    /** The Telegram groups of a course. */
    public void getTelegramGroups(String courseId, app.callback.TelegramView view) {
        send(getApi().getTelegramLink(courseId, String.valueOf(PurchaseType.Course.getKey())), view,
                body -> view.showTelegramList(listOrEmpty(body.getData())));
    }

    /** The teachers, as instructors (id, name, headline, image), from start on. */
    public void getTeachers(int start, app.callback.InstructorView view) {
        send(getApi().getTeacherListV2(String.valueOf(start)), view, body -> {
            List<InstructorDataItem> teachers = new ArrayList<>();
            com.google.gson.Gson gson = new com.google.gson.Gson();
            for (Object teacher : listOrEmpty(body.getData())) {
                teachers.add(gson.fromJson(gson.toJsonTree(teacher), InstructorDataItem.class));
            }
            view.showInstructors(teachers);
        });
    }

    /** The instructors whose name matches term. */
    public void searchTeachers(String term, app.callback.InstructorSearchView view) {
        send(getApi().searchTeachers(term), view, body -> view.showInstructorSearch(listOrEmpty(body.getData())));
    }

    /** The offline centres. */
    public void getOfflineCenters(app.callback.OfflineCenterView view) {
        send(getApi().getZoomCategories(), view, body -> view.showOfflineCenters(listOrEmpty(body.getData())));
    }

    /** The courses of an offline centre. */
    public void getOfflineCenterCourses(String centerName, app.callback.OfflineCenterView view) {
        send(getApi().getZoomCategoryCourses(centerName), view, body -> view.showOfflineCourses(listOrEmpty(body.getData())));
    }

    /** The exams that have free classes. */
    public void getFreeClassExams(FreeClassView view) {
        send(getApi().getFreeClassMaterialExams(), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyState();
            else view.showExamClasses(body.getData());
        });
    }

    /** The subjects of an exam's free classes. */
    public void getYoutubeClassStudy(String examId, FreeClassView view) {
        send(getApi().getYoutubeClassStudy(examParams(examId)), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyState();
            else view.showStudyClasses(body.getData());
        });
    }

    /** The topics of a subject of an exam's free classes. */
    public void getFreeClassTopics(String examId, String subjectId, ItemsView<AllTopicYoutubeClassModel> view) {
        Map<String, String> params = examParams(examId);
        params.put("subjectid", subjectId);
        send(getApi().getFreeClassMaterialTopics(params), view, body -> view.showItems(listOrEmpty(body.getData())));
    }

    /** The classes (videos and PDFs) of a topic of an exam's free classes. */
    public void getFreeClassRecords(String examId, String subjectId, String topicId, ItemsView<AllRecordYoutubeClassModel> view) {
        Map<String, String> params = examParams(examId);
        params.put("subjectid", subjectId);
        params.put("topicid", topicId);
        send(getApi().getFreeClassMaterialByExamSubtopic(params), view, body -> view.showItems(listOrEmpty(body.getData())));
    }

    static <T> List<T> listOrEmpty(List<T> list) {
        return list == null ? new ArrayList<>() : list;
    }

    /** The topics of a subject of a course. */
    public void getAllTopics(String courseId, String subjectId, MyCoursesView view) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("subjectid", subjectId);
        params.put("userid", getUserId());
        send(getApi().getAllTopicsFromLiveCourseClass(params), view, body -> {
            if (isEmpty(body.getData())) view.showEmptyState();
            else view.showTopics(body.getData());
        });
    }
}
