package com.appx.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.LiveUpcomingViewModel;
import com.appx.core.model.Progressive;

import java.util.List;

import app.adapter.VideoListAdapter2;
import app.callback.RecordYoutubeView;
import app.listeners.CheckoutActivity;

/**
 * The free classes (videos and PDFs) of a topic (extras "examid", "subjectid", "topicid"); a
 * video plays, a PDF opens, a link outside the app opens in its own app.
 */
public class FreeCourseRecordActivity extends CheckoutActivity implements CourseViewModel.ItemsView<AllRecordYoutubeClassModel>, RecordYoutubeView {
    private CatalogueScreen screen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        screen = new CatalogueScreen(this, null, new com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 4)::onRefresh);
        reloadRecords();
    }

    public void reloadRecords() {
        courseViewModel.getFreeClassRecords(getIntent().getStringExtra("examid"), getIntent().getStringExtra("subjectid"),
                getIntent().getStringExtra("topicid"), this);
    }

    @Override
    public void showItems(List<AllRecordYoutubeClassModel> records) {
        VideoListAdapter2 adapter = new VideoListAdapter2(this, records, this);
        screen.show(adapter);
    }

    @Override
    public void showError(String message) {
        screen.showEmpty();
        super.showError(message);
    }

    private void openLink(String link) {
        if (link != null && !link.isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        }
    }

    @Override
    public void showYoutubeRecords(AllRecordYoutubeClassModel record, List<Progressive> qualities) {
        openLink(record.getFile_link());
    }

    @Override
    public void showYoutubeItem(AllRecordYoutubeClassModel record) {
        openLink(record.getFile_link());
    }

    @Override
    public void playVimeoVideo(AllRecordYoutubeClassModel record) {
        openLink(record.getFile_link());
    }

    @Override
    public void showRecordItem(AllRecordModel record) {
        setSelectedRecord(record);
    }

    @Override
    public void setSelectedRecord(AllRecordModel record) {
        new ViewModelProvider(this).get(LiveUpcomingViewModel.class).setSelectedRecordVideo(record);
    }
}
