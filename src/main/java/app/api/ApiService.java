/*
 * Declares the client's server endpoints as one interface with no state of its own. Each abstract
 * method gives a path string in its f_2 or o_2 annotation, binds each argument to a wire key
 * through a parameter annotation, and returns b_2 typed with the model the reply is read into.
 * Methods whose f_2 or o_2 has no path string take a y_2 String url instead, so the caller
 * supplies the address. Several paths are shared by more than one method, which differ only in the
 * keys passed or the model read, for example get/courselist, get/course_by_id, get/mycoursev2,
 * get/otpverify, post/createorderv2 and post/classtimetable.
 */
package app.api;

import ah.m_2;

import co.a_2;
import co.c_2;
import co.d_2;
import co.e;
import co.f_2;
import co.i_2;
import co.k_2;
import co.o_2;
import co.t_2;
import co.u_2;
import co.w_2;
import co.y_2;

import com.appx.core.model.AllConceptsResponse;
import com.appx.core.model.AllRecordResponse;
import com.appx.core.model.AllRecordYoutubeClassResponse;
import com.appx.core.model.AllTopicResponse;
import com.appx.core.model.AllTopicYoutubeResponse;
import com.appx.core.model.ApiQuotaModel;
import com.appx.core.model.AppCategoryPostResponseModel;
import com.appx.core.model.AppCategoryResponseModel;
import com.appx.core.model.AttemptTestModel;
import com.appx.core.model.AudioResponseModel;
import com.appx.core.model.BharatXResponseModel;
import com.appx.core.model.BlockedAppResponse;
import com.appx.core.model.CaResponse;
import com.appx.core.model.CategorizedBookResponseModel;
import com.appx.core.model.Checksum;
import com.appx.core.model.ComboResponseModel;
import com.appx.core.model.ConfigurationModel;
import com.appx.core.model.ConfigurationResponseModel;
import com.appx.core.model.CounsellingResponseModel;
import com.appx.core.model.CourseCategoriesModel;
import com.appx.core.model.CourseLiveDoubtExamResponseModel;
import com.appx.core.model.CourseLiveDoubtSubjectResponseModel;
import com.appx.core.model.CourseLiveDoubtTopicResponseModel;
import com.appx.core.model.CourseResponseModel;
import com.appx.core.model.CourseSubCategoryResponse;
import com.appx.core.model.CourseTestSeriesResponseModel;
import com.appx.core.model.CurrentAffairBytesResponseModel;
import com.appx.core.model.CustomResponse;
import com.appx.core.model.DeletedDisabledItemsResponseModel;
import com.appx.core.model.DemoRequestResponseModel;
import com.appx.core.model.DiscountResponseModel;
import com.appx.core.model.DoubtCommentResponseModel;
import com.appx.core.model.DoubtExamResponseModel;
import com.appx.core.model.DoubtListResponseModel;
import com.appx.core.model.DynamicTilesModel;
import com.appx.core.model.EPSpecialResponse;
import com.appx.core.model.EligibilityCalculatorModel;
import com.appx.core.model.FAQResponseModel;
import com.appx.core.model.FacultyResponseModel;
import com.appx.core.model.FeaturedDiscountsResponseModel;
import com.appx.core.model.FeedResponseModel;
import com.appx.core.model.FolderCourseContentsResponseModel;
import com.appx.core.model.FolderCourseResponseModel;
import com.appx.core.model.FolderLevelCourseResponseModel;
import com.appx.core.model.GeneralResponse;
import com.appx.core.model.GenericModel;
import com.appx.core.model.GoogleDriveCourseListResponse;
import com.appx.core.model.HelpResponseModel;
import com.appx.core.model.InstantDoubtsAnswerResponse;
import com.appx.core.model.InstantDoubtsResponse;
import com.appx.core.model.InstantDoubtsUpdateViewResponseModel;
import com.appx.core.model.InstructorResponseModel;
import com.appx.core.model.InstructorSearchResponseModel;
import com.appx.core.model.ItemAccessRequestModel;
import com.appx.core.model.JobNotificationResponse;
import com.appx.core.model.LiveInteractiveGenerateTokenModel;
import com.appx.core.model.LiveInteractiveResponseModel;
import com.appx.core.model.LiveMyCourseResponse;
import com.appx.core.model.LiveUpcomingRecordedResponse;
import com.appx.core.model.LiveUpcomingResponse;
import com.appx.core.model.MaterialResponse;
import com.appx.core.model.ModelLiveClassesResponse;
import com.appx.core.model.ModelPostTimeRemainingLiveClassResponse;
import com.appx.core.model.MpdDrmLinksResponse;
import com.appx.core.model.MyCourseStudyResponse;
import com.appx.core.model.MyPurchaseResponse;
import com.appx.core.model.NavigationLiveClassModel;
import com.appx.core.model.NewBlogsResponseModel;
import com.appx.core.model.NewBookResponseModel;
import com.appx.core.model.NoteCategoryResponseModel;
import com.appx.core.model.OTPSignInResponse;
import com.appx.core.model.OfflineCenterCourseResponse;
import com.appx.core.model.OfflineCentersResponse;
import com.appx.core.model.PDFNotesDynamicListResponseModel;
import com.appx.core.model.PDFNotesDynamicResponseModel;
import com.appx.core.model.ParentFolderLevelCourseResponseModel;
import com.appx.core.model.PaymentResponse;
import com.appx.core.model.PopUpResponseModel;
import com.appx.core.model.PostWatchVideoResponse;
import com.appx.core.model.ProductByIdResponse;
import com.appx.core.model.ProductResponse;
import com.appx.core.model.QualityResponseModel;
import com.appx.core.model.QuestionResponseModel;
import com.appx.core.model.QuickLinkResponseModel;
import com.appx.core.model.QuizExamsResponse;
import com.appx.core.model.QuizQuestionsResponse;
import com.appx.core.model.QuizSolutionResponseModel;
import com.appx.core.model.QuizTestSeriesResponseModel;
import com.appx.core.model.QuizTitleByIdResponse;
import com.appx.core.model.QuizTitlesResponseModel;
import com.appx.core.model.RankResponse;
import com.appx.core.model.RazorPayOrderModel;
import com.appx.core.model.ReattemptTestModel;
import com.appx.core.model.RecordedUpcomingResponseModel;
import com.appx.core.model.ReportQuestionRequestModel;
import com.appx.core.model.ReportQuizQuestionBodyModel;
import com.appx.core.model.RequestFormPostModel;
import com.appx.core.model.SearchRequestModel;
import com.appx.core.model.SearchResponseModel;
import com.appx.core.model.ShortsResponseModel;
import com.appx.core.model.SignInResponse;
import com.appx.core.model.SignUpResponse;
import com.appx.core.model.SliderCourseResponse;
import com.appx.core.model.SliderResponse;
import com.appx.core.model.SocialSignInResponse;
import com.appx.core.model.StatusResponseModel;
import com.appx.core.model.StockTrackerResponseModel;
import com.appx.core.model.StoreSearchResponseModel;
import com.appx.core.model.StudyMaterialUniqueCategoryResponse;
import com.appx.core.model.StudyPassContentResponse;
import com.appx.core.model.StudyPassResponse;
import com.appx.core.model.SubCategoryResponseModel;
import com.appx.core.model.SubmitOrderResponse;
import com.appx.core.model.TeacherCourseResponseModel;
import com.appx.core.model.TeacherPaidCourseResponseModel;
import com.appx.core.model.TelegramResponse;
import com.appx.core.model.TestAttemptServerResponseModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.appx.core.model.TestSectionResponseModel;
import com.appx.core.model.TestSeriesByIdResponseModel;
import com.appx.core.model.TestSeriesResponseModel;
import com.appx.core.model.TestSeriesSubjectResponseModel;
import com.appx.core.model.TestSubjectivePostRequestModel;
import com.appx.core.model.TestSubjectiveResponseResultModel;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleByIdResponseModel;
import com.appx.core.model.TestTitleResponseModel;
import com.appx.core.model.TestimonialsResponseModel;
import com.appx.core.model.TilesResponse;
import com.appx.core.model.TimeTableResponse;
import com.appx.core.model.TopScorersResponseModel;
import com.appx.core.model.UpdateNameResponse;
import com.appx.core.model.UpdateTestAttemptRequestModel;
import com.appx.core.model.UserHelpResponseModel;
import com.appx.core.model.UserSessionModel;
import com.appx.core.model.VideoDetailsResponseModel;
import com.appx.core.model.VideoDoubtUserResponseModel;
import com.appx.core.model.VideoRestrictionResponseModel;
import com.appx.core.model.VimeoVideoRequestResponse;
import com.appx.core.model.YoutubeApiModel;
import com.appx.core.model.YoutubeClassExamListResponse;
import com.appx.core.model.YoutubeClassResponse;
import com.appx.core.model.YoutubeClassStudyResponse;
import com.appx.core.model.YoutubeDataApiModel;
import com.appx.core.model.YoutubeLiveAndUpcomingResponseModel;
import com.appx.core.model.ZoomResponseModel;
import com.google.gson.JsonObject;

import dn.c0;

import zn.b_2;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Methods are not grouped by topic: test, quiz, doubt, order and course calls are spread
 * throughout. The path strings and key strings, not the Java names, are what tie a method to an
 * endpoint, so search by path when changing one.
 */
public interface ApiService {
   /**
    * The Map is passed whole, so this signature does not fix which keys the endpoint needs. The
    * caller builds the map, and a missing or misspelled key is not caught here; the same holds for
    * every u_2 Map parameter below.
    */
   @f_2("get/get_sub_folder_courses")
   b_2<CourseResponseModel> getSubFolderCourses(@u_2 Map<String, String> params);

