package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.defence.zone.R;

import app.callback.SubjectiveView;

/** The third page of the subjective screen: the result of the chosen test. */
public class SubjectiveExtraFragment extends Fragment {
    public SubjectiveView host;

    public SubjectiveExtraFragment() {
    }

    public SubjectiveExtraFragment(SubjectiveView host) {
        this.host = host;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The result is looked up afresh each time the page comes back into view.
        getChildFragmentManager().beginTransaction().replace(R.id.e_container, new TestSubjectiveResultFragment()).commit();
    }
}
