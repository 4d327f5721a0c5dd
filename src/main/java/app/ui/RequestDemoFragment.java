package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.activity.MainActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.defence.zone.R;

/**
 * A course's demo request on the main screen (the selected course): the button opens a form for
 * the phone number to call back (ClickDispatcher case 17), which sends the request (ClickRouter).
 */
public class RequestDemoFragment extends BaseFragment {
    public MainActivity mainActivity;
    public CourseViewModel courseViewModel;
    public String courseId = "";
    public Dialog requestDialog;
    public EditText numberInput;
    public Button submitButton;
    public Button cancelButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.request_demo_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mainActivity = (MainActivity) requireActivity();
        courseViewModel = new ViewModelProvider(requireActivity()).get(CourseViewModel.class);
        CourseModel course = courseViewModel.getSelectedCourseModel();
        if (course != null) {
            courseId = course.getId();
            ((TextView) view.findViewById(R.id.demo_course_name)).setText(course.getCourseName());
        }
        view.findViewById(R.id.demo_request).setOnClickListener(new ClickDispatcher(this, 17));
    }
}
