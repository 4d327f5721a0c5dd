package com.appx.core.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.appx.core.model.CourseModel;
import com.defence.zone.R;

import app.ui.UnpaidLiveClassPaymentListener;

/**
 * A live class of a course the user has not bought (argument "courseModel"): Buy pays the course
 * through the gateway checkout (UnpaidLiveClassPaymentListener).
 */
public class FragmentLiveClassYoutubeUnpaid extends Fragment {
    public CourseModel courseModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.c_screen, container, false);
        courseModel = getArguments() == null ? null : (CourseModel) getArguments().getSerializable("courseModel");
        view.findViewById(R.id.c_list).setVisibility(View.GONE);
        if (courseModel != null) {
            ((TextView) view.findViewById(R.id.c_title)).setText(courseModel.getCourseName());
            ((TextView) view.findViewById(R.id.c_message)).setText(courseModel.getPrice());
            Button buy = view.findViewById(R.id.c_action);
            buy.setText(R.string.c_buy_now);
            buy.setVisibility(View.VISIBLE);
            buy.setOnClickListener(new UnpaidLiveClassPaymentListener(this));
        }
        return view;
    }
}
