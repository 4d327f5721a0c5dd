/*
 * Renders a user's purchases, choosing one of three row kinds from each MyPurchaseModel's item
 * type id: courses, other items (study material, notes, physical products) and test series.
 * getItemViewType maps the id to a view type, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder derives the type again to cast the holder and fills titles, images and
 * button visibility from the first entry of the relevant nested list. Button taps go to listener
 * objects built from this adapter or the holder, the purchase or course, and an integer code. The
 * purchases list must be assigned before the adapter is attached, and context is filled from the
 * first parent that creates a holder.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding2;
import app.binding.PurchasedCourseBinding;
import app.callback.HeaderView;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedCourseModel;
import com.appx.core.model.PurchasedOrderModel;
import com.appx.core.model.PurchasedPDFDynamicNotesModel;
import com.appx.core.model.PurchasedProductModel;
import com.appx.core.model.PurchasedStudyMaterialModel;
import com.appx.core.model.PurchasedTestSeriesModel;
import com.defence.zone.R;
import app.config.AppConfig;
import app.logging.Logger;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not set by the constructor; getItemCount and every bind dereference it, so it must be
     * assigned before the RecyclerView queries the adapter.
     */
    public List<MyPurchaseModel> purchases;
    /**
     * Null until onCreateViewHolder copies the parent's context; binds read string resources
     * through it, which works because RecyclerView creates a holder before binding it.
     */
    public Context context;
    public final HeaderView listener;

    public PurchaseAdapter(HeaderView listener) {
        this.listener = listener;
    }

    /**
     * Item type "1" maps to view type 0 (course), "2", "4" and "5" to 1 (other purchase), and
     * anything else, for example "3", to 2 (test series). Each comparison calls equals on the id,
     * so a null id throws NullPointerException.
     */
    @Override
    public int getItemViewType(int position) {
        if (purchases.get(position).getItemtypeid().equals("1")) {
            return 0;
        } else if (purchases.get(position).getItemtypeid().equals("2") ||
                purchases.get(position).getItemtypeid().equals("4") ||
                purchases.get(position).getItemtypeid().equals("5")) {
            return 1;
        } else {
            return 2;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the data rather than read from the holder, so each cast
        // below depends on getItemViewType returning the same value it returned when the holder
        // was created.
        if (getItemViewType(position) == 0) {
            CoursePurchaseViewHolder courseHolder = (CoursePurchaseViewHolder) holder;
            MyPurchaseModel purchase = purchases.get(position);

            // Only the first course of the purchase is shown; when the list is null or empty none
            // of the row's views are touched.
            if (purchase.getCourse() != null && purchase.getCourse().size() > 0) {
                PurchasedCourseModel course = (PurchasedCourseModel) purchase.getCourse().get(0);
                Logger.log(course.toString());

                courseHolder.binding.detailsButton.setVisibility(AppUtils.isEmpty(purchase.getDownloadLink())
                        ? View.GONE : View.VISIBLE);
                courseHolder.binding.detailsButton.setOnClickListener(new ClickDispatcher5(courseHolder, purchase, 16));

                // The extend button appears only when the extended validity parses to a positive
                // month count, its price is not "-1", and the purchase has not yet expired; a
                // non-numeric validity throws NumberFormatException. For a validity of "3" the
                // label reads "Extend the Purchase for 3 months".
                if (Integer.parseInt(course.getExtendedValidity()) > 0) {
                    if (!course.getExtendedValidityPrice().equalsIgnoreCase("-1")) {
                        boolean isValid;
                        String purchaseDate = purchase.getEnddatetime();
                        try {
                            // The pattern reads only a leading year-month-day; DateFormat.parse
                            // ignores any trailing text such as a time part, so expiry is measured
                            // from midnight of that day in the default time zone.
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            Date endDate = sdf.parse(purchaseDate);
                            isValid = System.currentTimeMillis() < endDate.getTime();
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An unparseable or null end date is treated as still valid, so the
                            // extend button stays visible.
                            isValid = true;
                        }
                        if (isValid) {
                            courseHolder.binding.downloadButton.setText(String.format("Extend the Purchase for %s months", course.getExtendedValidity()));
                            courseHolder.binding.downloadButton.setVisibility(View.VISIBLE);
                        } else {
                            courseHolder.binding.downloadButton.setVisibility(View.GONE);
                        }
                    } else {
                        courseHolder.binding.downloadButton.setVisibility(View.GONE);
                    }
                } else {
                    courseHolder.binding.downloadButton.setVisibility(View.GONE);
                }

                // The share button shows when an invoice URL exists and the watch button when a
                // certificate URL exists; each gets its own listener further down.
                if (AppUtils.isEmpty(purchase.getInvoiceURL())) {
                    courseHolder.binding.shareButton.setVisibility(View.GONE);
                } else {
                    courseHolder.binding.shareButton.setVisibility(View.VISIBLE);
                }

                if (AppUtils.isEmpty(purchase.getCertificateUrl())) {
                    courseHolder.binding.watchButton.setVisibility(View.GONE);
                } else {
                    courseHolder.binding.watchButton.setVisibility(View.VISIBLE);
                }

                courseHolder.binding.watchButton.setOnClickListener(new PurchaseActionListener(this, purchase, 0));
                AppUtils.loadImage(courseHolder.binding.getRoot().getContext(),
                        courseHolder.binding.thumbnail, course.getCourseThumbnail());

                courseHolder.binding.setCourse(course);

                // Without a loaded config the expiry line is always shown; with one,
                // SHOW_EXPIRY_DATE_IN_MY_PURCHASES equal to "1" shows expiry, otherwise
                // SHOW_PURCHASE_DATE_IN_MY_PURCHASES equal to "1" shows the purchase date, and
                // with neither flag set the title line is hidden.
                if (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSHOW_EXPIRY_DATE_IN_MY_PURCHASES()) : true) {
                    // hasExamValidity chooses between the fixed "Validity till exam" text and the
                    // formatted end date.
                    courseHolder.binding.titleText.setText(AppUtils.hasExamValidity(purchase.getEnddatetime()) ?
                            "Validity till exam" : String.format("Expiry Date: %s", AppUtils.formatDate(purchase.getEnddatetime())));
                } else {
                    if (AppConfig.hasConfig() ? Intrinsics.areEqual("1", AppConfig.getConfig().getBasic().getSHOW_PURCHASE_DATE_IN_MY_PURCHASES()) : false) {
                        courseHolder.binding.titleText.setText(String.format("Purchased On : %s", AppUtils.formatDate(purchase.getDateTime())));
                    } else {
                        courseHolder.binding.titleText.setVisibility(View.GONE);
                    }
                }

                // The notes button serves as the EMI control and is visible only when showEmiPay
                // is exactly 1.
                courseHolder.binding.notesButton.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
                courseHolder.binding.notesButton.setOnClickListener(new ClickDispatcher3(this, course, 20));
                courseHolder.binding.downloadButton.setOnClickListener(new ActionClickListener4(this, course, 16));
                courseHolder.binding.shareButton.setOnClickListener(new PurchaseNotesListener(this, purchase, 0));
            }
        } else if (getItemViewType(position) == 1) {
            OtherPurchaseViewHolder otherPurchaseViewHolder = (OtherPurchaseViewHolder) holder;
            MyPurchaseModel purchase = purchases.get(position);

            // Common to kinds 2, 4 and 5: the download button depends only on the purchase's
            // download link.
            otherPurchaseViewHolder.binding.downloadButton.setVisibility(AppUtils.isEmpty(purchase.getDownloadLink())
                    ? View.GONE : View.VISIBLE);
            otherPurchaseViewHolder.binding.downloadButton.setOnClickListener(new ActionClickListener(otherPurchaseViewHolder, purchase, 20));

            // The switch has no default; ids other than 2, 4 and 5 never reach it because
            // getItemViewType sends them to the other view types.
            switch (Integer.parseInt(purchase.getItemtypeid())) {
                case 2:
                    // Study material (kind 2): the title comes from the first material, the
                    // description is INVISIBLE so the row keeps its height, and the main button is
                    // relabelled with the view-PDF string.
                    if (purchase.getStudymaterial().size() > 0) {
                        otherPurchaseViewHolder.binding.invoiceButton.setVisibility(AppUtils.isEmpty(purchase.getInvoiceURL()) ? View.GONE :
                                View.VISIBLE);
                        otherPurchaseViewHolder.binding.certificateButton.setVisibility(AppUtils.isEmpty(purchase.getCertificateUrl()) ? View.GONE :
                                View.VISIBLE);
                        otherPurchaseViewHolder.binding.titleText.setText(((PurchasedStudyMaterialModel) purchase.getStudymaterial().get(0)).getTitle());
                        otherPurchaseViewHolder.binding.descriptionText.setVisibility(View.INVISIBLE);
                        otherPurchaseViewHolder.binding.courseButton.setText(context.getResources()
                                .getString(R.string.view_pdf));
                        otherPurchaseViewHolder.binding.courseButton.setOnClickListener(new PurchaseActionListener(this, purchase, 1));
                        otherPurchaseViewHolder.binding.invoiceButton.setOnClickListener(new PurchaseStudyListener(this, purchase, 0));
                        otherPurchaseViewHolder.binding.certificateButton.setOnClickListener(new ActionClickListener4(this, purchase, 17));
                    }
                    break;
                case 4:
                    // Notes (kind 4) use the same layout as study material but take the title from
                    // the first notes entry and attach notes listeners.
                    if (purchase.getNotes().size() > 0) {
                        otherPurchaseViewHolder.binding.invoiceButton.setVisibility(AppUtils.isEmpty(purchase.getInvoiceURL()) ? View.GONE :
                                View.VISIBLE);
                        otherPurchaseViewHolder.binding.certificateButton.setVisibility(AppUtils.isEmpty(purchase.getCertificateUrl()) ? View.GONE :
                                View.VISIBLE);
                        otherPurchaseViewHolder.binding.titleText.setText(((PurchasedPDFDynamicNotesModel) purchase.getNotes().get(0)).getTitle());
                        otherPurchaseViewHolder.binding.descriptionText.setVisibility(View.INVISIBLE);
                        otherPurchaseViewHolder.binding.courseButton.setText(context.getResources()
                                .getString(R.string.view_pdf));
                        otherPurchaseViewHolder.binding.courseButton.setOnClickListener(new PurchaseNotesListener(this, purchase, 1));
                        otherPurchaseViewHolder.binding.invoiceButton.setOnClickListener(new PurchaseNotesViewListener(this, purchase, 0));
                        otherPurchaseViewHolder.binding.certificateButton.setOnClickListener(new PurchaseProductListener(this, purchase, 1));
                    }
                    break;
                case 5:
                    // A product with at least one order shows the first order's tracking id and a
                    // "Track Order" button; the description hides when that order has no tracking
                    // id and the button when it has no tracking link.
                    if (purchase.getOrders().size() > 0 && purchase.getProducts().size() > 0) {
                        otherPurchaseViewHolder.binding.invoiceButton.setVisibility(AppUtils.isEmpty(purchase.getInvoiceURL()) ?
                                View.GONE : View.VISIBLE);
                        otherPurchaseViewHolder.binding.certificateButton.setVisibility(AppUtils.isEmpty(purchase.getCertificateUrl()) ?
                                View.GONE : View.VISIBLE);
                        otherPurchaseViewHolder.binding.titleText.setText(((PurchasedProductModel) purchase.getProducts().get(0)).getTitle());
                        otherPurchaseViewHolder.binding.descriptionText.setVisibility(AppUtils.isEmpty(((PurchasedOrderModel) purchase.getOrders().get(0))
                                .getTracking_id()) ? View.GONE : View.VISIBLE);
                        otherPurchaseViewHolder.binding.descriptionText.setText(new StringBuilder("Tracking ID - ")
                                .append(((PurchasedOrderModel) purchase.getOrders().get(0)).getTracking_id())
                                .toString());
                        otherPurchaseViewHolder.binding.courseButton.setVisibility(AppUtils.isEmpty(((PurchasedOrderModel) purchase.getOrders().get(0))
                                .getTracking_link()) ? View.GONE : View.VISIBLE);
                        otherPurchaseViewHolder.binding.courseButton.setText("Track Order");
                        otherPurchaseViewHolder.binding.courseButton.setOnClickListener(new TrackOrderListener(this, purchase, 1));
                        otherPurchaseViewHolder.binding.invoiceButton.setOnClickListener(new PurchaseActionListener(this, purchase, 2));
                        otherPurchaseViewHolder.binding.certificateButton.setOnClickListener(new PurchaseStudyListener(this, purchase, 1));
                    } else if (purchase.getProducts().size() > 0) {
                        otherPurchaseViewHolder.binding.invoiceButton.setVisibility(AppUtils.isEmpty(purchase.getInvoiceURL()) ?
                                View.GONE : View.VISIBLE);
                        otherPurchaseViewHolder.binding.certificateButton.setVisibility(AppUtils.isEmpty(purchase.getCertificateUrl()) ?
                                View.GONE : View.VISIBLE);
                        otherPurchaseViewHolder.binding.titleText.setText(((PurchasedProductModel) purchase.getProducts().get(0)).getTitle());
                        otherPurchaseViewHolder.binding.descriptionText.setVisibility(View.INVISIBLE);
                        otherPurchaseViewHolder.binding.courseButton.setText(context.getResources()
                                .getString(R.string.view_pdf));
                        otherPurchaseViewHolder.binding.courseButton.setVisibility(View.GONE);
                        otherPurchaseViewHolder.binding.invoiceButton.setOnClickListener(new PurchaseProductListener(this, purchase, 0));
                        otherPurchaseViewHolder.binding.certificateButton.setOnClickListener(new TrackOrderListener(this, purchase, 0));
                    }
                    break;
            }
        } else {
            // Every item type other than "1", "2", "4" and "5" arrives here and is drawn as a test
            // series from the first entry of getTestseries().
            TestSeriesViewHolder testSeriesViewHolder = (TestSeriesViewHolder) holder;
            MyPurchaseModel purchase = purchases.get(position);
            testSeriesViewHolder.binding.downloadButton.setVisibility(AppUtils.isEmpty(purchase.getDownloadLink()) ?
                    View.GONE : View.VISIBLE);
            testSeriesViewHolder.binding.downloadButton.setOnClickListener(new ActionClickListener4(testSeriesViewHolder, purchase, 18));

            // Filling the row needs a non-null course list as well as at least one test series;
            // otherwise only the download button is set.
            if (purchase.getCourse() != null) {
                if (purchase.getTestseries().size() > 0) {
                    if (AppUtils.isEmpty(purchase.getInvoiceURL())) {
                        testSeriesViewHolder.binding.invoiceButton.setVisibility(View.GONE);
                    } else {
                        testSeriesViewHolder.binding.invoiceButton.setVisibility(View.VISIBLE);
                    }

                    if (AppUtils.isEmpty(purchase.getCertificateUrl())) {
                        testSeriesViewHolder.binding.certificateButton.setVisibility(View.GONE);
                    } else {
                        testSeriesViewHolder.binding.certificateButton.setVisibility(View.VISIBLE);
                    }

                    AppUtils.loadImage(testSeriesViewHolder.binding.getRoot().getContext(), testSeriesViewHolder.binding.logoImage,
                            ((PurchasedTestSeriesModel) purchase.getTestseries().get(0)).getLogo());

                    testSeriesViewHolder.binding.titleText.setText(((PurchasedTestSeriesModel) purchase.getTestseries().get(0)).getTitle());
                    testSeriesViewHolder.binding.descriptionText.setText(((PurchasedTestSeriesModel) purchase.getTestseries().get(0)).getFeature1());
                    testSeriesViewHolder.binding.descriptionText.setVisibility(View.VISIBLE);
                    // The go-to-tests label is set but the button is then hidden, so only the
                    // invoice and certificate buttons can be tapped.
                    testSeriesViewHolder.binding.courseButton.setText(context.getResources().getString(R.string.go_to_tests));
                    testSeriesViewHolder.binding.courseButton.setVisibility(View.GONE);
                    testSeriesViewHolder.binding.courseButton.setOnClickListener(new PurchaseNotesListener(this, purchase, 2));
                    testSeriesViewHolder.binding.invoiceButton.setOnClickListener(new PurchaseNotesViewListener(this, purchase, 1));
                    testSeriesViewHolder.binding.certificateButton.setOnClickListener(new PurchaseProductListener(this, purchase, 2));
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Keeps the first parent's context for the resource lookups in onBindViewHolder.
        if (context == null)
            context = parent.getContext();

        if (viewType == 0) {
            PurchasedCourseBinding binding = (PurchasedCourseBinding) androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()),
                    R.layout.course_purchase_list_item, parent);
            return new CoursePurchaseViewHolder(binding);
        } else if (viewType == 1) {
            // View types 1 and 2 inflate the same other_purchase_list_item layout and binding
            // class; only the holder class differs, and that is what onBindViewHolder casts to.
            CourseItemBinding2 binding = (CourseItemBinding2) androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item,
                        parent);
            return new OtherPurchaseViewHolder(binding);
        } else {
            CourseItemBinding2 binding = (CourseItemBinding2) androidx.databinding.c_2.c(LayoutInflater.from(parent.getContext()), R.layout.other_purchase_list_item,
                        parent);
            return new TestSeriesViewHolder(binding);
        }
    }

    @Override
    public int getItemCount() {
        return purchases.size();
    }

    public static final class OtherPurchaseViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding2 binding;

        public OtherPurchaseViewHolder(CourseItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class CoursePurchaseViewHolder extends RecyclerView.ViewHolder {
        public PurchasedCourseBinding binding;

        public CoursePurchaseViewHolder(PurchasedCourseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class TestSeriesViewHolder extends RecyclerView.ViewHolder {
        public CourseItemBinding2 binding;

        public TestSeriesViewHolder(CourseItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
