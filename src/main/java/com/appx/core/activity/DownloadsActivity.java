package com.appx.core.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

import app.listeners.CheckoutActivity;
import app.ui.DownloadManagerFragment;
import app.ui.VideoDownloadFragment;

/** The downloads: tab 0 the videos, tab 1 the PDFs (extra "tab" picks the one shown first). */
public class DownloadsActivity extends CheckoutActivity {
    public TabLayout tabs;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_downloads);
        setTitle(R.string.f_downloads);
        tabs = findViewById(R.id.downloads_tabs);
        tabs.addTab(tabs.newTab().setText(R.string.f_videos));
        tabs.addTab(tabs.newTab().setText(R.string.f_pdfs));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                show(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        int tab = getIntent().getIntExtra("tab", 0);
        if (tab == 0) {
            show(0);
        } else {
            tabs.getTabAt(1).select();
        }
    }

    private void show(int tab) {
        Fragment fragment = tab == 1 ? new DownloadManagerFragment() : new VideoDownloadFragment();
        getSupportFragmentManager().beginTransaction().replace(R.id.downloads_container, fragment).commit();
    }
}