   /**
    * The answer goes as one String, so an attempt with several answers must already be packed into
    * a single text value by the caller. The quiz id is a String here but an int in getQuizRank,
    * getQuizQuestions and getTopQuizScorers.
    */
   @e
   @o_2("post/quizattempt")
   b_2<QuizSolutionResponseModel> postQuizAttempt(@c_2("userid") String userId, @c_2("quizid") String quizId, @c_2("answer") String answer);

   /**
    * Takes the address of an image under image_url, not image bytes. viewDoubtnutAnswer and
    * updateDoubtnutViews share the post/doubtnut_ prefix and take only ids and times.
    */
   @e
   @o_2("post/doubtnut_ask")
   b_2<InstantDoubtsResponse> askDoubtnut(@c_2("image_url") String imageUrl);

   /**
    * Sends the device under mydeviceid, as socialLogin does. verifyOtpWithoutUser and
    * verifyOtpWithAuth use the key device_id instead, so the key name depends on the endpoint.
    */
   @e
   @o_2("post/userLogin")
   b_2<SignInResponse> loginUser(@c_2("email") String email, @c_2("password") String password, @c_2("devicetoken") String deviceToken, @c_2("mydeviceid") String myDeviceId);

   /**
    * userid is an int here but a String in getAllPurchases and getMyCourses, so a caller holding
    * the id as text must convert it for this call.
    */
   @f_2("get/purchasedtest_series")
   b_2<TestSeriesResponseModel> getPurchasedTestSeries(@t_2("userid") int userId);

   /**
    * The whole body is a Gson JsonObject, so nothing checks its shape at compile time.
    * startTestOmr, reattemptTestOmr, bulkUpdateVideoWatchTime, updateVideoRating,
    * postTeacherRating, postLiveDoubt and postLiveDoubtTimerEnd take bodies the same way.
    */
   @o_2("post/demo_leads")
   b_2<CustomResponse> postDemoLeads(@a_2 JsonObject requestPayload);

   /**
    * get/courselist is also the path of getCourseListByExam, which adds exam_id, and of
    * getCourseListByEndpoint, which adds endpoint and reads TeacherPaidCourseResponseModel. A
    * change to this path's reply therefore touches three methods.
    */
   @f_2("get/courselist")
   b_2<CourseResponseModel> getCourseList();

   /**
    * start is a String here, as in many list calls, so any text can be passed. The int-typed start
    * calls, such as getTestSeries and getProductList, accept only numbers. updateApiQuota shares
    * the youtube/ prefix.
    */
   @f_2("youtube/get_random_apikeys")
   b_2<YoutubeApiModel> getRandomYoutubeApiKeys(@t_2("start") String start);

   /**
    * get/teacherlist reads InstructorResponseModel, whereas getTeacherListV2 on get/teacherlistv2
    * reads StudyPassResponse, so the two are not interchangeable even though both take a String
    * start.
    */
   @f_2("get/teacherlist")
   b_2<InstructorResponseModel> getTeacherList(@t_2("start") String start);

   /**
    * verifyOtpWithAuth calls the same get/otpverify path with three more keys (device_id,
    * devicetoken, auth_type); this form passes only useremail and otp.
    */
   @f_2("get/otpverify")
   b_2<OTPSignInResponse> verifyOtp(@t_2("useremail") String userEmail, @t_2("otp") String otp);

   @f_2("get/featured_discounts_by_courseid")
   b_2<FeaturedDiscountsResponseModel> getFeaturedDiscountsByCourseId(@u_2 Map<String, String> params);

   /**
    * type is free text; the values the endpoint accepts are not fixed anywhere in this interface.
    */
   @e
   @o_2("post/resend_otp_with_call")
   b_2<StatusResponseModel> resendOtpWithCall(@c_2("mobile") String mobile, @c_2("type") String type);

   /**
    * Shares the useremail key with verifyOtp and checkEmailForPasswordReset. Like changeName and
    * changeSecurity, it reads UpdateNameResponse.
    */
   @e
   @o_2("post/changepasswordwithotpv3")
   b_2<UpdateNameResponse> changePasswordWithOtp(@c_2("useremail") String userEmail, @c_2("newpassword") String newPassword, @c_2("otp") String otp);

   /**
    * All three password values are passed as they are; this signature makes no check that
    * newpassword and confirmpassword match.
    */
   @e
   @o_2("post/changesecurity")
   b_2<UpdateNameResponse> changeSecurity(@c_2("userid") String userId, @c_2("newpassword") String newPassword, @c_2("currentpassword") String currentPassword, @c_2("confirmpassword") String confirmPassword);

   /**
    * CourseCategoriesModel is also read by getCourseCategories, getCourseCategoriesById,
    * getGdCourseCategories and fetchCourseCategoriesFromUrl, so a change to that model affects all
    * five paths.
    */
   @f_2("get/course_multiple_categories")
   b_2<CourseCategoriesModel> getCourseMultipleCategories();

   /**
    * One of the test_omr/ paths, along with reattemptTestOmr, getTestOmrAttemptWithUrls,
    * getOmrCheckTestAttempts and endTestOmrAttempt. These take a JsonObject or a Map, while their
    * Test_Series counterparts take typed models or single values.
    */
   @o_2("test_omr/start_test")
   b_2<CustomResponse> startTestOmr(@a_2 JsonObject requestPayload);

   /**
    * The only all-uppercase form keys in this interface, so they must be kept exactly as written.
    * TXN_AMOUNT is a String, so no number formatting happens here; the caller supplies the final
    * text.
    */
   @e
   @o_2("generateChecksum.php")
   b_2<Checksum> generateChecksum(@c_2("MID") String mid, @c_2("ORDER_ID") String orderId, @c_2("CUST_ID") String custId, @c_2("CHANNEL_ID") String channelId, @c_2("TXN_AMOUNT") String txnAmount, @c_2("WEBSITE") String website, @c_2("CALLBACK_URL") String callbackUrl, @c_2("INDUSTRY_TYPE_ID") String industryTypeId);

   /**
    * With no path in f_2, the url argument alone sets the address. The reply still maps to
    * CourseCategoriesModel, as it does for getCourseCategories.
    */
   @f_2
   b_2<CourseCategoriesModel> fetchCourseCategoriesFromUrl(@y_2 String url);

   /**
    * Reads into m_2 rather than a model. fetchResourceAtUrl has the identical parameter list and
    * return type.
    */
   @f_2
   b_2<m_2> fetchRawFromUrl(@y_2 String url);

   /**
    * Takes a typed ReportQuizQuestionBodyModel; reportQuestion, on Test_Series/report_question,
    * takes ReportQuestionRequestModel instead. Both read StatusResponseModel.
    */
   @o_2("Test_Series/report_question_quiz")
   b_2<StatusResponseModel> reportQuizQuestion(@a_2 ReportQuizQuestionBodyModel reportQuizQuestionBodyModel);

   /**
    * rating is an int with no range enforced by this signature. getApprovedTestimonials lists
    * entries by a String start.
    */
   @e
   @o_2("post/insert_testimonial")
   b_2<CustomResponse> insertTestimonial(@c_2("user_id") String userId, @c_2("rating") int rating, @c_2("testimonial") String testimonial);

   /**
    * One of three live-course-class lookups that take a Map, alongside
    * getAllTopicsFromLiveCourseClass and getAllConceptsFromLiveCourseClass. Each reads its own
    * model.
    */
   @f_2("get/allsubjectfrmlivecourseclass")
   b_2<MyCourseStudyResponse> getAllSubjectsFromLiveCourseClass(@u_2 Map<String, String> params);

   /**
    * get/course_by_id is also the path of getCourseById, which passes a single id and reads
    * CourseResponseModel; this variant passes a Map and reads SliderCourseResponse.
    */
   @f_2("get/course_by_id")
   b_2<SliderCourseResponse> getCourseDetailsById(@u_2 Map<String, String> params);

   /**
    * Only url and an int start. fetchTestSeriesFromUrlV2 and fetchTestSeriesByTeacher both add
    * bharatstudy_teacher_id and have the same parameter list and return type as each other.
    */
   @f_2
   b_2<TestSeriesResponseModel> fetchTestSeriesFromUrl(@y_2 String url, @t_2("start") int start);

   /**
    * Same keys and model as getSlider (a String start and an int userid), on the
    * get/studypass_slider path.
    */
   @f_2("get/studypass_slider")
   b_2<SliderResponse> getStudyPassSlider(@t_2("start") String start, @t_2("userid") int userId);

   /**
    * Sixteen form values, of which only purchase_id is an int, so quantity and pincode go as text.
    * The address keys (address, city, pincode, state, landmark, quantity, phone_number_2,
    * post_office, care_of) are the same as in generatePaymentLink.
    */
   @e
   @o_2("post/submit_order")
   b_2<SubmitOrderResponse> submitOrder(@c_2("purchase_id") int purchaseId, @c_2("user_id") String userId, @c_2("product_id") String productId, @c_2("email") String email, @c_2("phone") String phone, @c_2("city") String city, @c_2("landmark") String landmark, @c_2("state") String state, @c_2("address") String address, @c_2("pincode") String pincode, @c_2("color") String color, @c_2("size") String size, @c_2("quantity") String quantity, @c_2("phone_number_2") String phoneNumber2, @c_2("care_of") String careOf, @c_2("post_office") String postOffice);

