/*
 * Lists group links as pdf_row rows. Each row has the group name, a fixed "View" label and an icon
 * chosen by what the link contains. A tap on a row's info button goes to a TelegramOpenListener
 * built with this adapter and that row's position. The constructor's TelegramClickListener is kept
 * in listener.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TelegramModel;
import com.defence.zone.R;

import app.listeners.TelegramOpenListener;
import app.res.DrawableLoader;

import java.util.List;

public final class TelegramAdapter extends RecyclerView.Adapter<TelegramAdapter.TelegramViewHolder> {
    /**
     * The caller's list is kept as is, not copied, so later changes show only after a notify call.
     */
    public final List<TelegramModel> groups;
    public final Context context;
    public final TelegramClickListener listener;

    public interface TelegramClickListener {
        void onTelegramClick(TelegramModel telegramModel);
    }

    public TelegramAdapter(Context context, List<TelegramModel> groups, TelegramClickListener listener) {
        this.context = context;
        this.groups = groups;
        this.listener = listener;
    }

    @Override
    public TelegramViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_row, parent, false);
        return new TelegramViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TelegramViewHolder holder, int position) {
        holder.name.setText(groups.get(position).getGroup_name());
        holder.action.setText("View");

        Resources resources = context.getResources();
        // Links containing "wa.me" or "whatsapp.com" get the whatsapp drawable, and every other
        // link gets ic_telegram. getLink must not return null here.
        int iconRes = (groups.get(position).getLink().contains("wa.me") || groups.get(position).getLink().contains("whatsapp.com")) ? R.drawable.whatsapp : R.drawable.ic_telegram;
        Resources.Theme theme = context.getTheme();
        ThreadLocal<TypedValue> typedValueCache = DrawableLoader.typedValueCache;
        // The drawable is loaded against the context's theme, so any theme attributes inside it
        // resolve to the current theme.
        holder.icon.setImageDrawable(DrawableLoader.ThemedLoader.load(resources, iconRes, theme));
        holder.infoButton.setOnClickListener(new TelegramOpenListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    public static final class TelegramViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;
        public TextView action;
        public LinearLayout infoButton;

        /**
         * Lookups are unchecked here, so a missing id leaves a null field and binding fails later.
         * The icon's id comes from another library's R class.
         */
        public TelegramViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(com.razorpay.R.id.icon);
            name = itemView.findViewById(R.id.name);
            action = itemView.findViewById(R.id.study_item_view_Btn);
            infoButton = itemView.findViewById(R.id.info_button);
        }
    }
}
