/*
 * Shows one quiz's heading and its top scorers in a vertical list. The two-argument constructor
 * keeps both values in fields and also as Serializable entries in the arguments Bundle. That way
 * onViewCreated can restore them when the system rebuilds the fragment through the empty
 * constructor. onCreateView checks the two required views and builds the binding, which
 * onViewCreated then fills.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TopScorerAdapter;
import app.binding.FragmentQuizTopScorerBinding;
import app.view.ViewFinder;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.model.TopScorerItem;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

public class QuizTopScorerFragment extends Fragment {

    public TopScorerAdapter adapter;
    public QuizTitleModel quizTitle;
    public List<TopScorerItem> topScorers;
    public FragmentQuizTopScorerBinding binding;

    /**
     * Used when Android recreates the fragment; onViewCreated then reads quizTitle and topScorers
     * back from the arguments the two-argument constructor kept.
     */
    public QuizTopScorerFragment() {}

    public QuizTopScorerFragment(QuizTitleModel quizTitle, List<TopScorerItem> topScorers) {
        this.quizTitle = quizTitle;
        this.topScorers = topScorers;
        Bundle args = new Bundle();
        args.putSerializable("quizTitle", quizTitle);
        // Copied into an ArrayList because putSerializable takes a Serializable, and the List
        // interface is not one; null stays null.
        args.putSerializable("topScorers", topScorers == null ? null : new ArrayList<>(topScorers));
        setArguments(args);
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_top_scorer, container, false);
        int id = R.id.quiz_heading;
        TextView quizHeading = (TextView) ViewFinder.findChildViewById(view, R.id.quiz_heading);
        if (quizHeading != null) {
            id = R.id.top_scorers;
            RecyclerView topScorerList = (RecyclerView) ViewFinder.findChildViewById(view, R.id.top_scorers);
            if (topScorerList != null) {
                // The root is cast to LinearLayout, so the top view of the layout has to be one.
                binding = new FragmentQuizTopScorerBinding((LinearLayout) view, quizHeading, topScorerList);
                return binding.getRoot();
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null quizTitle means the fragment was rebuilt, so both values are read back from the
        // arguments together.
        if (quizTitle == null && getArguments() != null) {
            quizTitle = (QuizTitleModel) getArguments().getSerializable("quizTitle");
            topScorers = (List<TopScorerItem>) getArguments().getSerializable("topScorers");
        }
        ((TextView) binding.quizHeading).setText(quizTitle.getExam());
        adapter = new TopScorerAdapter(getContext(), topScorers);
        ((RecyclerView) binding.topScorers).setLayoutManager(new LinearLayoutManager(getActivity()));
        ((RecyclerView) binding.topScorers).setItemAnimator(new DefaultItemAnimator());
        ((RecyclerView) binding.topScorers).setAdapter(adapter);
    }
}