   /**
    * Passes the same test_title_id key as getTestSection on Test_Series/test_section and reads the
    * same TestSectionResponseModel, but at a caller-given url.
    */
   @f_2
   b_2<TestSectionResponseModel> fetchTestSectionFromUrl(@y_2 String url, @t_2("test_title_id") int testTitleId);

   /**
    * k_2 carries the string authorize: false. The same string is on fetchPartnerFromUrl,
    * fetchQuestionsFromUrl, fetchTestSolutionsFromUrl and fetchTestPaperFromUrl, each of which
    * takes a caller-given url; keep it when copying these methods.
    */
   @f_2
   @k_2("authorize: false")
   b_2<TestOmrModel> fetchOmrFromUrl(@y_2 String url);

   /**
    * The teacher value goes under bharatstudy_teacher_id, not teacher_id. The key name differs
    * from the Java parameter name here and in the other teacherId parameters that use this key.
    */
   @f_2
   b_2<CourseResponseModel> fetchCourseFromUrl(@y_2 String url, @t_2("bharatstudy_teacher_id") String teacherId);

   /**
    * The d_2 map carries the whole form. In this interface, e marks exactly the methods whose
    * values go through c_2 or d_2, so a new method following that pattern carries both.
    */
   @e
   @o_2("post/offline_test")
   b_2<GenericModel> postOfflineTest(@d_2 Map<String, String> fields);

   /**
    * All six values are Strings. installment_no and pricing_plan_id recur on createOrder,
    * createStudyPassOrder and generatePaymentLink, and item_type and item_id recur on
    * generatePaymentLink.
    */
   @f_2("get/discount_coupon")
   b_2<DiscountResponseModel> getDiscountCoupon(@t_2("coupon_code") String couponCode, @t_2("user_id") String userId, @t_2("item_type") String itemType, @t_2("item_id") String itemId, @t_2("pricing_plan_id") String pricingPlanId, @t_2("installment_no") String installmentNo);

   @f_2("get/user_live_doubts")
   b_2<VideoDoubtUserResponseModel> getUserLiveDoubts(@t_2("user_id") String userId);

   /**
    * Same video_id key and QualityResponseModel as getLiveVideoQualities, but at a caller-given
    * url.
    */
   @f_2
   b_2<QualityResponseModel> fetchVideoQualitiesFromUrl(@y_2 String url, @t_2("video_id") String videoId);

   /**
    * Besides the path, it carries a w_2 marker, and it reads c0 rather than a model;
    * sendRequestBody also reads c0. The path begins api/, unlike the get/ and post/ paths
    * elsewhere.
    */
   @o_2("api/password-protect-pdf2")
   @w_2
   b_2<c0> protectPdfPassword(@a_2 JsonObject requestPayload);

   /**
    * Same start and courseid keys as getRecordedUpcomingClasses, both as Strings, and the same
    * RecordedUpcomingResponseModel.
    */
   @f_2
   b_2<RecordedUpcomingResponseModel> fetchRecordedUpcomingFromUrl(@y_2 String url, @t_2("start") String start, @t_2("courseid") String courseId);

   @e
   @o_2("post/qr_code_validation")
   b_2<StatusResponseModel> validateQrCode(@c_2("user_id") String userId, @c_2("code") String code);

   /**
    * Reads OfflineCentersResponse. getZoomCategoryCourses then takes a zoomcategory key and reads
    * OfflineCenterCourseResponse.
    */
   @f_2("get/zoomcategory")
   b_2<OfflineCentersResponse> getZoomCategories();

   @f_2("doubt/get_doubt_exams")
   b_2<DoubtExamResponseModel> getDoubtExams(@t_2("start") String start);

   /**
    * duration is a String; its unit is not fixed by this interface.
    */
   @e
   @o_2("post/user_sessions")
   b_2<UserSessionModel> postUserSession(@c_2("user_id") String userId, @c_2("duration") String duration);

   /**
    * Has ten keys, while createOrder on post/createorderv2 has twelve: it lacks refer_credits and
    * bharatstudy_teacher_id. itemid and itemtype are ints in both.
    */
   @e
   @o_2("post/createOrderForStudyPass")
   b_2<RazorPayOrderModel> createStudyPassOrder(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("coupon_code") String couponCode, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("upsell_items") String upsellItems, @c_2("upsell_prices") String upsellPrices, @c_2("installment_no") String installmentNo, @c_2("pricing_plan_id") String pricingPlanId);

   @f_2
   b_2<TestSeriesResponseModel> fetchTestSeriesByTeacher(@y_2 String url, @t_2("start") int start, @t_2("bharatstudy_teacher_id") String teacherId);

   /**
    * Same test_id and user_id keys as getTestAttemptWithUrls, both as Strings, reading
    * TestAttemptServerResponseModel.
    */
   @f_2
   b_2<TestAttemptServerResponseModel> fetchTestAttemptFromUrl(@y_2 String url, @t_2("test_id") String testId, @t_2("user_id") String userId);

   /**
    * canViewVideo passes the same five keys (user_id, course_id, live_course_id, ytFlag,
    * folder_wise_course) to get/canviewvideo. ytFlag is the camel-case key among them and must
    * keep that case.
    */
   @e
   @o_2("post/watch_videov2")
   b_2<PostWatchVideoResponse> postWatchVideo(@c_2("user_id") String userId, @c_2("course_id") String courseId, @c_2("live_course_id") String liveCourseId, @c_2("ytFlag") String ytFlag, @c_2("folder_wise_course") String folderWiseCourse);

   @f_2
   b_2<StudyPassContentResponse> fetchStudyPassContentFromUrl(@y_2 String url);

   /**
    * Reads FacultyResponseModel, unlike getTeacherList and searchTeachers, which read instructor
    * models.
    */
   @f_2("get/instructors")
   b_2<FacultyResponseModel> getInstructors(@u_2 Map<String, String> params);

   /**
    * userid, itemid and itemtype are boxed Integer here, so null is accepted by the signature,
    * unlike the int ids on createOrder. amount is text.
    */
   @e
   @o_2("post/purchaseapiv5")
   b_2<PaymentResponse> postPurchase(@c_2("userid") Integer userId, @c_2("itemid") Integer itemId, @c_2("transactionid") String transactionId, @c_2("itemtype") Integer itemType, @c_2("amount") String amount, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("pricing_plan_id") String pricingPlanId);

   /**
    * Takes the same five keys as searchYoutubeVideosPaged, which adds pageToken to fetch later
    * pages. The path search has no get/ or post/ prefix, like config and send.
    */
   @f_2("search")
   b_2<YoutubeDataApiModel> searchYoutubeVideos(@t_2("part") String part, @t_2("key") String key, @t_2("channelId") String channelId, @t_2("order") String order, @t_2("maxResults") int maxResults);

   /**
    * Takes a String start. getFreeCourseList on get/freecourselist takes no arguments and reads
    * the same CourseResponseModel.
    */
   @f_2("get/freecourselistnew")
   b_2<CourseResponseModel> getFreeCourseListNew(@t_2("start") String start);

   @f_2("get/getcombo")
   b_2<ComboResponseModel> getCombos(@t_2("start") int start, @t_2("user_id") String userId);

   /**
    * The Test_Series form of this lookup; getTestOmrAttemptWithUrls reaches
    * test_omr/test_attempt_with_urls with a Map instead of two Strings.
    */
   @f_2("Test_Series/test_attempt_with_urls")
   b_2<TestAttemptServerResponseModel> getTestAttemptWithUrls(@t_2("test_id") String testId, @t_2("user_id") String userId);

   /**
    * Both start and user_id are ints here, while user_id is a String in most other calls.
    */
   @f_2("get/userhelp")
   b_2<UserHelpResponseModel> getUserHelp(@t_2("start") int start, @t_2("user_id") int userId);

   @f_2
   b_2<m_2> fetchResourceAtUrl(@y_2 String url);

   /**
    * The url-plus-Map form of getAllConceptsFromLiveCourseClass; both read AllConceptsResponse.
    * The other fetch...FromUrl methods that take a Map follow the same pattern.
    */
   @f_2
   b_2<AllConceptsResponse> fetchConceptsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   /**
    * There are three reattempt calls: this one with a JsonObject, reattemptTest with a typed
    * ReattemptTestModel on Test_Series/reattempt_test, and postReattemptTest with the same model
    * at a caller-given url.
    */
   @o_2("test_omr/reattempt_test")
   b_2<CustomResponse> reattemptTestOmr(@a_2 JsonObject requestPayload);

   /**
    * Same exam key and CourseSubCategoryResponse as getCourseSubCategoriesByExam, on the
    * gd-prefixed path.
    */
   @f_2("get/gdcoursesubcategories_by_exam")
   b_2<CourseSubCategoryResponse> getGdCourseSubCategoriesByExam(@t_2("exam") String exam);

   /**
    * Same int test_id and String user_id as getCheckTestAttempts, reading AttemptTestModel at a
    * caller-given url.
    */
   @f_2
   b_2<AttemptTestModel> fetchAttemptTestFromUrl(@y_2 String url, @t_2("test_id") int testId, @t_2("user_id") String userId);

   /**
    * fetchMediaFromUrl passes the same media_id key and reads the same CustomResponse, but at a
    * caller-given url.
    */
   @f_2("get/getHlsQualtiesFromMediaId")
   b_2<CustomResponse> getHlsQualitiesByMediaId(@t_2("media_id") String mediaId);

   /**
    * Reads TilesResponse. getDynamicTiles on get/appsettingsurlv2 reads DynamicTilesModel instead.
    */
   @f_2("get/appsettings")
   b_2<TilesResponse> getAppSettings();

