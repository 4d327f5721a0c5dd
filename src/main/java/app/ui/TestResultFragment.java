/*
 * Shows test results as a list of question attempts in a RecyclerView, ten at a time when a list
 * is long. newInstance gives a new fragment primary and secondary attempt lists and solution
 * lists. onViewCreated attaches a TestResultAdapter, loads the first ten attempts or all of them,
 * and adds a scroll listener that appends a loading row and posts a one-second delayed task when
 * the bottom is reached. When a question is chosen, showQuestion looks up its solution in the list
 * picked by the CHANGE_SOLUTION_LANGUAGE preference and opens a FullSolutionFragment in the
 * container.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.TestResultAdapter;
import app.binding.RecyclerHolder;
import app.callback.TestQuestionView;
import app.view.ViewFinder;

import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.appx.core.model.TestQuestionSolutionModel;
import com.defence.zone.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestResultFragment extends CheckoutFragment implements TestQuestionView {
    public static final int FIRST_INDEX = 0;
    public RecyclerHolder binding;
    public TestResultAdapter adapter;
    /**
     * Set when a loading row is appended. While true, further scrolls to the bottom do nothing, so
     * only one loading row is added at a time.
     */
    public boolean loadingMore;

    /**
     * Start as empty lists, so a fragment made without newInstance still has non-null data for
     * onViewCreated.
     */
    public List<NewTestQuestionCombinedModel> attempts = new ArrayList<>();
    public List<NewTestQuestionCombinedModel> secondaryAttempts = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> solutions = new ArrayList<>();
    public ArrayList<TestQuestionSolutionModel> secondarySolutions = new ArrayList<>();

    /**
     * An instance method that builds and returns a separate fragment; the fragment it is called on
     * is left unchanged.
     */
    public final TestResultFragment newInstance(List<NewTestQuestionCombinedModel> attempts, List<NewTestQuestionCombinedModel> secondaryAttempts, List<? extends TestQuestionSolutionModel> solutions, List<? extends TestQuestionSolutionModel> secondarySolutions) {
        Intrinsics.checkNotNullParameter(attempts, "attempts");
        Intrinsics.checkNotNullParameter(secondaryAttempts, "secondaryAttempts");
        Intrinsics.checkNotNullParameter(solutions, "solutions");
        Intrinsics.checkNotNullParameter(secondarySolutions, "secondarySolutions");
        TestResultFragment fragment = new TestResultFragment();
        fragment.attempts = attempts;
        fragment.secondaryAttempts = secondaryAttempts;
        // The solution lists are cast to ArrayList, so passing another List implementation throws
        // ClassCastException.
        fragment.solutions = (ArrayList) solutions;
        fragment.secondarySolutions = (ArrayList) secondarySolutions;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_new_test_result_layout, (ViewGroup) null, false);
        // Holds the id named in the exception if the recycler is missing.
        int i = R.id.test_recycler;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(inflate, R.id.test_recycler);
        if (recyclerView != null) {
            // The inflated root must be a LinearLayout, or this cast throws.
            LinearLayout linearLayout = (LinearLayout) inflate;
            this.binding = new RecyclerHolder(linearLayout, recyclerView, 0);
            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
            return linearLayout;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.adapter = new TestResultAdapter(this, this);
        RecyclerHolder holder = this.binding;
        if (holder != null) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            RecyclerHolder adapterHolder = this.binding;
            if (adapterHolder != null) {
                RecyclerView recyclerView = adapterHolder.recyclerView;
                TestResultAdapter attachedAdapter = this.adapter;
                if (attachedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                recyclerView.setAdapter(attachedAdapter);
                TestResultAdapter clearedAdapter = this.adapter;
                if (clearedAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Empties whatever the adapter already holds before loading. secondaryItems may be
                // null and is cleared only when present.
                clearedAdapter.items.clear();
                ArrayList secondaryItems = clearedAdapter.secondaryItems;
                if (secondaryItems != null) {
                    secondaryItems.clear();
                }
                // When both lists have more than ten attempts, only the first ten of each are
                // loaded; for example, 25 and 12 give 10 and 10.
                if (this.attempts.size() > 10 && this.secondaryAttempts.size() > 10) {
                    TestResultAdapter bothListsAdapter = this.adapter;
                    if (bothListsAdapter != null) {
                        bothListsAdapter.setData(this.attempts.subList(0, 10), this.secondaryAttempts.subList(0, 10));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else if (this.attempts.size() > 10) {
                    TestResultAdapter primaryListAdapter = this.adapter;
                    if (primaryListAdapter != null) {
                        primaryListAdapter.setData(this.attempts.subList(0, 10), new ArrayList());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                } else {
                    TestResultAdapter fullListAdapter = this.adapter;
                    if (fullListAdapter != null) {
                        List<NewTestQuestionCombinedModel> list = this.attempts;
                        List<NewTestQuestionCombinedModel> secondaryList = this.secondaryAttempts;
                        Intrinsics.checkNotNullParameter(list, "list");
                        Intrinsics.checkNotNullParameter(secondaryList, "secondaryList");
                        fullListAdapter.items = jm.u_2.a(list);
                        fullListAdapter.secondaryItems = (ArrayList) wl.p_2.Q0(secondaryList);
                        fullListAdapter.k();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("adapter");
                        throw null;
                    }
                }
                RecyclerHolder scrollHolder = this.binding;
                if (scrollHolder != null) {
                    scrollHolder.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(RecyclerView r, int i, int i2) {
                            Intrinsics.checkNotNullParameter(r, "r");
                            // Continues only when the list can't scroll further down, the scroll
                            // had vertical movement and no load is pending. A dy of 0, as from a
                            // layout pass, is ignored.
                            if (r.canScrollVertically(1) || i2 == 0 || TestResultFragment.this.loadingMore) {
                                return;
                            }
                            TestResultAdapter currentAdapter = TestResultFragment.this.adapter;
                            if (currentAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            } else if (currentAdapter.h() == TestResultFragment.this.attempts.size()) {
                                return;
                            } else {
                                TestResultAdapter loadingAdapter = TestResultFragment.this.adapter;
                                if (loadingAdapter != null) {
                                    // a null item stands for the loading row until the next page is added
                                    loadingAdapter.items.add(null);
                                    loadingAdapter.m(loadingAdapter.h() - 1);
                                    // The flag is set before the delayed task is posted, so
                                    // scrolls during the 1000 ms wait can't add a second loading
                                    // row. The task runs on the main looper.
                                    TestResultFragment.this.loadingMore = true;
                                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.emoji2.text.l_2(TestResultFragment.this, 18), 1000L);
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        }
                    });
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final boolean isSolutionLanguageChanged() {
        // Reads the inherited preferences. A missing key counts as false, which selects the
        // primary solutions.
        return this.preferences.getBoolean("CHANGE_SOLUTION_LANGUAGE", false);
    }

    public final void notifyAdapterChanged() {
        // Redraws every row. Calling this before onViewCreated has created the adapter throws.
        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public void showQuestion(TestQuestionModel testQuestionModel, List<TestQuestionModel> list, int i) {
        // Uses secondarySolutions when CHANGE_SOLUTION_LANGUAGE is true, otherwise solutions.
        ArrayList<TestQuestionSolutionModel> candidates = isSolutionLanguageChanged() ? this.secondarySolutions : this.solutions;
        QuestionMatcher matcher = new QuestionMatcher(testQuestionModel);
        // The matcher compares each candidate solution's id with this question's id to pick the
        // solution shown.
        TestQuestionSolutionModel solution = (TestQuestionSolutionModel) kd.s_2.F(candidates, new FunctionPredicate(matcher, 0)).d();
        // The preference is read a second time, so the list handed over matches the one searched
        // unless the setting changed in between.
        FullSolutionFragment fullSolutionFragment = new FullSolutionFragment(testQuestionModel, solution, list, i, isSolutionLanguageChanged() ? this.secondarySolutions : this.solutions);
        ViewFinder.replaceFragment(getContext(), R.id.container, fullSolutionFragment, "FullSolutionFragment");
    }
}
