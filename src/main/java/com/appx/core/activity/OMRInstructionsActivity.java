package com.appx.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.OMRTestStatus;
import com.appx.core.model.TestPdfModel;
import com.appx.core.viewmodel.OMRTestViewModel;
import com.defence.zone.R;

import app.binding.OmrInstructionsBinding;
import app.listeners.ActionClickListener5;
import app.listeners.CheckoutActivity;

/** The instructions of the chosen OMR test; Start (or Resume) opens its answer sheet. */
public class OMRInstructionsActivity extends CheckoutActivity {
    public OMRTestViewModel omrTestViewModel;
    public OmrInstructionsBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = OmrInstructionsBinding.bind(getLayoutInflater().inflate(R.layout.activity_omr_instructions, null, false));
        setContentView(binding.root);
        omrTestViewModel = new ViewModelProvider(this).get(OMRTestViewModel.class);
        TestPdfModel test = omrTestViewModel.getSelectedTestPdfModel();
        binding.title.setText(test == null ? "" : test.getTitle());
        if (omrTestViewModel.getTestStatus() == OMRTestStatus.RESUME) binding.startButton.setText(R.string.resume_omr);
        binding.startButton.setOnClickListener(new ActionClickListener5(this, binding, 3));
    }
}
