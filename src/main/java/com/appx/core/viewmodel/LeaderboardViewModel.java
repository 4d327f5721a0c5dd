package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.TopScorerItem;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/** The leaderboard of a live class's quiz, kept in the realtime database under leaderboard/<class id>. */
public class LeaderboardViewModel extends CustomViewModel {
    static final String LEADERBOARD = "leaderboard";

    public LeaderboardViewModel(Application application) {
        super(application);
    }

    /** Reads the class's leaderboard once and hands it to the listener, best first as stored. */
    public void getLeaderBoardList(String liveId, LeaderboardListener listener) {
        FirebaseDatabase.getInstance().getReference(LEADERBOARD).child(liveId)
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        List<TopScorerItem> scorers = new ArrayList<>();
                        for (DataSnapshot child : snapshot.getChildren()) {
                            TopScorerItem scorer = child.getValue(TopScorerItem.class);
                            if (scorer != null) {
                                scorers.add(scorer);
                            }
                        }
                        listener.showLeaderboard(scorers);
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                        listener.showError(error.getMessage());
                    }
                });
    }

    public interface LeaderboardListener {
        void showLeaderboard(List<TopScorerItem> scorers);

        void showError(String message);
    }
}
