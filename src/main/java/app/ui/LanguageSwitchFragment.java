package app.ui;

import android.view.View;

/** The language switch of the opening screen. */
public class LanguageSwitchFragment extends LanguageFragment {

    @Override
    protected View.OnClickListener switchListener() {
        return new ClickDispatcher(this, 7);
    }
}