   /**
    * Twenty-seven positional String parameters of one type, so swapping two arguments still
    * compiles and only the order here decides which key gets which value. is_address_present goes
    * alongside the address keys rather than replacing them.
    */
   @e
   @o_2("post/generatePaymentLink")
   b_2<CustomResponse> generatePaymentLink(@c_2("user_id") String userId, @c_2("item_name") String itemName, @c_2("item_id") String itemId, @c_2("item_type") String itemType, @c_2("submitted_phoneno") String submittedPhoneNo, @c_2("amount") String amount, @c_2("refer_credits") String referCredits, @c_2("rzp_key") String rzpKey, @c_2("base_url") String baseUrl, @c_2("coupon_code") String couponCode, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("upsell_items") String upsellItems, @c_2("upsell_prices") String upsellPrices, @c_2("installment_no") String installmentNo, @c_2("pricing_plan_id") String pricingPlanId, @c_2("bharatstudy_teacher_id") String teacherId, @c_2("is_address_present") String isAddressPresent, @c_2("address") String address, @c_2("city") String city, @c_2("pincode") String pincode, @c_2("state") String state, @c_2("landmark") String landmark, @c_2("quantity") String quantity, @c_2("phone_number_2") String phoneNumber2, @c_2("post_office") String postOffice, @c_2("care_of") String careOf);

   @f_2("get/get_stock_companies")
   b_2<StockTrackerResponseModel> getStockCompanies(@u_2 Map<String, String> params);

   /**
    * Reads a bare Gson JsonObject, so any object shape is accepted and the caller picks out the
    * fields itself; fetchPartnerFromUrl does the same.
    */
   @f_2
   b_2<JsonObject> fetchTextFromUrl(@y_2 String url);

   @f_2("get/courselistnewv2")
   b_2<FolderCourseResponseModel> getFolderCourseListV2(@t_2("start") String start, @t_2("exam_id") String examId);

   /**
    * MaterialResponse is also read by getNotesList and getStudyMaterialByType.
    */
   @f_2("get/pdfsection")
   b_2<MaterialResponse> getPdfSection(@u_2 Map<String, String> params);

   /**
    * Like searchItems and getEligibleItems, it is marked o_2 although its path begins get/.
    * searchItems takes the same SearchRequestModel on the same path but reads SearchResponseModel.
    */
   @o_2("get/search")
   b_2<StoreSearchResponseModel> searchStore(@a_2 SearchRequestModel searchRequestModel);

   /**
    * Same keys as getTestTitlesByCourseV2 (int start, courseid, userid and a String
    * folder_wise_course), at a caller-given url.
    */
   @f_2
   b_2<TestTitleResponseModel> fetchTestTitlesFromUrl(@y_2 String url, @t_2("start") int start, @t_2("courseid") int courseId, @t_2("userid") int userId, @t_2("folder_wise_course") String folderWiseCourse);

   @f_2
   b_2<TestSeriesResponseModel> fetchTestSeriesByUserFromUrl(@y_2 String url, @t_2("userid") int userId, @t_2("bharatstudy_teacher_id") String teacherId);

   /**
    * Takes seven keys, one call per video. bulkUpdateVideoWatchTime sends a JsonObject to a
    * separate bulk path. watch_time and current_position are Strings whose units are not set here.
    */
   @e
   @o_2("post/update_video_views_watch_time")
   b_2<CustomResponse> updateVideoWatchTime(@c_2("user_id") String userId, @c_2("course_id") String courseId, @c_2("video_id") String videoId, @c_2("ytFlag") String ytFlag, @c_2("watch_time") String watchTime, @c_2("current_position") String currentPosition, @c_2("folder_wise_course") String folderWiseCourse);

   /**
    * Marks are whole numbers here: getQuizRank(5, "42", 18, 20) gives quiz_id 5, user_id 42, marks
    * 18 and max_marks 20. The test rank calls take double marks and no max_marks.
    */
   @f_2("get/get_quiz_rank")
   b_2<RankResponse> getQuizRank(@t_2("quiz_id") int quizId, @t_2("user_id") String userId, @t_2("marks") int marks, @t_2("max_marks") int maxMarks);

   /**
    * Same keys as getTestRankV2. Because marks is a double, a score such as 37.5 can be passed,
    * which getQuizRank's int cannot carry.
    */
   @f_2
   b_2<RankResponse> fetchTestRankFromUrl(@y_2 String url, @t_2("test_id") int testId, @t_2("user_id") String userId, @t_2("marks") double marks, @t_2("test_series_id") String testSeriesId);

   /**
    * get/course_by_teacher_id is also the path of getCourseByTeacherId, which reads
    * CourseResponseModel; this one reads TeacherPaidCourseResponseModel from the same teacher_id.
    */
   @f_2("get/course_by_teacher_id")
   b_2<TeacherPaidCourseResponseModel> getCourseByTeacherIdPaid(@t_2("teacher_id") String teacherId);

   @f_2("get/studymaterial_unique_categories")
   b_2<StudyMaterialUniqueCategoryResponse> getStudyMaterialCategories();

   /**
    * Same phone and device_id keys and StatusResponseModel as sendOtp; only the path differs.
    */
   @f_2("get/sendotpv2")
   b_2<StatusResponseModel> sendOtpV2(@t_2("phone") String phone, @t_2("device_id") String deviceId);

   /**
    * Ten String values. image and audio go as text values, not binary parts. teacher_name travels
    * beside teacher_id.
    */
   @e
   @o_2("doubt/add_doubt")
   b_2<CustomResponse> addDoubt(@c_2("doubt") String doubt, @c_2("exam_id") String examId, @c_2("user_id") String userId, @c_2("user_name") String userName, @c_2("course_id") String courseId, @c_2("teacher_id") String teacherId, @c_2("image") String image, @c_2("teacher_name") String teacherName, @c_2("audio") String audio, @c_2("folder_wise_course") String folderWiseCourse);

   /**
    * Takes parent_id. getParentFolderCourses takes current_folder_id and reads
    * ParentFolderLevelCourseResponseModel.
    */
   @f_2("get/folder_courses")
   b_2<FolderLevelCourseResponseModel> getFolderCourses(@t_2("parent_id") String parentId);

   /**
    * LiveUpcomingResponse is also read by fetchLiveUpcomingFromUrl, fetchUpcomingClassesFromUrl
    * and getCourseContentsByLiveStatus.
    */
   @f_2("get/live_upcoming_course_classv2")
   b_2<LiveUpcomingResponse> getLiveUpcomingCourseClasses(@u_2 Map<String, String> params);

   /**
    * uniqueexam takes a String; getQuizUniqueExams reads QuizExamsResponse.
    */
   @f_2("get/quiztitles")
   b_2<QuizTitlesResponseModel> getQuizTitles(@t_2("start") int start, @t_2("userid") String userId, @t_2("uniqueexam") String uniqueExam);

   @f_2("get/current_affairs_byte")
   b_2<CurrentAffairBytesResponseModel> getCurrentAffairsBytes(@t_2("start") int start, @t_2("language") String language);

   /**
    * Shares NavigationLiveClassModel with getLiveClassesByExam, which uses the different path
    * get/live_class and adds exam.
    */
   @f_2("get/live_classv2")
   b_2<NavigationLiveClassModel> getLiveClasses(@t_2("start") int start);

   @f_2("get/course_by_id")
   b_2<CourseResponseModel> getCourseById(@t_2("id") String id);

   @f_2("get/faqs")
   b_2<FAQResponseModel> getFaqs(@u_2 Map<String, String> params);

   @f_2("get/get_deleted_disabled_items")
   b_2<DeletedDisabledItemsResponseModel> getDeletedDisabledItems();

   @f_2("get/notes_unique_categories")
   b_2<NoteCategoryResponseModel> getNotesCategories();

   /**
    * The only key is folder_wise_course, the same key that many test, video and doubt calls pass
    * as a String.
    */
   @f_2("get/courselistsubscription")
   b_2<CourseResponseModel> getSubscriptionCourseList(@t_2("folder_wise_course") String folderWiseCourse);

   @f_2("get/sendotp")
   b_2<StatusResponseModel> sendOtp(@t_2("phone") String phone, @t_2("device_id") String deviceId);

   /**
    * getLiveTestSeries and getFreeTestSeries have the same single int start and read the same
    * TestSeriesResponseModel; only the path differs.
    */
   @f_2("get/test_series")
   b_2<TestSeriesResponseModel> getTestSeries(@t_2("start") int start);

   /**
    * Takes comment_id only. removeDoubt takes doubt_id on doubt/remove_doubt.
    */
   @e
   @o_2("doubt/remove_doubt_comment")
   b_2<CustomResponse> removeDoubtComment(@c_2("comment_id") String commentId);

   @o_2("post/bulk_update_video_views_watch_time")
   b_2<CustomResponse> bulkUpdateVideoWatchTime(@a_2 JsonObject requestPayload);

   @f_2("get/teacherlistv2")
   b_2<StudyPassResponse> getTeacherListV2(@t_2("start") String start);

   /**
    * The path config has no prefix and reads VimeoVideoRequestResponse, a model used by no other
    * method here.
    */
   @f_2("config")
   b_2<VimeoVideoRequestResponse> getVimeoConfig();

   @f_2("get/live_upcoming_recorded_course_classv2")
   b_2<LiveUpcomingRecordedResponse> getLiveUpcomingRecordedClasses(@u_2 Map<String, String> params);

