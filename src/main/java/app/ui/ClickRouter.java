package app.ui;

import android.view.View;

/** Sends the demo request of the request-demo page. */
public final class ClickRouter implements View.OnClickListener {
    public final RequestDemoFragment fragment;
    public final int kind;

    public ClickRouter(RequestDemoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DemoRequests.submit(fragment.mainActivity, fragment.numberInput, fragment.requestDialog, fragment.courseViewModel,
                DemoRequests.toasts(fragment.mainActivity), fragment.courseId);
    }
}
