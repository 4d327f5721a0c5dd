package com.appx.core.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.appx.core.model.DynamicLinkModel;

import app.callback.DynamicLinkView;
import app.config.AppConfig;

/**
 * Share links to an item of the app (course, folder course, test series, e-book). The link opens
 * the app's link screen with the item's type and id.
 */
public class DynamicLinksViewModel extends CustomViewModel {

    public DynamicLinksViewModel(Application application) {
        super(application);
    }

    /** Builds the item's link and offers it to the share sheet. */
    public void generateDynamicLink(Context context, DynamicLinkModel model) {
        if (!AppConfig.isDynamicLinkEnabled()) {
            if (context instanceof DynamicLinkView) ((DynamicLinkView) context).showLinkError(model.getTitle());
            return;
        }
        Uri link = new Uri.Builder()
                .scheme(context.getPackageName())
                .authority("link")
                .appendQueryParameter("type", model.getType())
                .appendQueryParameter("id", model.getId())
                .appendQueryParameter("isdeeplink", "true")
                .build();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, model.getTitle());
        share.putExtra(Intent.EXTRA_TEXT, model.getTitle() + "\n" + link);
        Intent chooser = Intent.createChooser(share, model.getTitle());
        if (!(context instanceof android.app.Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