   /**
    * Both ids are Strings here, unlike getQuizTitles, where start is an int.
    */
   @f_2("get/quiztitlesbycourse")
   b_2<QuizTitlesResponseModel> getQuizTitlesByCourse(@t_2("courseid") String courseId, @t_2("userid") String userId);

   /**
    * fetchFeedFromUrl reads the same FeedResponseModel from a url and a Map.
    */
   @f_2("get/getposts")
   b_2<FeedResponseModel> getFeedPosts(@u_2 Map<String, String> params);

   /**
    * End of an attempt takes a typed UpdateTestAttemptRequestModel here. The test_omr variant,
    * endTestOmrAttempt, takes a JsonObject payload on a path with the same name.
    */
   @o_2("Test_Series/end_test_attemptv4")
   b_2<TestAttemptServerResponseModel> endTestAttempt(@a_2 UpdateTestAttemptRequestModel updateTestAttemptRequestModel);

   @f_2("get/video_qualities_live_video")
   b_2<QualityResponseModel> getLiveVideoQualities(@t_2("video_id") String videoId);

   /**
    * getFreeClassMaterialTopics reads the same AllTopicYoutubeResponse from a Map.
    */
   @f_2("get/youtubeclasstopicapi")
   b_2<AllTopicYoutubeResponse> getYoutubeClassTopics(@u_2 Map<String, String> params);

   /**
    * getExamsList on get/examslist reads the same YoutubeClassExamListResponse.
    */
   @f_2("get/freeclassmaterialexamslist")
   b_2<YoutubeClassExamListResponse> getFreeClassMaterialExams();

   @f_2("get/coursecategories_by_id")
   b_2<CourseCategoriesModel> getCourseCategoriesById();

   @f_2
   b_2<CustomResponse> fetchMediaFromUrl(@y_2 String url, @t_2("media_id") String mediaId);

   /**
    * test_series_id is a String while test_id is an int, so the two ids use different types in the
    * same call.
    */
   @f_2("get/get_test_rankv2")
   b_2<RankResponse> getTestRankV2(@t_2("test_id") int testId, @t_2("user_id") String userId, @t_2("marks") double marks, @t_2("test_series_id") String testSeriesId);

   /**
    * Identifies the user by phone rather than useremail, and sends device_id and devicetoken with
    * the otp.
    */
   @f_2("get/otpverifywithoutuser")
   b_2<OTPSignInResponse> verifyOtpWithoutUser(@t_2("phone") String phone, @t_2("otp") String otp, @t_2("device_id") String deviceId, @t_2("devicetoken") String deviceToken);

   @f_2
   b_2<MyCourseStudyResponse> fetchMyCourseStudyFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   /**
    * AllRecordResponse is also read by getFolderContentsV2, getLiveCourseClassesBySubTopicConcept,
    * getCourseClassFreeContent and four url-taking fetch methods.
    */
   @f_2("get/recent_classesv2")
   b_2<AllRecordResponse> getRecentClasses(@u_2 Map<String, String> params);

   /**
    * The sign-up form is caller-built through d_2, so the key set is not fixed by this signature.
    */
   @e
   @o_2("post/userSignup")
   b_2<SignUpResponse> signUpUser(@d_2 Map<String, String> fields);

   @f_2("get/counsellinglist")
   b_2<CounsellingResponseModel> getCounsellingList();

   /**
    * Both id and userid are Strings here. getTestTitlesV2 and getTestTitlesByCourseV2 take int
    * ids.
    */
   @f_2("get/test_title_by_id")
   b_2<TestTitleByIdResponseModel> getTestTitleById(@t_2("id") String id, @t_2("userid") String userId);

   /**
    * getFolderContents and fetchFolderContentsFromUrl read the same
    * FolderCourseContentsResponseModel, while getFolderContentsV2 reads AllRecordResponse.
    */
   @f_2("get/parent_folder_contents")
   b_2<FolderCourseContentsResponseModel> getParentFolderContents(@u_2 Map<String, String> params);

   /**
    * photo is a String, so any picture goes as text, the same as image in addDoubt.
    */
   @e
   @o_2("post/help")
   b_2<HelpResponseModel> postHelp(@c_2("email") String email, @c_2("reason") String reason, @c_2("phone") String phone, @c_2("issue") String issue, @c_2("username") String userName, @c_2("photo") String photo);

   @e
   @o_2("post/doubtnut_view_answer")
   b_2<InstantDoubtsAnswerResponse> viewDoubtnutAnswer(@c_2("parent_id") String parentId, @c_2("question_id") String questionId);

   /**
    * Has the same parameter list and return type as fetchTestSeriesByTeacher.
    */
   @f_2
   b_2<TestSeriesResponseModel> fetchTestSeriesFromUrlV2(@y_2 String url, @t_2("start") int start, @t_2("bharatstudy_teacher_id") String teacherId);

   @o_2("post/update_video_rating")
   b_2<CustomResponse> updateVideoRating(@a_2 JsonObject requestPayload);

   @f_2("get/folder_contentsv2")
   b_2<AllRecordResponse> getFolderContentsV2(@u_2 Map<String, String> params);

   @f_2("get/examspecialv2")
   b_2<EPSpecialResponse> getExamSpecial(@t_2("start") String start);

   /**
    * userid is a String here and is the only argument.
    */
   @f_2("get/get_all_purchases")
   b_2<MyPurchaseResponse> getAllPurchases(@t_2("userid") String userId);

   /**
    * The same purchases, for the session token that sign-in returned (the Authorization header).
    */
   @f_2("get/get_all_purchases")
   b_2<MyPurchaseResponse> getPurchases(@i_2("Authorization") String token);

   @f_2("get/appsettingsurlv2")
   b_2<DynamicTilesModel> getDynamicTiles();

   /**
    * Same keys as getTestSeriesByCourse (int start and String userid, courseid and
    * folder_wise_course), at a caller-given url.
    */
   @f_2
   b_2<CourseTestSeriesResponseModel> fetchCourseTestSeriesFromUrl(@y_2 String url, @t_2("start") int start, @t_2("userid") String userId, @t_2("courseid") String courseId, @t_2("folder_wise_course") String folderWiseCourse);

   @f_2("get/search_teacher")
   b_2<InstructorSearchResponseModel> searchTeachers(@t_2("term") String term);

   /**
    * Takes the new name under name.
    */
   @e
   @o_2("post/changename")
   b_2<UpdateNameResponse> changeName(@c_2("userid") String userId, @c_2("name") String name);

   /**
    * Reads c0, like protectPdfPassword. The path send has no prefix.
    */
   @o_2("send")
   b_2<c0> sendRequestBody(@a_2 JsonObject requestPayload);

   @f_2("get/productlist")
   b_2<ProductResponse> getProductList(@t_2("start") int start);

   /**
    * fetchAllTopicsFromUrl reads the same AllTopicResponse from a url and a Map.
    */
   @f_2("get/alltopicfrmlivecourseclass")
   b_2<AllTopicResponse> getAllTopicsFromLiveCourseClass(@u_2 Map<String, String> params);

   @o_2("post/teacher_rating")
   b_2<CustomResponse> postTeacherRating(@a_2 JsonObject requestPayload);

   /**
    * The Test_Series form; getOmrCheckTestAttempts on test_omr/check_test_attempts takes a Map and
    * reads the same AttemptTestModel.
    */
   @f_2("Test_Series/check_test_attempts")
   b_2<AttemptTestModel> getCheckTestAttempts(@t_2("test_id") int testId, @t_2("user_id") String userId);

   @f_2("get/quizuniqueexams")
   b_2<QuizExamsResponse> getQuizUniqueExams();

   @f_2("get/coursesubcategories_by_exam")
   b_2<CourseSubCategoryResponse> getCourseSubCategoriesByExam(@t_2("exam") String exam);

   /**
    * Takes userid only. getBharatStudyCoursesByTeacher adds bharatstudy_teacher_id to list one
    * teacher's courses.
    */
   @f_2("get/bharatstudy_mycourse_teacher_list")
   b_2<StudyPassResponse> getBharatStudyTeacherList(@t_2("userid") String userId);

   @f_2("get/audio_class")
   b_2<AudioResponseModel> getAudioClasses(@t_2("start") int start);

   /**
    * get/mycoursev2 is also the path of getMyCoursesByExam, which adds an int exam_id and reads
    * the same CourseResponseModel.
    */
   @f_2("get/mycoursev2")
   b_2<CourseResponseModel> getMyCourses(@t_2("userid") String userId);

   /**
    * The category goes under app_category. getAppCategories reads the list from start and userid.
    */
   @e
   @o_2("post/update_user_app_category")
   b_2<AppCategoryPostResponseModel> updateUserAppCategory(@c_2("userid") String userId, @c_2("app_category") String appCategory);

   /**
    * The product lookups narrow step by step: getProductCategories takes nothing,
    * getProductSubCategories takes category, and this call takes both category and subcategory.
    */
   @f_2("get/getallproductbycatandsubcat")
   b_2<NewBookResponseModel> getProductsByCategory(@t_2("category") String category, @t_2("subcategory") String subCategory);

   @f_2
   b_2<AllRecordResponse> fetchRecordsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2
   b_2<FeedResponseModel> fetchFeedFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2("get/getallproductcategory")
   b_2<CategorizedBookResponseModel> getProductCategories();

   @f_2("get/app_categories")
   b_2<AppCategoryResponseModel> getAppCategories(@t_2("start") int start, @t_2("userid") String userId);

   @f_2("get/getallproductsubcatbycat")
   b_2<SubCategoryResponseModel> getProductSubCategories(@t_2("category") String category);

