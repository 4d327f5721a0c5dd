package app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.HelpViewModel;
import com.defence.zone.R;

import app.adapter.ClickHandler;

/** Ask for a class on a course (revision, doubt or study material): exam, subject, topic and a comment. */
public class RequestFormFragment extends BaseFragment {
    public Views binding;
    public Activity activity;
    public HelpViewModel viewModel;
    /** The course the request is made from ("courseid"). */
    public String examName;
    public TypeSpinner subjectSpinner;

    public static final class Views {
        public final EditText examInput;
        public final EditText subjectInput;
        public final EditText topicInput;
        public final EditText commentInput;

        Views(View root) {
            examInput = root.findViewById(R.id.request_exam);
            subjectInput = root.findViewById(R.id.request_subject);
            topicInput = root.findViewById(R.id.request_topic);
            commentInput = root.findViewById(R.id.request_comment);
        }
    }

    /** The kind of class asked for. */
    public static final class TypeSpinner {
        private final Spinner spinner;

        TypeSpinner(Spinner spinner) {
            this.spinner = spinner;
        }

        public String getSelectedValue() {
            return String.valueOf(spinner.getSelectedItem());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_request_form, container, false);
        binding = new Views(view);
        Spinner type = view.findViewById(R.id.request_type);
        type.setAdapter(ArrayAdapter.createFromResource(inflater.getContext(), R.array.h_request_types, R.layout.spinner_item));
        subjectSpinner = new TypeSpinner(type);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        activity = requireActivity();
        viewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        examName = getArguments() == null ? "" : getArguments().getString("courseid", "");
        view.findViewById(R.id.request_submit).setOnClickListener(new ClickHandler(this, 15));
    }

    /** A field the request needs is empty (or the server refused it): the user is told. */
    @Override
    public void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /** The request went through: the form closes. */
    public void onRequestSent() {
        Toast.makeText(activity, R.string.h_request_sent, Toast.LENGTH_LONG).show();
        getParentFragmentManager().popBackStack();
    }
}
