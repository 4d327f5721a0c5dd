package app.ui;

import android.content.Context;
import android.view.View;

/** The language switch at the top of the main screen's drawer. */
public class HomeFragment extends LanguageFragment {
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected View.OnClickListener switchListener() {
        return new ClickDispatcher(this, 2);
    }
}
