/*
 * Lists a test attempt's questions grouped by section title and hands the grouped questions, the
 * solutions and the per-title marks to AttemptSectionAdapter. The maps arrive through the
 * constructor and are filtered in onViewCreated before setupList builds the adapter. onResume
 * returns the list to its top with any open section collapsed.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestQuestionCombinedModel;
import com.defence.zone.R;

import app.adapter.AttemptSectionAdapter;
import app.callback.TestQuestionView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TestAttemptListFragment extends BaseFragment {

    public RecyclerView recyclerView;

    public AttemptSectionAdapter adapter;

    public TestAttemptListFragment self;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsInput;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionsInput;
    public LinkedHashMap<String, Integer> titleIds;

    public LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsByTitle;
    public LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionsByTitle;

    public TestQuestionView callback;
    public ArrayList titles;
    public ArrayList markList;

    public TestAttemptListFragment(){}

    /**
     * Only titleIds is copied into a new map; the question and solution maps are kept as given.
     * The no-argument constructor leaves every input null, and onViewCreated checks the two
     * content maps for null.
     */
    public TestAttemptListFragment(LinkedHashMap<String, List<TestQuestionCombinedModel>> questionsMap, LinkedHashMap<String, List<TestQuestionCombinedModel>> solutionsMap, TestQuestionView callback, LinkedHashMap<String, Integer> titleIds){
        super();
        this.questionsInput = questionsMap;
        this.solutionsInput = solutionsMap;
        this.callback = callback;
        this.titleIds= new LinkedHashMap<>(titleIds);


    }


    public boolean isSolutionLanguageChanged(){
        // Reads the CHANGE_SOLUTION_LANGUAGE preference, which is false when unset.
        return preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_test_attempt_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.self = this;
        recyclerView = view.findViewById(R.id.lvExp);

        titles = new ArrayList<String>();
        markList = new ArrayList<Integer>();
        new LinkedHashMap<>();
        new LinkedHashMap<>();

        questionsByTitle = new LinkedHashMap<>();
        solutionsByTitle = new LinkedHashMap<>();
        // Titles with a null key or an empty question list are dropped, and titles and markList
        // stay index-aligned in the input map's order. For example, {Maths: [q1, q2], GK: []} with
        // titleIds {Maths: 5} gives titles [Maths] and markList [5]; a title missing from titleIds
        // gets a null mark.
        if(questionsInput != null){
            for (Map.Entry<String,List<TestQuestionCombinedModel>> entry : questionsInput.entrySet()) {
                List<TestQuestionCombinedModel> questions = entry.getValue();
                if(entry.getKey() != null && questions.size() != 0) {
                    titles.add(entry.getKey());
                    questionsByTitle.put(entry.getKey(), questions);
                    markList.add(titleIds.get(entry.getKey()));
                }
            }
        }

        // Solutions are filtered the same way but separately, so a listed title may have no entry
        // in solutionsByTitle.
        if(solutionsInput != null){
            for (Map.Entry<String,List<TestQuestionCombinedModel>> entry : solutionsInput.entrySet()) {
                List<TestQuestionCombinedModel> solutions = entry.getValue();
                if(entry.getKey() != null && solutions.size() != 0) {
                    solutionsByTitle.put(entry.getKey(), solutions);
                }
            }
        }

       setupList();


    }
    /**
     * Must run after onViewCreated has filled the lists and found recyclerView, since the adapter
     * is built from them.
     */
    public void setupList(){
            adapter = new AttemptSectionAdapter(getContext(),self,titles, questionsByTitle, solutionsByTitle, callback, markList);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(adapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);

            AttemptSectionAdapter adapter = (AttemptSectionAdapter) recyclerView.getAdapter();
            // When the adapter has a currentHolder, its inner question list is scrolled to the top
            // and hidden, so returning to the screen shows the sections collapsed from the first
            // one.
            if (adapter.currentHolder != null) {

                adapter.currentHolder.questionsRecycler.scrollToPosition(0);
                adapter.currentHolder.questionsRecycler.setVisibility(View.GONE);
            }
        }

    }


}
