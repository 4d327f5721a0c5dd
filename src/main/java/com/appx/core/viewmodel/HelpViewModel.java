package com.appx.core.viewmodel;

import android.app.Application;
import android.widget.Toast;

import com.appx.core.activity.MyHelpActivity;
import com.appx.core.model.RequestFormPostModel;
import com.defence.zone.R;

import java.util.ArrayList;

import app.ui.HelpFragment;
import app.ui.RequestFormFragment;

/** Problems the user reports (post/help) and has reported (get/userhelp), and course requests. */
public class HelpViewModel extends CustomViewModel {

    public HelpViewModel(Application application) {
        super(application);
    }

    /** The problems the signed-in user reported, for the screen to list. */
    public void getUserHelp(MyHelpActivity activity) {
        if (isBlank(getUserId())) {
            activity.showHelpList(new ArrayList<>());
            return;
        }
        send(getApi().getUserHelp(-1, Integer.parseInt(getUserId())), null,
                body -> activity.showHelpList(body.getData() == null ? new ArrayList<>() : body.getData()),
                (code, message) -> {
                    activity.showHelpList(new ArrayList<>());
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                });
    }

    /** Reports a problem: the issue chosen, its description and an optional photo (Base64). */
    public void postHelp(HelpFragment fragment, String name, String email, String phone, String issue, String reason,
                         String photo) {
        fragment.progressDialog2.setMessage(getString(R.string.please_wait));
        fragment.progressDialog2.show();
        send(getApi().postHelp(email, reason, phone, issue, name, photo), null, body -> {
            fragment.progressDialog2.dismiss();
            Toast.makeText(getContext(), R.string.h_problem_reported, Toast.LENGTH_LONG).show();
            android.view.View view = fragment.getView();
            if (view != null) ((android.widget.EditText) view.findViewById(R.id.problem)).setText("");
            if (fragment.getActivity() instanceof MyHelpActivity) ((MyHelpActivity) fragment.getActivity()).onHelpSent();
        }, (code, message) -> {
            fragment.progressDialog2.dismiss();
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        });
    }

    /** Sends a course request (exam, subject, topic, comment). */
    public void postRequest(RequestFormFragment fragment, RequestFormPostModel request) {
        send(getApi().postRevisionClass(request), fragment, body -> fragment.onRequestSent());
    }
}
