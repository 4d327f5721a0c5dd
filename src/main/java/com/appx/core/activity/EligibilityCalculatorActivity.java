package com.appx.core.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.amplifyframework.devmenu.ClickActionListener;
import com.appx.core.model.EligibilityCalculatorModel;
import com.defence.zone.R;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.listeners.ActivityClickListener;
import app.listeners.ActivityClickListener2;
import app.listeners.CheckoutActivity;

/**
 * The eligibility calculator: the user's state, date of birth and earlier attempts, step by step;
 * the answers go to EligibilityCalculatorResultActivity ("calculator_model").
 */
public class EligibilityCalculatorActivity extends CheckoutActivity {
    /** The answers (eligibilityData and calculationModel are the same object). */
    public EligibilityCalculatorModel calculatorModel = new EligibilityCalculatorModel();
    public EligibilityCalculatorModel eligibilityData = calculatorModel;
    public EligibilityCalculatorModel calculationModel = calculatorModel;
    public List<String> stateList;
    public AutoCompleteTextView stateInput;
    public View stateLayout;
    public View laterStepLayout;
    public View nextStepLayout;
    public View formLayout;
    public View dobLayout;
    public TextView dobText;
    public Button submitButton;
    public View resultLayout;
    public ProgressBar progressBar;
    public TextView progressText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility_calculator);
        stateList = Arrays.asList(getResources().getStringArray(R.array.b_states));
        stateInput = findViewById(R.id.elig_state);
        stateInput.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, stateList));
        stateLayout = findViewById(R.id.elig_state_layout);
        laterStepLayout = findViewById(R.id.elig_later_steps);
        nextStepLayout = findViewById(R.id.elig_next_step);
        formLayout = findViewById(R.id.elig_form);
        dobLayout = findViewById(R.id.elig_dob_layout);
        dobText = findViewById(R.id.elig_dob);
        submitButton = findViewById(R.id.elig_dob_submit);
        resultLayout = findViewById(R.id.elig_result);
        progressBar = findViewById(R.id.elig_progress);
        progressText = findViewById(R.id.elig_progress_text);

        findViewById(R.id.elig_state_next).setOnClickListener(v -> {
            new ActivityClickListener2(this, 6).onClick(v);
            showProgress(nextStepLayout.getVisibility() == View.VISIBLE ? 33 : 0);
        });
        dobText.setOnClickListener(v -> pickDob());
        submitButton.setOnClickListener(v -> {
            new ClickActionListener(this, 6).onClick(v);
            showProgress(resultLayout.getVisibility() == View.VISIBLE ? 66 : 33);
        });
        ((RadioGroup) findViewById(R.id.elig_attempts)).setOnCheckedChangeListener((group, checkedId) ->
                setAttemptHistory(((RadioButton) findViewById(checkedId)).getText().toString()));
        findViewById(R.id.elig_calculate).setOnClickListener(new ActivityClickListener(this, 7));
    }

    private void showProgress(int percent) {
        progressBar.setProgress(percent);
        progressText.setText(percent + "%");
    }

    private void pickDob() {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, (picker, year, month, day) ->
                dobText.setText(String.format(Locale.ROOT, "%02d-%02d-%04d", day, month + 1, year)),
                today.get(Calendar.YEAR) - 18, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Keeps the answer to the attempts question with the others. */
    private void setAttemptHistory(String answer) {
        Gson gson = new Gson();
        JsonObject answers = gson.toJsonTree(calculatorModel).getAsJsonObject();
        answers.addProperty("attemptHistory", answer);
        calculatorModel = gson.fromJson(answers, EligibilityCalculatorModel.class);
        eligibilityData = calculatorModel;
        calculationModel = calculatorModel;
    }
}
