package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.appx.core.model.SocialLinksModel;
import com.defence.zone.R;

import app.adapter.DispatchingClickListener;

/** Binding of one social link row (item_social_link): tapping it opens the link (mail, phone, app or web). */
public final class SocialLinksItemBinding {
    public final View root;
    public final TextView title;

    private SocialLinksItemBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.social_link_title);
    }

    public static SocialLinksItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new SocialLinksItemBinding(inflater.inflate(R.layout.item_social_link, parent, false));
    }

    /** Shows the link and opens it on a tap. */
    public void bind(SocialLinksModel link) {
        title.setText(link.getType());
        root.setOnClickListener(new DispatchingClickListener(link, this, 3));
    }
}
