package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.activity.StockTrackerActivity;

import java.util.HashMap;
import java.util.Map;

/** Looks up listed companies for the stock tracker. */
public class StockViewModel extends CustomViewModel {

    public StockViewModel(Application application) {
        super(application);
    }

    public void getStockCompanies(String query, StockTrackerActivity activity) {
        Map<String, String> params = new HashMap<>();
        params.put("search", query);
        params.put("userid", getUserId());
        send(getApi().getStockCompanies(params), null, body -> activity.showStockCompanies(body.getData()),
                (code, message) -> activity.showStockCompanies(new java.util.ArrayList<>()));
    }
}
