package com.appx.core.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.defence.zone.R;

import androidx.lifecycle.ViewModelProvider;

import java.util.HashMap;
import java.util.Map;

import app.listeners.CheckoutActivity;

/** The offline test-series form (post/offline_test) for the series chosen before. */
public class OfflineTestFormActivity extends CheckoutActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.c_payment_form);
        TestSeriesModel series = new ViewModelProvider(this).get(TestSeriesViewModel.class).getOfflineTestSeries();
        findViewById(R.id.submit_button).setOnClickListener(v -> {
            String name = text(R.id.name_input);
            String phone = text(R.id.phone_input);
            String pincode = text(R.id.pincode_input);
            Spinner state = findViewById(R.id.state_spinner);
            if (name.isEmpty()) {
                Toast.makeText(this, "Invalid Name", Toast.LENGTH_SHORT).show();
            } else if (phone.length() != 10) {
                Toast.makeText(this, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
            } else if (pincode.length() != 6) {
                Toast.makeText(this, "Invalid Pincode", Toast.LENGTH_SHORT).show();
            } else {
                Map<String, String> fields = new HashMap<>();
                fields.put("userid", userSession.getUserId());
                fields.put("test_series_id", series == null ? "" : series.getId());
                fields.put("name", name);
                fields.put("phone", phone);
                fields.put("address", text(R.id.address_input));
                fields.put("city", text(R.id.city_input));
                fields.put("state", state.getSelectedItemPosition() == 0 ? "" : String.valueOf(state.getSelectedItem()));
                fields.put("pincode", pincode);
                paymentViewModel.submitOfflineTest(this, fields);
            }
        });
    }

    private String text(int id) {
        return ((EditText) findViewById(id)).getText().toString().trim();
    }

    /** The server's answer to the form. */
    @Override
    public void onMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        finish();
    }
}
