package com.appx.core.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

import java.util.Arrays;
import java.util.List;

import app.adapter.DeveloperOptionAdapter;
import app.util.AppUtils;

/**
 * The developer options as "n. label - value": the screenshot unlock (on or off), the seconds it was
 * unlocked for and the seconds left.
 */
public class DeveloperAccessFragment extends Fragment {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SharedPreferences preferences = AppUtils.getPreferences(requireContext());
        long left = Math.max(0L, preferences.getLong("SS_EXPIRED_TIME", 0L) - System.currentTimeMillis()) / 1000L;
        List<String> labels = Arrays.asList(getString(R.string.h_screenshots_unlocked), getString(R.string.h_unlock_seconds),
                getString(R.string.h_seconds_left));
        List<Integer> values = Arrays.asList(preferences.getBoolean("ACTIVATE_SCREENSHOT", false) ? 1 : 0,
                (int) preferences.getLong("SS_ACTIVATION_TIME", 0L), (int) left);
        ((RecyclerView) view).setAdapter(new DeveloperOptionAdapter(values, labels));
    }
}
