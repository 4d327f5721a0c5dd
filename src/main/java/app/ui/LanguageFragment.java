package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.SettingViewModel;
import com.defence.zone.R;

import app.listeners.ClickDispatcher7;

/** The app language row: shows the language in use; a tap switches English and Hindi. */
public class LanguageFragment extends Fragment {
    public SettingViewModel settingViewModel;
    public Context activityContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activityContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_language, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingViewModel = new ViewModelProvider(this).get(SettingViewModel.class);
        TextView language = view.findViewById(R.id.language_value);
        language.setText("hi".equals(settingViewModel.getLanguage()) ? R.string.a_hindi : R.string.a_english);
        view.findViewById(R.id.language_switch).setOnClickListener(switchListener());
    }

    /** What a tap on the switch runs (it toggles the language and restarts the screen). */
    protected View.OnClickListener switchListener() {
        return new ClickDispatcher7(this, 23);
    }
}
