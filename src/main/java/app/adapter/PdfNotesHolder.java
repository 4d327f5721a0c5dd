package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PDFNotesDynamicActivity;
import com.appx.core.model.PDFNotesDynamicDataModel;
import com.defence.zone.R;

import java.util.List;

import app.binding.NoteCategoryBinding;
import app.listeners.ActionClickListener;
import app.listeners.ActionClickListener5;

/** The categories of the PDF notes; a category opens its notes. */
public final class PdfNotesHolder extends RecyclerView.Adapter<PdfNotesHolder.CategoryHolder> {
    private final Activity activity;
    private final List<PDFNotesDynamicDataModel> categories;

    public PdfNotesHolder(Activity activity, List<PDFNotesDynamicDataModel> categories) {
        this.activity = activity;
        this.categories = categories;
    }

    @NonNull
    @Override
    public CategoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CategoryHolder(NoteCategoryBinding.bind(LayoutInflater.from(activity).inflate(R.layout.element_note_categorized, parent, false)));
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryHolder holder, int position) {
        PDFNotesDynamicDataModel category = categories.get(position);
        holder.binding.categoryText.setText(category.getCategory());
        holder.binding.categoryLayout.setOnClickListener(new ActionClickListener(this, category, 18));
        holder.binding.categoryText.setOnClickListener(new ActionClickListener5(this, category, 19));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    /** Opens the notes of category (extra "category"). */
    public void openNotes(PDFNotesDynamicDataModel category) {
        Intent intent = new Intent(activity, PDFNotesDynamicActivity.class);
        intent.putExtra("category", category.getCategory());
        intent.putExtra("title", category.getCategory());
        activity.startActivity(intent);
    }

    public void openNote(PDFNotesDynamicDataModel category) {
        openNotes(category);
    }

    static final class CategoryHolder extends RecyclerView.ViewHolder {
        final NoteCategoryBinding binding;

        CategoryHolder(NoteCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