   /**
    * api and quota are both Strings. The youtube/ prefix is shared with getRandomYoutubeApiKeys.
    */
   @e
   @o_2("youtube/update_apiquota")
   b_2<ApiQuotaModel> updateApiQuota(@c_2("api") String api, @c_2("quota") String quota);

   @f_2("get/quick_links")
   b_2<QuickLinkResponseModel> getQuickLinks(@t_2("start") int start);

   /**
    * Adds democode to the keys of requestDemo, which instead takes phone; both read
    * StatusResponseModel.
    */
   @e
   @o_2("post/request_demo_verification")
   b_2<StatusResponseModel> requestDemoVerification(@c_2("userid") String userId, @c_2("itemid") String itemId, @c_2("itemtype") String itemType, @c_2("democode") String demoCode);

   @f_2("get/notes_list")
   b_2<MaterialResponse> getNotesList(@t_2("start") int start, @t_2("category") String category);

   /**
    * The live-doubt lookups narrow in turn: getLiveDoubtExamSubtopics takes nothing,
    * getLiveDoubtSubjectsByExam takes exam_id, and this call takes subject_id.
    */
   @f_2("get/livedoubt_topic_by_exam_sub")
   b_2<CourseLiveDoubtTopicResponseModel> getLiveDoubtTopics(@t_2("subject_id") String subjectId);

   /**
    * The four values are item_type, item_id, folder_courses and coupon_code, all Strings.
    */
   @e
   @o_2("post/add_freecourse_in_purchases")
   b_2<CustomResponse> addFreeCourseToPurchases(@c_2("item_type") String itemType, @c_2("item_id") String itemId, @c_2("folder_courses") String folderCourses, @c_2("coupon_code") String couponCode);

   @f_2("get/quizquestion")
   b_2<QuizQuestionsResponse> getQuizQuestions(@t_2("start") int start, @t_2("quizid") int quizId);

   @f_2("get/cloningapps")
   b_2<BlockedAppResponse> getBlockedApps();

   /**
    * Six String values, including contact details (email, phone, name) that go alongside the item
    * ids.
    */
   @e
   @o_2("post/emi_request")
   b_2<StatusResponseModel> requestEmi(@c_2("userid") String userId, @c_2("itemid") String itemId, @c_2("itemtype") String itemType, @c_2("email") String email, @c_2("phone") String phone, @c_2("name") String name);

   @o_2("post/item_access_requests")
   b_2<StatusResponseModel> postItemAccessRequest(@a_2 ItemAccessRequestModel itemAccessRequestModel);

   /**
    * The start value is fixed inside the path string, so callers cannot change it through this
    * method.
    */
   @f_2("get/live_course_classv2?start=-1")
   b_2<ModelLiveClassesResponse> getAllLiveCourseClasses();

   @f_2("search")
   b_2<YoutubeDataApiModel> searchYoutubeVideosPaged(@t_2("part") String part, @t_2("key") String key, @t_2("channelId") String channelId, @t_2("order") String order, @t_2("pageToken") String pageToken, @t_2("maxResults") int maxResults);

   @f_2("get/course_by_teacher_id")
   b_2<CourseResponseModel> getCourseByTeacherId(@t_2("teacher_id") String teacherId);

   /**
    * Same keys as getTestTitlesV2, plus bharatstudy_teacher_id, at a caller-given url.
    */
   @f_2
   b_2<TestTitleResponseModel> fetchTestTitlesFromUrlV2(@y_2 String url, @t_2("start") int start, @t_2("testseriesid") int testSeriesId, @t_2("userid") int userId, @t_2("subject_id") int subjectId, @t_2("bharatstudy_teacher_id") String teacherId);

   @f_2
   b_2<AllTopicResponse> fetchAllTopicsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @o_2("post/livedoubt_post")
   b_2<CustomResponse> postLiveDoubt(@a_2 JsonObject requestPayload);

   /**
    * Reads a plain Object, so the caller receives whatever shape the reply is read into and must
    * check its type before use.
    */
   @f_2
   b_2<Object> fetchRawObjectFromUrl(@y_2 String url);

   @o_2("post/post_configuration")
   b_2<StatusResponseModel> postConfiguration(@a_2 ConfigurationModel configurationModel);

   /**
    * Takes a Map, whereas getTestAttemptWithUrls takes test_id and user_id as separate Strings.
    */
   @f_2("test_omr/test_attempt_with_urls")
   b_2<TestAttemptServerResponseModel> getTestOmrAttemptWithUrls(@u_2 Map<String, String> params);

   @f_2("get/courselist")
   b_2<CourseResponseModel> getCourseListByExam(@t_2("exam_id") int examId);

   @f_2("get/product_by_id")
   b_2<ProductByIdResponse> getProductById(@t_2("product_id") String productId);

   @f_2("get/google_drive_course_list")
   b_2<GoogleDriveCourseListResponse> getGoogleDriveCourseList();

   /**
    * Besides the authorize: false k_2 string, it passes partnerId through i_2 under X-Partner-Id
    * and id as a key, and reads a bare JsonObject.
    */
   @f_2
   @k_2("authorize: false")
   b_2<JsonObject> fetchPartnerFromUrl(@y_2 String url, @i_2("X-Partner-Id") String partnerId, @t_2("id") String id);

   /**
    * Takes no arguments, so nothing in the call itself names the account.
    */
   @o_2("post/disableUserAccount")
   b_2<CustomResponse> disableUserAccount();

   /**
    * fetchTelegramFromUrl passes the same course_id and item_type keys at a caller-given url.
    */
   @f_2("get/telegram")
   b_2<TelegramResponse> getTelegramLink(@t_2("course_id") String courseId, @t_2("item_type") String itemType);

   @f_2("get/otpverify")
   b_2<OTPSignInResponse> verifyOtpWithAuth(@t_2("useremail") String userEmail, @t_2("otp") String otp, @t_2("device_id") String deviceId, @t_2("devicetoken") String deviceToken, @t_2("auth_type") String authType);

   /**
    * getCurrentAffairs reads the same CaResponse from a String start.
    */
   @f_2("get/exam_notes")
   b_2<CaResponse> getExamNotes(@t_2("start") String start);

   /**
    * A bare o_2 with a y_2 url, the only o_2 method here without a path string, so the caller sets
    * the address for the reattempt.
    */
   @o_2
   b_2<StatusResponseModel> postReattemptTest(@y_2 String url, @a_2 ReattemptTestModel reattemptTestModel);

   /**
    * fetchMpdDrmFromUrl reads the same MpdDrmLinksResponse from a url and a Map.
    */
   @f_2("get/get_mpd_drm_links")
   b_2<MpdDrmLinksResponse> getMpdDrmLinks(@u_2 Map<String, String> params);

   /**
    * createOrderWithExtended uses the same post/createorderv2 path. It adds is_extended but has no
    * upsell_items, upsell_prices, installment_no or bharatstudy_teacher_id.
    */
   @e
   @o_2("post/createorderv2")
   b_2<RazorPayOrderModel> createOrder(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("coupon_code") String couponCode, @c_2("refer_credits") String referCredits, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("upsell_items") String upsellItems, @c_2("upsell_prices") String upsellPrices, @c_2("installment_no") String installmentNo, @c_2("pricing_plan_id") String pricingPlanId, @c_2("bharatstudy_teacher_id") String teacherId);

   @f_2("get/livecourseclassbycoursesubtopconceptapiv3")
   b_2<AllRecordResponse> getLiveCourseClassesBySubTopicConcept(@u_2 Map<String, String> params);

   /**
    * uid identifies the social account. The device keys match loginUser (mydeviceid, devicetoken).
    */
   @e
   @o_2("post/social_login")
   b_2<SocialSignInResponse> socialLogin(@c_2("name") String name, @c_2("uid") String uid, @c_2("mydeviceid") String myDeviceId, @c_2("devicetoken") String deviceToken, @c_2("phone") String phone, @c_2("email") String email);

   /**
    * amount is a boxed Long, unlike the String amounts in postPurchase and generatePaymentLink, so
    * the caller passes a whole number.
    */
   @e
   @o_2("post/create_transaction")
   b_2<BharatXResponseModel> createTransaction(@c_2("amount") Long amount, @c_2("email") String email, @c_2("name") String name, @c_2("phone") String phone, @c_2("item_type") int itemType, @c_2("item_id") int itemId, @c_2("teacher_id") String teacherId, @c_2("coupon_code") String couponCode, @c_2("client") String client);

   /**
    * Takes no arguments. getFeaturedCourseList on the older path takes a String start and reads
    * CourseResponseModel.
    */
   @f_2("get/featuredcourselistnewv2")
   b_2<FolderCourseResponseModel> getFeaturedCourseListV2();

   @f_2("get/freeclassmaterialtopicapi")
   b_2<AllTopicYoutubeResponse> getFreeClassMaterialTopics(@u_2 Map<String, String> params);

   @f_2("get/featuredcourselist")
   b_2<CourseResponseModel> getFeaturedCourseList(@t_2("start") String start);

   /**
    * getVideoDetailsById reads the same VideoDetailsResponseModel from a Map.
    */
   @f_2
   b_2<VideoDetailsResponseModel> fetchVideoDetailsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @e
   @o_2("post/request_demo")
   b_2<StatusResponseModel> requestDemo(@c_2("userid") String userId, @c_2("itemid") String itemId, @c_2("itemtype") String itemType, @c_2("phone") String phone);

   @f_2("get/youtubeclassstudyapi")
   b_2<YoutubeClassStudyResponse> getYoutubeClassStudy(@u_2 Map<String, String> params);

