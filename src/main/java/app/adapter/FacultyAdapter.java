/*
 * Shows faculty entries as cards in a RecyclerView. Callers append data through addFaculties,
 * which triggers a full rebind. onCreateViewHolder inflates faculty_item_layout, and the holder
 * checks for its three child views and packs them, with the card, into a FormHelper.
 * onBindViewHolder then fills that helper from the model at each position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.FacultyDataModel;
import com.defence.zone.R;

import app.binding.FormHelper;
import app.listeners.ClickDispatcher;
import app.util.AppUtils;
import app.view.ViewFinder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public final class FacultyAdapter
extends RecyclerView.Adapter {
    /**
     * Backing list read directly by getItemCount. In the shown code it only grows through
     * addFaculties.
     */
    public ArrayList<FacultyDataModel> faculties = new ArrayList<>();

    /**
     * Appends without clearing, so passing the same list twice shows every entry twice.
     * notifyDataSetChanged rebinds every row, not just the appended range.
     */
    public final void addFaculties(List<FacultyDataModel> list) {
        this.faculties.addAll(list);
        this.notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FacultyViewHolder facultyViewHolder = (FacultyViewHolder)viewHolder;
        Object object = this.faculties.get(position);
        FacultyDataModel facultyDataModel = (FacultyDataModel)object;
        FormHelper binding = facultyViewHolder.binding;
        // The card's own context is used for image loading, so the adapter needs no Context field.
        AppUtils.loadImage(((CardView)binding.card).getContext(), (CircleImageView)binding.image, facultyDataModel.getImage());
        ((TextView)binding.name).setText((CharSequence)facultyDataModel.getName());
        ((TextView)binding.subject).setText((CharSequence)facultyDataModel.getSubject());
        ((TextView)binding.subject).setSelected(true);
        ((CardView)binding.card).setEnabled(true);
        ((CardView)binding.card).setOnClickListener(new ClickDispatcher(binding, facultyDataModel, 11));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FacultyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.faculty_item_layout, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.faculties.size();
    }

    public final class FacultyViewHolder
    extends RecyclerView.ViewHolder {
        public final FormHelper binding;

        public FacultyViewHolder(View view) {
            super(view);
            // missingId is moved forward before each lookup, so if a lookup returns null it still
            // names the first view that was not found.
            int missingId = R.id.faculty_image;
            CircleImageView circleImageView = (CircleImageView)ViewFinder.findChildViewById(view, R.id.faculty_image);
            if (circleImageView != null) {
                missingId = R.id.faculty_name;
                TextView textView = (TextView)ViewFinder.findChildViewById(view, R.id.faculty_name);
                if (textView != null) {
                    missingId = R.id.faculty_subject;
                    TextView textView2 = (TextView)ViewFinder.findChildViewById(view, R.id.faculty_subject);
                    if (textView2 != null) {
                        // The root view itself is cast to CardView, so the layout's root must be a
                        // CardView or a ClassCastException is thrown.
                        this.binding = new FormHelper((CardView)view, circleImageView, textView, textView2, 3);
                        return;
                    }
                }
            }
            // Reached only if a lookup failed. For example, if faculty_image is found but
            // faculty_name is not, missingId is still R.id.faculty_name and the message carries
            // its resource name.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
