/*
 * Shows a mixed list of folders and courses from the items list, using one of two row layouts per
 * entry. getItemViewType returns 0 when the model's type is "folder" in any letter case and
 * COURSE_TYPE otherwise; onCreateViewHolder inflates the matching layout. Binding fills folder
 * rows with thumbnail and name, and course rows with price, discount, badges and the buy or locked
 * state, attaching listener objects that receive this adapter and the model. No method here
 * changes items, so any code that replaces or edits the list must call the notify methods itself.
 */
package app.adapter;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseItemBinding3;
import app.binding.ElementBinding;
import app.callback.BaseView;
import app.callback.DynamicLinkView;
import app.config.AppConfig;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener2;
import app.listeners.ActionClickListener4;
import app.listeners.ClickDispatcher3;
import app.listeners.ClickDispatcher5;
import app.util.AppUtils;
import com.appx.core.model.CourseModel;
import com.bumptech.glide.Glide;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.Locale;

public final class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final @NonNull CourseActionListener listener;
    public final @NonNull DynamicLinkView dynamicLinkListener;
    /**
     * View type for course rows; folder rows use 0.
     */
    public final int COURSE_TYPE = 1;
    public ArrayList<CourseModel> items = new ArrayList<>();


    public FolderAdapter(final @NonNull CourseActionListener listener, final @NonNull DynamicLinkView dynamicLinkListener) {
        this.listener = listener;
        this.dynamicLinkListener = dynamicLinkListener;
    }


    @Override
    public int getItemViewType(final int position) {
        String type = items.get(position).getType().toLowerCase(Locale.ROOT);
        // Lower-casing with Locale.ROOT makes "Folder" or "FOLDER" give view type 0 on any device
        // locale.
        return type.equals("folder") ? 0 : COURSE_TYPE;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == 0) {
            return new FolderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_level_folder_item_layout, parent, false));
        }

        return new CourseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_course_item_layout, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // Rows are told apart by the holder's class, which follows from the view type chosen at
        // creation.
        if (holder instanceof FolderAdapter.FolderViewHolder) {
            FolderViewHolder folderHolder = (FolderViewHolder) holder;
            CourseModel course = items.get(position);

            ElementBinding binding = folderHolder.binding;

            AppUtils.loadImage(binding.getContentLayout().getContext(), (ImageView) binding.imageView, course.getCourseThumbnail());
            ((TextView) binding.mathView).setText(course.getCourseName());
            // The binding's webView and content layout each get their own click listener; the
            // content layout's listener is given only the binding.
            binding.webView.setOnClickListener(new CourseFolderClickListener(this, course, 1));
            binding.getContentLayout().setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(binding, 25));
        } else if (holder instanceof CourseViewHolder) {
            CourseViewHolder courseHolder = (CourseViewHolder) holder;
            final CourseModel course = items.get(position);
            final CourseItemBinding3 binding = courseHolder.binding;

            binding.title.setText(course.getCourseName());
            AppUtils.loadImage(binding.root.getContext(), binding.thumbnail, course.getCourseThumbnail());

            if ("-3".equals(course.getPrice()) || "-10".equals(course.getPrice()) || "1".equals(course.getIsPaid())) {
                binding.paidBadge.setVisibility(View.GONE);
            } else {
                binding.paidBadge.setVisibility(View.VISIBLE);
            }

            if (AppUtils.isNullOrEmpty(course.getMrp()) || AppUtils.isNullOrEmpty(course.getPrice())) {
                binding.mrpText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
            } else {
                // The struck-through MRP and discount appear only when both values are positive
                // and MRP exceeds price; for example MRP "500" and price "400" show both, while
                // "400" and "400" hide them. A non-numeric value makes parseInt throw.
                if (Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) && Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0) {
                    binding.mrpText.setVisibility(View.VISIBLE);
                    binding.discountText.setVisibility(View.VISIBLE);
                    binding.mrpText.setText(AppUtils.formatPrice(course.getMrp()));
                    binding.mrpText.setPaintFlags(binding.mrpText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    binding.discountText.setText(AppUtils.calculateDiscount(course.getMrp(), course.getPrice()));
                } else {
                    binding.mrpText.setVisibility(View.GONE);
                    binding.discountText.setVisibility(View.GONE);
                }
            }

            binding.priceText.setText(AppUtils.formatPrice(AppUtils.calculateFinalPrice(course.getPrice(), course.getPriceWithoutGst(), false)));

            // This check runs last, so the badge's final visibility depends only on price: hidden
            // when empty or at most 0, shown otherwise.
            if (AppUtils.isNullOrEmpty(course.getPrice()) || Integer.parseInt(course.getPrice()) <= 0) {
                binding.paidBadge.setVisibility(View.GONE);
            } else {
                binding.paidBadge.setVisibility(View.VISIBLE);
            }

            // An isPaid of "0" shows the buy and enroll controls and hides the locked layout; the
            // demo button also needs the demo setting turned on.
            if ("0".equals(course.getIsPaid())) {
                binding.buyLayout.setVisibility(View.VISIBLE);
                if(AppConfig.isDemoEnabled()){
                    binding.demoButton.setVisibility(View.VISIBLE);
                } else {
                    binding.demoButton.setVisibility(View.GONE);
                }
                binding.enrollButton.setVisibility(View.VISIBLE);
                binding.lockedLayout.setVisibility(View.GONE);
                // isPaid is already "0" in this branch, so the info text shows only when the price
                // is "-10".
                if (!"-10".equals(course.getPrice()) || !"0".equals(course.getIsPaid())) {
                    binding.infoText.setVisibility(View.GONE);
                } else {
                    binding.infoText.setVisibility(View.VISIBLE);
                }
            } else {
                binding.buyLayout.setVisibility(View.GONE);
                binding.demoButton.setVisibility(View.GONE);
                binding.enrollButton.setVisibility(View.GONE);
                binding.lockedLayout.setVisibility(View.VISIBLE);
            }

            //Show newbatch.gif only if gifdisplay is 1
            if (!AppUtils.isNullOrEmpty(course.getGifdisplay())) {
                if (course.getGifdisplay().equals("1")) {
                    Glide.with(binding.root.getContext()).asGif().load(R.drawable.newbatch).into(binding.gifImage);
                    binding.gifImage.setVisibility(View.VISIBLE);
                } else {
                    binding.gifImage.setVisibility(View.GONE);
                }
            } else {
                binding.gifImage.setVisibility(View.GONE);
            }

            // Locked rows open through a CourseFolderClickListener built with this adapter, the
            // course and 0, while folder rows use the same class with 1.
            binding.lockedLayout.setOnClickListener(new CourseFolderClickListener(this, course, 0));
            binding.demoButton.setOnClickListener(new ActionClickListener(this, course, 14));
            binding.enrollButton.setOnClickListener(new com.amplifyframework.devmenu.b_2(course, this, 13));
            binding.buyLayout.setOnClickListener(new ClickDispatcher5(course, this));
            binding.infoText.setOnClickListener(new ActionClickListener2(binding, course, this, 4));

            // The share button's visibility follows the app setting, but its click listener is
            // attached either way.
            if (AppConfig.isShareEnabled()) {
                binding.shareButton.setVisibility(View.VISIBLE);
            } else {
                binding.shareButton.setVisibility(View.GONE);
            }
            binding.shareButton.setOnClickListener(new ClickDispatcher3(this, course, 12));

            binding.root.setOnClickListener(new ActionClickListener4(course, binding, 9));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter.
     */
    public final class CourseViewHolder extends RecyclerView.ViewHolder {
        public final @NonNull CourseItemBinding3 binding;

        public CourseViewHolder(View view) {
            super(view);
            binding = CourseItemBinding3.bind(view);
        }
    }

    public final class FolderViewHolder extends RecyclerView.ViewHolder {
        public final @NonNull ElementBinding binding;

        public FolderViewHolder(View view) {
            super(view);
            binding = ElementBinding.bind(view);
        }
    }

    /**
     * Callback contract for course rows: selection, info, share, buy, open course and open folder,
     * each given the row's model.
     */
    public interface CourseActionListener extends BaseView {
        void onCourseSelected(final @NonNull CourseModel course);
        void onCourseInfo(final @NonNull CourseModel course);
        void onCourseShare(final @NonNull CourseModel course);
        void onCourseBuy(final @NonNull CourseModel course);
        void openCourse(final @NonNull CourseModel course);
        void openFolder(final @NonNull CourseModel folder);
    }
}
