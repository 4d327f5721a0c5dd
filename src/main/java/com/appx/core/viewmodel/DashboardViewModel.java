package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.model.DeletedDisabledItemsResponseModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.NewOrderModel;
import com.appx.core.model.PopUpModel;
import com.appx.core.model.QuickLinkDataModel;
import com.appx.core.model.SliderModel;
import com.appx.core.model.SocialLinksModel;
import com.appx.core.model.Tile;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

import app.callback.BaseView;
import app.callback.CategoryView;
import app.callback.CourseSliderView;
import app.callback.HomeView;
import app.callback.PaymentDiscountListener;
import app.callback.StudyPassView;
import app.callback.TestimonialView;
import app.listeners.CheckoutActivity;
import app.logging.Logger;

/**
 * Home data (sliders, testimonials, study passes), featured discounts, leads, the cart, the
 * disabled-course ids that downloads check, and the account switch-off.
 */
public class DashboardViewModel extends CustomViewModel {
    static final String SLIDER_LIST = "SLIDER_LIST";
    static final String SELECTED_DISCOUNT = "SELECTED_DISCOUNT_MODEL";
    static final String CART = "CART_LIST";
    static final String DISABLED_ITEMS = "DISABLED_ITEMS";
    static final String CHECKED_DISABLED_IDS = "CHECKED_DISABLED_IDS";

    static final Type SLIDERS = new TypeToken<List<SliderModel>>() {}.getType();
    static final Type ORDERS = new TypeToken<List<NewOrderModel>>() {}.getType();
    static final Type IDS = new TypeToken<Set<String>>() {}.getType();
    static final String SOCIAL_LINKS = "SOCIAL_LINKS";
    static final Type SOCIAL_LINK_LIST = new TypeToken<List<SocialLinksModel>>() {}.getType();

    /** False once the user has signed out: answers still under way for them are then dropped. */
    private boolean listening = true;

    public DashboardViewModel(Application application) {
        super(application);
    }

    public List<SliderModel> getSliderData() {
        return readList(SLIDER_LIST, SLIDERS);
    }

    /** Fetches the home sliders into SLIDER_LIST, then has the screen show them. */
    public void fetchSliderData(HomeView view, boolean refresh) {
        fetchSliders(view, view::loadSliders);
    }

    public void fetchSliderData(CourseSliderView view, boolean refresh) {
        fetchSliders(view, view::loadSliders);
    }

    private void fetchSliders(BaseView view, Runnable show) {
        int userId = isBlank(getUserId()) ? -1 : Integer.parseInt(getUserId());
        send(getApi().getSlider("-1", userId), null, body -> {
            if (!listening) return;
            save(SLIDER_LIST, body.getData() == null ? new ArrayList<>() : body.getData());
            show.run();
        }, (code, message) -> view.showError(message));
    }

    /** The dashboard's tiles (get/appsettingsurlv2), handed to show. */
    public void fetchDynamicTiles(Consumer<List<Tile>> show) {
        send(getApi().getDynamicTiles(), null, body -> show.accept(body.getData()));
    }

    public void getTestimonials(TestimonialView view) {
        send(getApi().getApprovedTestimonials("-1"), null, body -> view.onTestimonialsLoaded(body.getData()),
                (code, message) -> view.onTestimonialsLoaded(new ArrayList<>()));
    }

    /** The study passes (teachers) from offset on. */
    public void getStackList(StudyPassView view, int offset) {
        send(getApi().getTeacherListV2(String.valueOf(offset)), view, body -> view.showStudyPasses(body.getData()));
    }