   /**
    * Counterpart of endTestAttempt under test_omr/. The body is a JsonObject payload, not a typed model.
    */
   @o_2("test_omr/end_test_attemptv4")
   b_2<TestAttemptServerResponseModel> endTestOmrAttempt(@a_2 JsonObject requestPayload);

   /**
    * start is a String here. getDoubtComments pages comments of one doubt by a String start and
    * doubt_id.
    */
   @f_2("doubt/get_doubt_list")
   b_2<DoubtListResponseModel> getDoubtList(@t_2("start") String start, @t_2("user_id") String userId, @t_2("course_id") String courseId);

   @o_2("get/search")
   b_2<SearchResponseModel> searchItems(@a_2 SearchRequestModel searchRequestModel);

   @f_2("get/studymaterialbytype")
   b_2<MaterialResponse> getStudyMaterialByType(@u_2 Map<String, String> params);

   @f_2("get/youtubeclassbyexamandtypev2")
   b_2<YoutubeClassResponse> getYoutubeClassByExamAndType(@u_2 Map<String, String> params);

   /**
    * The folder_wise_course key is a String here, as in every method that takes it.
    */
   @f_2("get/test_seriesbycourseid")
   b_2<CourseTestSeriesResponseModel> getTestSeriesByCourse(@t_2("start") int start, @t_2("userid") String userId, @t_2("courseid") String courseId, @t_2("folder_wise_course") String folderWiseCourse);

   @f_2
   b_2<LiveUpcomingResponse> fetchLiveUpcomingFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2
   b_2<FolderCourseContentsResponseModel> fetchFolderContentsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2("get/gdcourse_by_teacher_id")
   b_2<GoogleDriveCourseListResponse> getGdCourseByTeacher(@t_2("teacher_id") String teacherId);

   /**
    * getTopQuizScorers takes an int quiz_id and reads the same TopScorersResponseModel.
    */
   @f_2("get/get_top_test_scorers")
   b_2<TopScorersResponseModel> getTopTestScorers(@t_2("test_id") int testId);

   /**
    * Same testseries_id as getTestSeriesSubjects, plus bharatstudy_teacher_id, at a caller-given
    * url.
    */
   @f_2
   b_2<TestSeriesSubjectResponseModel> fetchTestSeriesSubjectsFromUrl(@y_2 String url, @t_2("testseries_id") String testSeriesId, @t_2("bharatstudy_teacher_id") String teacherId);

   @f_2("get/freecourselist")
   b_2<CourseResponseModel> getFreeCourseList();

   /**
    * Uses the same image and audio String keys as addDoubt, tied to a doubt by doubt_id.
    */
   @e
   @o_2("doubt/add_doubt_comment")
   b_2<CustomResponse> addDoubtComment(@c_2("doubt_id") String doubtId, @c_2("comment") String comment, @c_2("user_id") String userId, @c_2("user_name") String userName, @c_2("image") String image, @c_2("audio") String audio);

   /**
    * All three values are Strings, and engage_time and video_time carry no unit in this interface.
    */
   @e
   @o_2("post/doubtnut_update_views")
   b_2<InstantDoubtsUpdateViewResponseModel> updateDoubtnutViews(@c_2("view_id") String viewId, @c_2("engage_time") String engageTime, @c_2("video_time") String videoTime);

   @f_2("get/product_by_teacher_id")
   b_2<ProductResponse> getProductsByTeacher(@t_2("teacher_id") String teacherId);

   @f_2("get/test_series_live")
   b_2<TestSeriesResponseModel> getLiveTestSeries(@t_2("start") int start);

   @f_2("get/livedoubt_examsubtopic")
   b_2<CourseLiveDoubtExamResponseModel> getLiveDoubtExamSubtopics();

   /**
    * Same id and folder_wise_course as getTestSeriesById, plus bharatstudy_teacher_id, at a
    * caller-given url.
    */
   @f_2
   b_2<TestSeriesByIdResponseModel> fetchTestSeriesByIdFromUrl(@y_2 String url, @t_2("id") int id, @t_2("folder_wise_course") String folderWiseCourse, @t_2("bharatstudy_teacher_id") String teacherId);

   @f_2
   b_2<MpdDrmLinksResponse> fetchMpdDrmFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2("get/coursecategories")
   b_2<CourseCategoriesModel> getCourseCategories();

   @f_2("get/fetchVideoDetailsById")
   b_2<VideoDetailsResponseModel> getVideoDetailsById(@u_2 Map<String, String> params);

   /**
    * Reads a bare list of QuestionResponseModel rather than a wrapper model.
    * fetchTestSolutionsFromUrl does the same with TestQuestionSolutionModel.
    */
   @f_2
   @k_2("authorize: false")
   b_2<List<QuestionResponseModel>> fetchQuestionsFromUrl(@y_2 String url);

   @f_2("get/folder_contents")
   b_2<FolderCourseContentsResponseModel> getFolderContents(@u_2 Map<String, String> params);

   @f_2("get/test_series_free")
   b_2<TestSeriesResponseModel> getFreeTestSeries(@t_2("start") int start);

   @f_2("get/slider")
   b_2<SliderResponse> getSlider(@t_2("start") String start, @t_2("userid") int userId);

   @f_2("test_omr/check_test_attempts")
   b_2<AttemptTestModel> getOmrCheckTestAttempts(@u_2 Map<String, String> params);

   @f_2("get/examslist")
   b_2<YoutubeClassExamListResponse> getExamsList();

   /**
    * The reading side of postSubjectiveTest, which sends a typed TestSubjectivePostRequestModel.
    */
   @f_2("get/getsubjectivetestattempt")
   b_2<TestSubjectiveResponseResultModel> getSubjectiveTestAttempt(@t_2("userid") String userId, @t_2("test_id") String testId);

   /**
    * Reads TimeTableResponse, the same model getTimeTable reads from post/classtimetable.
    */
   @f_2("get/purchasedlivecourseclassbytypev2")
   b_2<TimeTableResponse> getPurchasedLiveClassesByType(@u_2 Map<String, String> params);

   @f_2("get/parent_folder_courses")
   b_2<ParentFolderLevelCourseResponseModel> getParentFolderCourses(@t_2("current_folder_id") String currentFolderId);

   @e
   @o_2("doubt/remove_doubt")
   b_2<CustomResponse> removeDoubt(@c_2("doubt_id") String doubtId);

   /**
    * testtitleid is a boxed Integer here and in fetchTestTermsFromUrl, but an int in
    * getTestTermsV2.
    */
   @f_2("get/get_test_termsv2")
   b_2<TestTermsResponse> getTestTerms(@t_2("testtitleid") Integer testTitleId);

   /**
    * The same terms, with the path (get/get_test_termsv2) given by the caller as url.
    */
   @f_2
   b_2<TestTermsResponse> getTestTermsV2(@y_2 String url, @t_2("testtitleid") int testTitleId);

   @f_2("get/bharatstudy_mycourse_by_teacherid")
   b_2<CourseResponseModel> getBharatStudyCoursesByTeacher(@t_2("userid") String userId, @t_2("bharatstudy_teacher_id") String teacherId);

   @f_2
   @k_2("authorize: false")
   b_2<List<TestQuestionSolutionModel>> fetchTestSolutionsFromUrl(@y_2 String url);

   @f_2("get/sociallinkurl")
   b_2<CustomResponse> getSocialLinkUrl();

   /**
    * The third method on get/courselist; it passes endpoint and reads
    * TeacherPaidCourseResponseModel.
    */
   @f_2("get/courselist")
   b_2<TeacherPaidCourseResponseModel> getCourseListByEndpoint(@t_2("endpoint") String endpoint);

   @f_2("get/allconceptfrmlivecourseclass")
   b_2<AllConceptsResponse> getAllConceptsFromLiveCourseClass(@u_2 Map<String, String> params);

   /**
    * The notes2 pair mirrors the notes pair: getNotes2Categories supplies categories, and this
    * call takes category with an int start.
    */
   @f_2("get/notes2_list")
   b_2<PDFNotesDynamicListResponseModel> getNotes2List(@t_2("start") int start, @t_2("category") String category);

   @f_2("get/verify_pincode")
   b_2<CustomResponse> verifyPincode(@t_2("pincode") String pincode);

   @f_2("get/test_titlebycourseidv2")
   b_2<TestTitleResponseModel> getTestTitlesByCourseV2(@t_2("start") int start, @t_2("courseid") int courseId, @t_2("userid") int userId, @t_2("folder_wise_course") String folderWiseCourse);

   @f_2("get/get_top_quiz_scorers")
   b_2<TopScorersResponseModel> getTopQuizScorers(@t_2("quiz_id") int quizId);

   /**
    * Passes useremail alone, the key that changePasswordWithOtp also uses.
    */
   @f_2("get/checkemailforresetpassword")
   b_2<UpdateNameResponse> checkEmailForPasswordReset(@t_2("useremail") String userEmail);

   @f_2("get/quiz_test_series")
   b_2<QuizTestSeriesResponseModel> getQuizTestSeries(@t_2("start") int start);

   @o_2("Test_Series/report_question")
   b_2<StatusResponseModel> reportQuestion(@a_2 ReportQuestionRequestModel reportQuestionRequestModel);

   /**
    * Typed model in, LiveInteractiveResponseModel out.
    */
   @o_2("post/generate_browserstream_token")
   b_2<LiveInteractiveResponseModel> generateBrowserStreamToken(@a_2 LiveInteractiveGenerateTokenModel liveInteractiveGenerateTokenModel);

   @f_2("get/linked_course_list")
   b_2<CourseResponseModel> getLinkedCourseList(@t_2("start") String start);

