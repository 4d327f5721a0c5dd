package com.appx.core.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.model.OMRTestStatus;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.defence.zone.R;

import app.adapter.TestOmrAttemptHolder;
import app.binding.OmrLayoutBinding;
import app.binding.OmrMainBinding;
import app.binding.OmrPanelBinding;
import app.callback.OmrView;
import app.callback.ReviewView;
import app.listeners.ActivityClickListener;
import app.listeners.CheckoutActivity;
import app.listeners.ClickActionHandler;
import app.listeners.ClickDispatcher2;
import app.listeners.ClickDispatcher4;
import app.listeners.CourseOptionClickListener2;
import app.listeners.OmrCountdownTimer;
import app.listeners.OmrTimer;
import app.ui.ResultsFragment;
import callbacks.MultiCallback;

/**
 * An OMR test: the question paper above, the answer sheet (bubbles A to D per question) in a panel
 * that the header icon opens, the time left, and the time spent on each question. Submit hands
 * the sheet in.
 */
public class OMRMainActivity extends CheckoutActivity implements OmrView, ReviewView, TestOmrAttemptHolder.AttemptListener {
    public static final int CLASS_INIT = 0;
    /** Minutes given for an OMR test whose paper names none. */
    static final int DEFAULT_MINUTES = 60;

    public OmrMainBinding binding;
    public OMRTestViewModel omrTestViewModel;
    /** The countdown of the whole test (an OmrCountdownTimer). */
    public CountDownTimer countDownTimer;
    /** Counts the seconds spent on the question being answered (an OmrTimer). */
    public CountDownTimer questionTimer;
    public boolean timerRunning;
    public long remainingMillis;
    public long elapsedSeconds;
    private final int[] minutes = new int[1];
    private final int[] seconds = new int[1];

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OmrMainBinding.bind(getLayoutInflater().inflate(R.layout.activity_omr_main, null, false));
        setContentView(binding.rootLayout);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        TestPdfModel test = omrTestViewModel.getSelectedTestPdfModel();
        binding.titleText.setText(test.getTitle());
        binding.subtitleText.setText(getString(R.string.omr_sheet) + " · " + test.getQuestions());
        OmrPanelBinding panel = (OmrPanelBinding) binding.panel;
        panel.sheet.setLayoutManager(new LinearLayoutManager(this));
        binding.iconImage.setOnClickListener(v -> setOmrEnabled(panel.root.getVisibility() != View.VISIBLE));
        findViewById(R.id.omr_show_sheet).setOnClickListener(new ClickDispatcher2(this, 12));
        ((OmrLayoutBinding) binding.includedLayout).closeButton.setOnClickListener(new ClickDispatcher4(this, 10));
        panel.previous.setOnClickListener(new ActivityClickListener(this, 13));
        panel.next.setOnClickListener(new com.amplifyframework.devmenu.ClickActionListener(this, 12));
        panel.submit.setOnClickListener(new ClickActionHandler(this, 16));

        PdfViewerActivity.loadPdf(this, test.getPdfUrl(), findViewById(R.id.omr_pages),
                pages -> new MultiCallback(this, 0).hideProgress(),
                error -> {
                    new MultiCallback(this, 0).hideProgress();
                    Toast.makeText(this, R.string.invalid_url, Toast.LENGTH_SHORT).show();
                });
        if (omrTestViewModel.getTestStatus() != OMRTestStatus.RESUME) omrTestViewModel.startTest();
        omrTestViewModel.setTestStatus(OMRTestStatus.RESUME);
        long timeLeft = omrTestViewModel.getSheet().getTimeLeft();
        countDownTimer = new OmrCountdownTimer(this, timeLeft > 0 ? timeLeft : testMinutes(test) * 60000L).start();
        showOmr(omrTestViewModel.getSheet());
    }

    static int testMinutes(TestPdfModel test) {
        try {
            return Integer.parseInt(test.getTime());
        } catch (NumberFormatException | NullPointerException e) {
            return DEFAULT_MINUTES;
        }
    }

    /** The time left of the test, in milliseconds. */
    public long getTimeRemaining() {
        return remainingMillis;
    }

    @Override
    public void showOmr(TestOmrModel omrModel) {
        if (questionTimer != null) questionTimer.cancel();
        questionTimer = new OmrTimer(this, minutes, seconds, false).start();
        ((OmrPanelBinding) binding.panel).sheet.setAdapter(
                new TestOmrAttemptHolder(this, omrModel.getTestAttempt(), omrTestViewModel.getCurrentIndex()));
        ((OmrPanelBinding) binding.panel).sheet.scrollToPosition(omrTestViewModel.getCurrentIndex());
    }

    @Override
    public void onAttemptClicked(TestOmrAttemptModel row) {
        omrTestViewModel.goToQuestion(this, omrTestViewModel.getSheet().getTestAttempt().indexOf(row));
    }

    @Override
    public void onOptionMarked(int index, String option) {
        omrTestViewModel.selectOption(index, option);
        showOmr(omrTestViewModel.getSheet());
    }

    @Override
    public void setOmrEnabled(boolean isEnabled) {
        ((OmrPanelBinding) binding.panel).root.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        binding.iconImage.setImageResource(isEnabled ? R.drawable.ic_arrow_drop_down : R.drawable.ic_arrow_drop_up);
    }

    /** The sheet is in: a dialog offers the result when the test shows it, else says when it comes. */
    @Override
    public void onSubmitOmr() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.end_test_dialog);
        ((TextView) dialog.findViewById(R.id.endTestText)).setText(R.string.test_submitted);
        Button button = dialog.findViewById(R.id.test_view_result_btn);
        button.setText("1".equals(omrTestViewModel.getSelectedTestPdfModel().getShowResult()) ? R.string.view_result : android.R.string.ok);
        button.setOnClickListener(new CourseOptionClickListener2(dialog, button, this, 8));
        dialog.show();
    }

    @Override
    public void showReviewStart() {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new ResultsFragment(), "ResultsFragment")
                .commitAllowingStateLoss();
    }

    @Override
    public void showReviewEnd() {
        Toast.makeText(this, R.string.result_would_be_declared_soon, Toast.LENGTH_LONG).show();
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) countDownTimer.cancel();
        if (questionTimer != null) questionTimer.cancel();
        super.onDestroy();
    }
}