    /** The featured discounts of a course. */
    public void getFeaturedDiscountsByCourseId(PaymentDiscountListener view, String courseId, boolean folderCourse) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        params.put("userid", getUserId());
        params.put("folder_wise_course", folderCourse ? "1" : "0");
        send(getApi().getFeaturedDiscountsByCourseId(params), null, body -> view.showFeaturedDiscounts(body.getData()),
                (code, message) -> view.showFeaturedDiscounts(new ArrayList<>()));
    }

    /** The featured discount the user picked (SELECTED_DISCOUNT_MODEL), or null. */
    public FeaturedDiscountDataModel getSelectedDiscountModel() {
        return read(SELECTED_DISCOUNT, FeaturedDiscountDataModel.class);
    }

    /** Records that the user looked at a course (a demo lead). */
    public void postDemoLeads(String courseId, String itemType, String leadType) {
        JsonObject body = new JsonObject();
        body.addProperty("user_id", getUserId());
        body.addProperty("item_id", courseId);
        body.addProperty("item_type", itemType);
        body.addProperty("lead_type", leadType);
        send(getApi().postDemoLeads(body), null, answer -> Logger.log("demo lead: %s", answer.getMessage()));
    }

    /** Records a purchase lead for an item; a failure is shown as a long toast. */
    public void insertLeads(String remarks, int itemId, int itemType) {
        send(getApi().insertLeadsData(getUserId(), itemId, itemType, remarks), null,
                body -> Logger.log("lead: %s", body.getMessage()),
                (code, message) -> Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show());
    }

    /** The items in the cart kept on this device. */
    public List<NewOrderModel> getCartItems() {
        return readList(CART, ORDERS);
    }

    /** Adds an item to the cart kept on this device, once. */
    public void addToCart(NewOrderModel order) {
        List<NewOrderModel> cart = readList(CART, ORDERS);
        for (NewOrderModel item : cart) {
            if (item.getId().equals(order.getId()) && item.getItemType() == order.getItemType()) return;
        }
        cart.add(order);
        save(CART, cart);
    }

    /**
     * The disabled courses whose downloads the user has not been told about yet; the kept list is
     * refreshed from the server for the next time.
     */
    public DeletedDisabledItemsResponseModel getUnCheckedDisabledIds() {
        send(getApi().getDeletedDisabledItems(), null, body -> save(DISABLED_ITEMS, body));
        DeletedDisabledItemsResponseModel kept = read(DISABLED_ITEMS, DeletedDisabledItemsResponseModel.class);
        Set<String> checked = checkedIds();
        List<String> normal = new ArrayList<>();
        List<String> folder = new ArrayList<>();
        if (kept != null) {
            if (kept.getNormal_courses() != null) normal.addAll(kept.getNormal_courses());
            if (kept.getFolder_wise_courses() != null) folder.addAll(kept.getFolder_wise_courses());
        }
        normal.removeAll(checked);
        folder.removeAll(checked);
        return new DeletedDisabledItemsResponseModel(normal, folder);
    }

    /** Marks a disabled course id as seen (checked) or not. */
    public void setCheckedIds(boolean checked, String id) {
        Set<String> ids = checkedIds();
        if (checked) ids.add(id);
        else ids.remove(id);
        save(CHECKED_DISABLED_IDS, ids);
    }

    private Set<String> checkedIds() {
        Set<String> ids = read(CHECKED_DISABLED_IDS, IDS);
        return ids == null ? new HashSet<>() : ids;
    }

    /** Switches the user's account off on the server, then signs the user out. */
    public void disableAccount(Fragment fragment) {
        send(getApi().disableUserAccount(), null, body -> {
            Toast.makeText(getContext(), body.getMessage(), Toast.LENGTH_LONG).show();
            if (fragment.getActivity() instanceof CheckoutActivity) {
                ((CheckoutActivity) fragment.getActivity()).logout();
            }
        }, (code, message) -> Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show());
    }

    /** Drops what the home screens keep for the signed-out user. */
    public void clearData() {
        getPrefs().edit().remove(SLIDER_LIST).remove(SELECTED_DISCOUNT).remove(CART).remove(DISABLED_ITEMS)
                .remove(CHECKED_DISABLED_IDS).apply();
    }

    /**
     * The app's social links as last fetched (get/sociallinkurl); each call also fetches them anew
     * for the next one.
     */
    public List<SocialLinksModel> getSocialLinks() {
        send(getApi().getSocialLinkUrl(), null, body -> save(SOCIAL_LINKS, body.getData()),
                (code, message) -> Logger.log("social links: %s", message));
        return readList(SOCIAL_LINKS, SOCIAL_LINK_LIST);
    }

    /** Fetches the app's social links (get/sociallinkurl) and shows them when the answer comes; those last fetched if it fails. */
    public void getSocialLinks(Consumer<List<SocialLinksModel>> show) {
        send(getApi().getSocialLinkUrl(), null, body -> {
            save(SOCIAL_LINKS, body.getData());
            show.accept(readList(SOCIAL_LINKS, SOCIAL_LINK_LIST));
        }, (code, message) -> show.accept(readList(SOCIAL_LINKS, SOCIAL_LINK_LIST)));
    }

    /** Stops delivering answers that were asked for the signed-out user. */
    public void removeUserListeners() {
        listening = false;
    }

    /** Posts the user's review and rating; the view hears whether the server took it. */
    public void postTestimonial(String userId, int rating, String review, TestimonialView view) {
        send(getApi().insertTestimonial(userId, rating, review), null,
                body -> view.onTestimonialPosted(true, body.getMessage()),
                (code, message) -> view.onTestimonialPosted(false, message));
    }

    /** The pop-ups to show once on the home screen; none when the call fails. */
    public void getPopUps(Consumer<List<PopUpModel>> show) {
        send(getApi().getPopupSlider(0, getUserId()), null, body -> {
            if (listening && body.getPopUpModelArrayList() != null) show.accept(body.getPopUpModelArrayList());
        }, (code, message) -> Logger.log("pop-ups: %s", message));
    }

    /** The quick links from start on. */
    public void getQuickLinks(Consumer<List<QuickLinkDataModel>> show, int start) {
        send(getApi().getQuickLinks(start), null,
                body -> show.accept(body.getData() == null ? new ArrayList<>() : body.getData()),
                (code, message) -> {
                    show.accept(new ArrayList<>());
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                });
    }

    /** The app categories (preferences) the user can pick. */
    public void getAppCategories(CategoryView view) {
        send(getApi().getAppCategories(0, getUserId()), view, body -> {
            if (isEmpty(body.getData())) view.hideCategories();
            else view.showCategories(body.getData());
        });
    }
}