   @f_2("get/course_class_freecontentv2")
   b_2<AllRecordResponse> getCourseClassFreeContent(@u_2 Map<String, String> params);

   @f_2("get/shorts")
   b_2<ShortsResponseModel> getShorts(@t_2("start") String start);

   /**
    * Takes a HashMap rather than a Map, as updateProfile does, so a caller holding another Map
    * type must copy it into a HashMap first.
    */
   @e
   @o_2("post/update_profilev3")
   b_2<StatusResponseModel> updateProfileV3(@d_2 HashMap<String, String> fields);

   @f_2("get/freeclassmaterialbyexamsubtopapiv2")
   b_2<AllRecordYoutubeClassResponse> getFreeClassMaterialByExamSubtopic(@u_2 Map<String, String> params);

   @f_2("get/live_upcoming_free_course_classv2")
   b_2<YoutubeLiveAndUpcomingResponseModel> getLiveUpcomingFreeCourseClasses(@u_2 Map<String, String> params);

   @e
   @o_2("post/update_profile")
   b_2<StatusResponseModel> updateProfile(@d_2 HashMap<String, String> fields);

   @o_2("Test_Series/reattempt_test")
   b_2<StatusResponseModel> reattemptTest(@a_2 ReattemptTestModel reattemptTestModel);

   /**
    * Marked o_2 although its path begins get/, and reads SearchResponseModel like searchItems.
    */
   @o_2("get/eligible_items")
   b_2<SearchResponseModel> getEligibleItems(@a_2 EligibilityCalculatorModel eligibilityCalculatorModel);

   @f_2("Test_Series/test_series_by_id")
   b_2<TestSeriesByIdResponseModel> getTestSeriesById(@t_2("id") int id, @t_2("folder_wise_course") String folderWiseCourse);

   @f_2("get/mydemocourse")
   b_2<DemoRequestResponseModel> getMyDemoCourses(@t_2("userid") String userId);

   @o_2("post/revisionclass")
   b_2<GenericModel> postRevisionClass(@a_2 RequestFormPostModel requestFormPostModel);

   /**
    * userid is a boxed Integer, so the signature accepts null.
    */
   @f_2("get/get_user_dt")
   b_2<GeneralResponse> getUserDetails(@t_2("userid") Integer userId);

   @f_2("get/upcomingcourse_class_by_courseidv2")
   b_2<LiveMyCourseResponse> getUpcomingCourseClassesByCourseId(@u_2 Map<String, String> params);

   @f_2("get/youtubeclassbyexamsubtopconceptapiv2")
   b_2<AllRecordYoutubeClassResponse> getYoutubeClassByExamSubtopic(@u_2 Map<String, String> params);

   @f_2("get/recorded_upcoming_course_classv2")
   b_2<RecordedUpcomingResponseModel> getRecordedUpcomingClasses(@t_2("start") String start, @t_2("courseid") String courseId);

   @f_2("get/coursenew_by_idv2")
   b_2<FolderCourseResponseModel> getCourseNewById(@t_2("id") String id);

   @f_2("get/livedoubt_sub_by_exam")
   b_2<CourseLiveDoubtSubjectResponseModel> getLiveDoubtSubjectsByExam(@t_2("exam_id") String examId);

   @f_2("get/blogsv2")
   b_2<NewBlogsResponseModel> getBlogs(@t_2("start") String start);

   @f_2("get/job_notifications")
   b_2<JobNotificationResponse> getJobNotifications(@t_2("start") int start, @t_2("category") int category);

   /**
    * Reads PaymentResponse, the same model as postPurchase, though it passes remarks in place of
    * payment details.
    */
   @e
   @o_2("post/insertleadsdata")
   b_2<PaymentResponse> insertLeadsData(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("remarks") String remarks);

   @o_2("post/postsubjectivetest")
   b_2<StatusResponseModel> postSubjectiveTest(@a_2 TestSubjectivePostRequestModel testSubjectivePostRequestModel);

   @f_2("get/test_titleV2")
   b_2<TestTitleResponseModel> getTestTitlesV2(@t_2("start") int start, @t_2("testseriesid") int testSeriesId, @t_2("userid") int userId, @t_2("subject_id") int subjectId);

   @o_2("post/livedoubttimerend_post")
   b_2<CustomResponse> postLiveDoubtTimerEnd(@a_2 JsonObject requestPayload);

   @f_2("get/currentaffairs")
   b_2<CaResponse> getCurrentAffairs(@t_2("start") String start);

   @f_2
   b_2<AllRecordResponse> fetchAllRecordsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2("get/quiztitlebyid")
   b_2<QuizTitleByIdResponse> getQuizTitleById(@t_2("quiz_title_id") String quizTitleId, @t_2("userid") String userId);

   @f_2("get/configuration")
   b_2<ConfigurationResponseModel> getConfiguration();

   @f_2
   b_2<LiveUpcomingResponse> fetchUpcomingClassesFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   @f_2("get/mycoursev2")
   b_2<CourseResponseModel> getMyCoursesByExam(@t_2("userid") String userId, @t_2("exam_id") int examId);

   @f_2("Test_Series/test_section")
   b_2<TestSectionResponseModel> getTestSection(@t_2("test_title_id") int testTitleId);

   @f_2("doubt/get_doubt_comments")
   b_2<DoubtCommentResponseModel> getDoubtComments(@t_2("start") String start, @t_2("doubt_id") String doubtId);

   @f_2
   b_2<TestTermsResponse> fetchTestTermsFromUrl(@y_2 String url, @t_2("testtitleid") Integer testTitleId);

   @f_2("get/zoomclasses")
   b_2<ZoomResponseModel> getZoomClasses(@t_2("start") int start);

   @f_2("get/approved_testimonials")
   b_2<TestimonialsResponseModel> getApprovedTestimonials(@t_2("start") String start);

   @f_2("get/notes2_unique_categories")
   b_2<PDFNotesDynamicResponseModel> getNotes2Categories();

   @f_2("get/popupslider")
   b_2<PopUpResponseModel> getPopupSlider(@t_2("start") int start, @t_2("userid") String userId);

   @f_2("get/testseries_subjects")
   b_2<TestSeriesSubjectResponseModel> getTestSeriesSubjects(@t_2("testseries_id") String testSeriesId);

   @f_2("get/gdcoursecategories_by_id")
   b_2<CourseCategoriesModel> getGdCourseCategories();

   @f_2("get/live_class")
   b_2<NavigationLiveClassModel> getLiveClassesByExam(@t_2("start") int start, @t_2("exam") String exam);

   /**
    * Fills is_extended and pricing_plan_id; the remaining createOrder keys it lacks are not passed
    * at all.
    */
   @e
   @o_2("post/createorderv2")
   b_2<RazorPayOrderModel> createOrderWithExtended(@c_2("userid") String userId, @c_2("itemid") int itemId, @c_2("itemtype") int itemType, @c_2("coupon_code") String couponCode, @c_2("refer_credits") String referCredits, @c_2("is_studymaterial_selected") String isStudyMaterialSelected, @c_2("is_book_selected") String isBookSelected, @c_2("is_extended") String isExtended, @c_2("pricing_plan_id") String pricingPlanId);

   /**
    * The same timetable as getClassTimetable, for the fields in params (userid, type).
    */
   @e
   @o_2("post/classtimetable")
   b_2<TimeTableResponse> getTimeTable(@d_2 Map<String, String> params);

   /**
    * Same path as getTimeTable, but it passes three named values and reads
    * ModelPostTimeRemainingLiveClassResponse; courseid and time are boxed Integer.
    */
   @e
   @o_2("post/classtimetable")
   b_2<ModelPostTimeRemainingLiveClassResponse> getClassTimetable(@c_2("userid") String userId, @c_2("courseid") Integer courseId, @c_2("time") Integer time);

   @f_2("get/zoomcategory_courselist")
   b_2<OfflineCenterCourseResponse> getZoomCategoryCourses(@t_2("zoomcategory") String zoomCategory);

   @f_2("get/canviewvideo")
   b_2<VideoRestrictionResponseModel> canViewVideo(@t_2("user_id") String userId, @t_2("course_id") String courseId, @t_2("live_course_id") String liveCourseId, @t_2("ytFlag") String ytFlag, @t_2("folder_wise_course") String folderWiseCourse);

   @f_2
   b_2<AllRecordResponse> fetchVideoRecordsFromUrl(@y_2 String url, @u_2 Map<String, String> params);

   /**
    * getQuizTestSeries reads the same QuizTestSeriesResponseModel from an int start on a fixed
    * path.
    */
   @f_2
   b_2<QuizTestSeriesResponseModel> fetchQuizTestSeriesFromUrl(@y_2 String url, @t_2("start") int start);

   @f_2("get/getteacherbycourse")
   b_2<TeacherCourseResponseModel> getTeacherByCourse(@t_2("courseid") int courseId);

   /**
    * Reads LiveUpcomingResponse from a Map, like getLiveUpcomingCourseClasses.
    */
   @f_2("get/course_contents_by_live_status")
   b_2<LiveUpcomingResponse> getCourseContentsByLiveStatus(@u_2 Map<String, String> params);

   @f_2
   b_2<TelegramResponse> fetchTelegramFromUrl(@y_2 String url, @t_2("course_id") String courseId, @t_2("item_type") String itemType);

   /**
    * The last of the methods carrying authorize: false; it reads a TestPaperModel from a
    * caller-given url.
    */
   @f_2
   @k_2("authorize: false")
   b_2<TestPaperModel> fetchTestPaperFromUrl(@y_2 String url);
}
