/*
 * Runs a timed, one-question-at-a-time quiz screen. The constructor reads the quiz id, the time
 * limit and the show-solutions flag from the title model. onCreateView builds the view binding,
 * and onViewCreated wires the view models, the option views and the listeners, then asks
 * QuizMainViewModel for the questions with this fragment as the callback. showQuestions stores the
 * list and hands it to QuizLiveViewModel. bindQuestion and setupNavigation redraw the screen from
 * currentQuestion and the view model's recorded answers. When the solution arrives,
 * onSolutionLoaded saves the questions and opens the overview screen.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ClickDispatcher;
import app.adapter.ClickHandler;
import app.adapter.DiscountClickListener;
import app.adapter.HelpCallClickListener;
import app.adapter.QuizNavigationAdapter;
import app.adapter.UpSellClickListener;
import app.binding.AdBannerBinding;
import app.binding.FragmentQuizBinding;
import app.callback.SettingsView;
import app.common.EqualityUtils;
import app.compat.ContextResources;
import app.config.AppConfig;
import app.view.ViewFinder;
import app.json.JsonConverter;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.CurrentQuestionObserver;
import app.listeners.ImageClickListener;
import app.listeners.ItemClickListener;
import app.listeners.QuizCompleteObserver;
import app.logging.Logger;
import app.payment.BannerAdLoader;
import app.resources.DrawableResources;
import app.util.AppUtils;

import com.appx.core.model.QuizQuestionResponseModel;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.QuizSolutionModel;
import com.appx.core.model.QuizTitleModel;
import com.appx.core.viewmodel.QuizLiveViewModel;
import com.appx.core.viewmodel.QuizMainViewModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.defence.zone.R;
import com.google.android.gms.ads.AdView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Its methods share the fields below. currentQuestion and quizQuestions must both be set before
 * bindQuestion runs, because setupNavigation reads both.
 */
public class QuizFragment extends BaseFragment implements SettingsView {

    /**
     * Fallback position that setupNavigation uses when no question in the list has
     * currentQuestion's id.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * These are scratch values that bindQuestion overwrites for each option in turn. After the
     * loop they hold the last option's text and image URL.
     */
    public String optionText = "";
    public String optionImageUrl = "";

    /**
     * These are parallel lists filled in option order by onViewCreated. Index i in each list is
     * option number i + 1, so all three must stay the same length.
     */
    public final ArrayList<MathView> optionViews = new ArrayList<>();
    public final ArrayList<LinearLayout> optionButtons = new ArrayList<>();
    public final ArrayList<ImageView> optionImages = new ArrayList<>();

    /**
     * Assigned in onCreateView; every view access in the other methods goes through it.
     */
    public FragmentQuizBinding binding;
    /**
     * The selector drawable that resetOptionBackground compares against by reference, not by
     * content.
     */
    public Drawable optionSelectorDrawable;

    public QuizLiveViewModel quizLiveViewModel;
    public QuizMainViewModel quizMainViewModel;

    /**
     * Parsed from the title model's id with Integer.parseInt. It stays 0 when the no-argument
     * constructor is used.
     */
    public int quizId;
    public String exam;
    /**
     * The question now on screen. highlightAnswer and setupNavigation dereference it, so it must
     * be non-null before either runs.
     */
    public QuizQuestionsModel currentQuestion;
    /**
     * Makes only the first tap on a question count. submitAnswer sets it and bindQuestion clears
     * it for the next question.
     */
    public boolean answerSelected;

    /**
     * Rebuilt on every setupNavigation call, so it always reflects the latest answers and current
     * question.
     */
    public QuizNavigationAdapter navigationAdapter;
    /**
     * Self-reference set in onViewCreated and handed to the navigation adapter.
     */
    public QuizFragment quizFragment;
    /**
     * Set by showQuestions. bindQuestion passes it to setupNavigation, so it must not be null when
     * a question is bound.
     */
    public List<QuizQuestionsModel> quizQuestions;

    /**
     * A Handler built with no Looper argument binds to the constructing thread's looper, so
     * submitAnswer's delayed runnable runs on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Zero-based position of currentQuestion in quizQuestions, recomputed by setupNavigation.
     */
    public int currentIndex = 0;
    /** The reason picked in the question report dialog (OptionClickListener). */
    public String label;
    /**
     * Remaining time in milliseconds. The constructor sets it, each tick lowers it, and onFinish
     * sets it to 0. A value of 0 or less means no timer is shown.
     */
    public CountDownTimer countDownTimer;
    public long timerLength;
    public QuizTitleModel quizTitleModel;
    /**
     * Passed on to ViewFinder.openFragment and to the overview arguments.
     */
    public int position;

    /**
     * True only when the title model's flag is exactly "1". It switches highlightAnswer between
     * correct/wrong colouring and a plain selection mark.
     */
    public boolean showSolutions;
    public String text = "";
    /**
     * Carried through unchanged into the overview arguments.
     */
    public boolean searchable;

    /**
     * The Android framework recreates fragments through this constructor. When it does, quizId and
     * timerLength stay 0, so no timer starts.
     */
    public QuizFragment() {
    }

    /**
     * getId and getTime go through Integer.parseInt, so a null or non-numeric value throws here.
     */
    public QuizFragment(QuizTitleModel quizTitleModel, int position, boolean searchable) {
        Logger.debug(quizTitleModel.toString());
        quizId = Integer.parseInt(quizTitleModel.getId());
        exam = quizTitleModel.getExam();
        this.position = position;
        this.searchable = searchable;
        // A missing flag counts as "solutions hidden", the same as any value other than "1".
        if (quizTitleModel.getShowSolutions() != null) {
            showSolutions = quizTitleModel.getShowSolutions().equals("1");
        } else {
            showSolutions = false;
        }
        // The time is read as seconds and multiplied by 1000L so the product is computed as a
        // long. For example, "90" gives 90000 ms.
        timerLength = Integer.parseInt(quizTitleModel.getTime()) * 1000L;
        this.quizTitleModel = quizTitleModel;
    }

    /**
     * Delegates to the view model, which holds the current question along with its position in the
     * list.
     */
    public final void setCurrentQuestion(QuizQuestionsModel question, int positionInList) {
        quizLiveViewModel.setCurrentQuestion(question, positionInList);
    }

    /**
     * Called with the loaded question list. It switches from the loading bar to the scroll view
     * and resets progress before the view model picks the first question.
     */
    public final void showQuestions(List<? extends QuizQuestionsModel> questions) {
        binding.loadingBar.setVisibility(View.GONE);
        binding.scrollView.setVisibility(View.VISIBLE);

        // Unchecked cast from the wildcard list. The same list object is kept and later passed to
        // the navigation adapter and the JSON save.
        quizQuestions = (List<QuizQuestionsModel>) questions;

        // Resets the view model's question pointer to -1 before loadNextQuestion is asked for the
        // next one.
        quizLiveViewModel.currentQuestion = -1;

        binding.totalQuestion.setText("" + questions.size());
        // Progress counts answered questions out of the total. For example, 2 answered of 10 gives
        // 2/10 once bindQuestion recomputes it.
        binding.quizProgress.setProgress(0);
        binding.quizProgress.setMax(questions.size());
        binding.quizTitle.setText(exam);
        quizLiveViewModel.loadNextQuestion((List) questions);

        setQuizViewsVisible(true);
    }

    /**
     * Hidden views use GONE, so they take no layout space. Only the option MathViews are toggled
     * here; the option buttons and images are left alone.
     */
    public final void setQuizViewsVisible(boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        binding.quizProgress.setVisibility(visibility);
        binding.quizTitle.setVisibility(visibility);
        binding.questionImage.setVisibility(visibility);
        for (MathView item : optionViews)
            item.setVisibility(visibility);
        binding.questionText.setVisibility(visibility);
        binding.questionNumber.setVisibility(visibility);
        binding.totalQuestion.setVisibility(visibility);
    }

    /**
     * position is the one-based option number. Extra taps before the next bindQuestion are
     * ignored.
     */
    public final void submitAnswer(int position) {
        if (answerSelected)
            return;
        answerSelected = true;
        highlightAnswer(position);
        // With auto-next on, ShowAnswerRunnable waits 1000 ms, so the highlight stays on screen
        // for a second. Otherwise it runs on the next loop pass.
        handler.postDelayed(new ShowAnswerRunnable(this, position), AppConfig.isQuizAutoNext() ? 1000L : 0L);
    }

    /**
     * Clears every option first so only one question's marks show. Both position and the stored
     * answer are one-based, so each is reduced by 1 to index optionButtons.
     */
    public final void highlightAnswer(int position) {
        for (int j = 0; j < optionViews.size(); j++)
            resetOptionBackground(j);
        // The answer must parse to a number from 1 to optionButtons.size(), or the get below
        // throws.
        int correctAns = Integer.parseInt(currentQuestion.getAnswer());
        // Example with solutions shown: answer "3" and a tap on 2 turns button index 2 green and
        // button index 1 red. A tap on 3 turns only index 2 green.
        if (showSolutions) {
            optionButtons.get(correctAns - 1).setBackgroundResource(R.drawable.green_button_normal);
            if (position != correctAns)
                optionButtons.get(position - 1).setBackgroundResource(R.drawable.red_button_normal);
        } else {
            optionButtons.get(position - 1).setBackgroundResource(R.drawable.selected_button);
        }
    }

    /**
     * Fills the text, images and progress for one question, then redraws the navigation for it.
     * The navigation step also re-highlights a recorded answer.
     */
    public final void bindQuestion(QuizQuestionsModel question) {
        answerSelected = false;
        binding.questionText.setText(question.getQuestion());

        binding.solution.setText(question.getSolutionText());

        // Progress counts the recorded answers whose option is not "0". For example, answers with
        // options "2", "0" and "4" give a progress of 2.
        int j = 0;
        for (QuizQuestionResponseModel quizAttempt : quizLiveViewModel.getAnswers()) {
            if (!"0".equals(quizAttempt.getOption()))
                j++;
        }
        binding.quizProgress.setProgress(j);
        // Each option is reset to centred, clickable and its default background before its content
        // is filled.
        for (int i = 0; i < optionViews.size(); i++) {
            optionViews.get(i).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            optionViews.get(i).setClickable(true);
            resetOptionBackground(i);
            // Maps list index i to the model's option i + 1 getters. An index past 4 would keep
            // the previous option's values.
            switch (i) {
                case 0:
                    optionText = question.getOption1();
                    optionImageUrl = question.getOptionImage1();
                    break;
                case 1:
                    optionText = question.getOption2();
                    optionImageUrl = question.getOptionImage2();
                    break;
                case 2:
                    optionText = question.getOption3();
                    optionImageUrl = question.getOptionImage3();
                    break;
                case 3:
                    optionText = question.getOption4();
                    optionImageUrl = question.getOptionImage4();
                    break;
                case 4:
                    optionText = question.getOption5();
                    optionImageUrl = question.getOptionImage5();
                    break;
            }

            optionViews.get(i).setText(optionText);

            Glide.with(getActivity()).load(optionImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));

            // The image view is shown only when the option has an image URL.
            if (!AppUtils.isEmpty(optionImageUrl)) {
                optionImages.get(i).setVisibility(View.VISIBLE);
                Glide.with(getActivity()).load(optionImageUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(optionImages.get(i));
            } else {
                optionImages.get(i).setVisibility(View.GONE);
            }

            // The whole option button hides when its text is empty. An option that has only an
            // image is therefore hidden too.
            if (!AppUtils.isEmpty(optionText)) {
                optionButtons.get(i).setVisibility(View.VISIBLE);
            } else {
                optionButtons.get(i).setVisibility(View.GONE);
            }

        }

        // Runs after the options are filled so that setupNavigation's highlightAnswer colours the
        // freshly reset buttons.
        setupNavigation(quizQuestions);

        if (!AppUtils.isEmpty(question.getQuestionImage())) {
            binding.questionImage.setVisibility(View.VISIBLE);
            Glide.with(getActivity()).load(question.getQuestionImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.questionImage);
        } else {
            binding.questionImage.setVisibility(View.GONE);
        }
    }

    /**
     * Reapplies the selector unless the button's background is the exact same Drawable object held
     * in optionSelectorDrawable.
     */
    public final void resetOptionBackground(int i) {
        if (optionButtons.get(i).getBackground() != optionSelectorDrawable)
            optionButtons.get(i).setBackgroundResource(R.drawable.options_button_selector);
    }

    /**
     * Handles the submitted quiz's solution. It closes this screen, stores the question list and
     * opens the overview with the processed attempts.
     */
    public final void onSolutionLoaded(QuizSolutionModel response) {

        // This runs before the null check, so the loading bar is disabled even when there is no
        // response.
        binding.loadingBar.setEnabled(false);
        if (response == null) {
            return;
        }

        // If getContext() is null, the cast yields null and the method call throws
        // NullPointerException. The catch then pops through the parent fragment manager instead.
        try {
            ((FragmentActivity) getContext()).getSupportFragmentManager().popBackStack();
        } catch (NullPointerException e) {
            getParentFragmentManager().popBackStack();
        }
        // The response is processed before the arguments below read attemptResponses, so the
        // overview gets the processed state.
        quizLiveViewModel.processSolutionResponse(response);
        // The question list is saved as JSON under CURRENT_QUIZ_DATA. apply writes it
        // asynchronously.
        sharedPreferences.edit().putString("CURRENT_QUIZ_DATA", new JsonConverter().toJson(quizQuestions)).apply();

        ViewFinder.openFragment(getContext(), position, new QuizOverviewArgs(quizTitleModel, quizQuestions.size(), searchable, position, quizLiveViewModel.attemptResponses), "QuizOverviewFragment");
    }

    /**
     * Locates currentQuestion in the list and sets the question label. It then decides the skip,
     * clear, explanation, next and previous controls from the config flags and any recorded
     * answer, and rebuilds the navigation strip.
     */
    public final void setupNavigation(List<QuizQuestionsModel> questionList) {
        currentIndex = DEFAULT_INDEX;

        // Linear scan by id. If ids repeat, the last match wins; if none matches, the index stays
        // 0.
        for (int position = 0; position < questionList.size(); position++) {
            if (currentQuestion.getId().equals(questionList.get(position).getId()))
                currentIndex = position;
        }

        // The label ends with "(index + 1) / " and the total is shown in a separate view. For
        // example, index 3 reads as question 4.
        binding.questionNumber.setText(getActivity().getResources().getString(R.string.question) + " " + (currentIndex + 1) + " / ");
        binding.removeAttempt.setVisibility(View.GONE);
        binding.explanation.setVisibility(View.GONE);

        //quiz->skip kill switch
        boolean showSkip = !AppConfig.isConfigLoaded() || EqualityUtils.areEqual("1", AppConfig.getConfig().getQuiz().getSHOW_QUIZ_SKIP_BUTTON());
        // Before the config has loaded, skip defaults to visible. After loading, it shows only
        // when the flag is exactly "1".
        binding.skip.setVisibility(showSkip ? View.VISIBLE : View.GONE);

        QuizQuestionResponseModel attemptFound = null;
        // Only the first recorded answer whose qid matches the current question is used; the break
        // stops the search there.
        for (QuizQuestionResponseModel quizAttempt : quizLiveViewModel.getAnswers()) {
            if (!quizAttempt.getQid().equals(currentQuestion.getId()))
                continue;

            //quiz->clearAttempt kill switch
            boolean showClear = !AppConfig.isConfigLoaded() || EqualityUtils.areEqual("1", AppConfig.getConfig().getQuiz().getSHOW_CLEAR_ATTEMPT());
            if (showClear)
                binding.removeAttempt.setVisibility(View.VISIBLE);

            // An answer with option "0" shows the attempt controls but highlights nothing.
            if (!"0".equals(quizAttempt.getOption()))
                highlightAnswer(Integer.parseInt(quizAttempt.getOption()));

            if ("1".equals(quizTitleModel.getShowExplanation())) {
                binding.explanation.setVisibility(View.VISIBLE);
            }

            // A question that already has an answer cannot be skipped again.
            binding.skip.setVisibility(View.GONE);
            attemptFound = quizAttempt;
            break;
        }
        // The last question and auto-next mode both make next INVISIBLE, which keeps its layout
        // space. For example, with 10 questions index 9 hides it.
        if (!(currentIndex == questionList.size() - 1 || AppConfig.isQuizAutoNext())) {
            // next becomes GONE only when the question is unanswered and the loaded config makes
            // selection mandatory. Before the config loads, next shows.
            boolean presSubmit = !(attemptFound == null && (AppConfig.isConfigLoaded() && EqualityUtils.areEqual("1", AppConfig.getConfig().getQuiz().getMANDATORY_QUIZ_SELECTION())));
            if (presSubmit) {
                binding.next.setVisibility(View.VISIBLE);
            } else {
                binding.next.setVisibility(View.GONE);
            }
        } else {
            binding.next.setVisibility(View.INVISIBLE);
        }

        // When navigation is disabled, this leaves previous as onViewCreated set it (GONE). When
        // enabled, previous is invisible only on the first question.
        if (AppConfig.isQuizNavigationEnabled()) {
            if (currentIndex == 0) {
                binding.previous.setVisibility(View.INVISIBLE);
            } else {
                binding.previous.setVisibility(View.VISIBLE);
            }
        }

        navigationAdapter = new QuizNavigationAdapter(getActivity(), quizFragment, questionList, quizLiveViewModel.getAnswers(), currentQuestion);
        binding.listQuestionNavigation.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.listQuestionNavigation.setAdapter(navigationAdapter);
        // Keeps three earlier entries in view. For example, index 7 scrolls to 4; indexes 0 to 3
        // leave the strip at its start.
        if (currentIndex > 3)
            binding.listQuestionNavigation.scrollToPosition(currentIndex - 3);
        navigationAdapter.k();
    }

    // Binds every view of the layout; a missing required view ends in a NullPointerException
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the returned root is added by the
        // fragment machinery.
        View root = inflater.inflate(R.layout.fragment_quiz, null, false);
        // id always holds the view being looked up, so the exception at the end names the first
        // view that was not found.
        int id = R.id.ads;
        View ads = ViewFinder.findChildViewById(root, R.id.ads);
        if (ads != null) {
            AdView adView = (AdView) ads;
            AdBannerBinding adsBinding = new AdBannerBinding(adView, adView);
            id = R.id.explanation;
            MathView explanation = ViewFinder.findChildViewById(root, R.id.explanation);
            if (explanation != null) {
                id = R.id.list_question_navigation;
                RecyclerView listQuestionNavigation = ViewFinder.findChildViewById(root, R.id.list_question_navigation);
                if (listQuestionNavigation != null) {
                    id = R.id.loading_bar;
                    ProgressBar loadingBar = ViewFinder.findChildViewById(root, R.id.loading_bar);
                    if (loadingBar != null) {
                        id = R.id.next;
                        ImageView next = ViewFinder.findChildViewById(root, R.id.next);
                        if (next != null) {
                            id = R.id.option_1;
                            MathView option1 = ViewFinder.findChildViewById(root, R.id.option_1);
                            if (option1 != null) {
                                id = R.id.option_2;
                                MathView option2 = ViewFinder.findChildViewById(root, R.id.option_2);
                                if (option2 != null) {
                                    id = R.id.option_3;
                                    MathView option3 = ViewFinder.findChildViewById(root, R.id.option_3);
                                    if (option3 != null) {
                                        id = R.id.option_4;
                                        MathView option4 = ViewFinder.findChildViewById(root, R.id.option_4);
                                        if (option4 != null) {
                                            id = R.id.option_5;
                                            MathView option5 = ViewFinder.findChildViewById(root, R.id.option_5);
                                            if (option5 != null) {
                                                id = R.id.option_button_1;
                                                LinearLayout optionButton1 = ViewFinder.findChildViewById(root, R.id.option_button_1);
                                                if (optionButton1 != null) {
                                                    id = R.id.option_button_2;
                                                    LinearLayout optionButton2 = ViewFinder.findChildViewById(root, R.id.option_button_2);
                                                    if (optionButton2 != null) {
                                                        id = R.id.option_button_3;
                                                        LinearLayout optionButton3 = ViewFinder.findChildViewById(root, R.id.option_button_3);
                                                        if (optionButton3 != null) {
                                                            id = R.id.option_button_4;
                                                            LinearLayout optionButton4 = ViewFinder.findChildViewById(root, R.id.option_button_4);
                                                            if (optionButton4 != null) {
                                                                id = R.id.option_button_5;
                                                                LinearLayout optionButton5 = ViewFinder.findChildViewById(root, R.id.option_button_5);
                                                                if (optionButton5 != null) {
                                                                    id = R.id.option_image_1;
                                                                    ImageView optionImage1 = ViewFinder.findChildViewById(root, R.id.option_image_1);
                                                                    if (optionImage1 != null) {
                                                                        id = R.id.option_image_2;
                                                                        ImageView optionImage2 = ViewFinder.findChildViewById(root, R.id.option_image_2);
                                                                        if (optionImage2 != null) {
                                                                            id = R.id.option_image_3;
                                                                            ImageView optionImage3 = ViewFinder.findChildViewById(root, R.id.option_image_3);
                                                                            if (optionImage3 != null) {
                                                                                id = R.id.option_image_4;
                                                                                ImageView optionImage4 = ViewFinder.findChildViewById(root, R.id.option_image_4);
                                                                                if (optionImage4 != null) {
                                                                                    id = R.id.option_image_5;
                                                                                    ImageView optionImage5 = ViewFinder.findChildViewById(root, R.id.option_image_5);
                                                                                    if (optionImage5 != null) {
                                                                                        id = R.id.options_holder;
                                                                                        // options_holder and question_number_holder must
                                                                                        // exist but are not kept in the binding.
                                                                                        if (ViewFinder.findChildViewById(root, R.id.options_holder) != null) {
                                                                                            id = R.id.previous;
                                                                                            ImageView previous = ViewFinder.findChildViewById(root, R.id.previous);
                                                                                            if (previous != null) {
                                                                                                id = R.id.question_image;
                                                                                                ImageView questionImage = ViewFinder.findChildViewById(root, R.id.question_image);
                                                                                                if (questionImage != null) {
                                                                                                    id = R.id.question_number;
                                                                                                    TextView questionNumber = ViewFinder.findChildViewById(root, R.id.question_number);
                                                                                                    if (questionNumber != null) {
                                                                                                        id = R.id.question_number_holder;
                                                                                                        if (ViewFinder.findChildViewById(root, R.id.question_number_holder) != null) {
                                                                                                            id = R.id.question_text;
                                                                                                            MathView questionText = ViewFinder.findChildViewById(root, R.id.question_text);
                                                                                                            if (questionText != null) {
                                                                                                                id = R.id.quiz_progress;
                                                                                                                ProgressBar quizProgress = ViewFinder.findChildViewById(root, R.id.quiz_progress);
                                                                                                                if (quizProgress != null) {
                                                                                                                    id = R.id.quiz_title;
                                                                                                                    TextView quizTitle = ViewFinder.findChildViewById(root, R.id.quiz_title);
                                                                                                                    if (quizTitle != null) {
                                                                                                                        id = R.id.remove_attempt;
                                                                                                                        TextView removeAttempt = ViewFinder.findChildViewById(root, R.id.remove_attempt);
                                                                                                                        if (removeAttempt != null) {
                                                                                                                            id = R.id.report;
                                                                                                                            ImageView report = ViewFinder.findChildViewById(root, R.id.report);
                                                                                                                            if (report != null) {
                                                                                                                                id = R.id.scroll_view;
                                                                                                                                ScrollView scrollView = ViewFinder.findChildViewById(root, R.id.scroll_view);
                                                                                                                                if (scrollView != null) {
                                                                                                                                    id = R.id.skip;
                                                                                                                                    TextView skip = ViewFinder.findChildViewById(root, R.id.skip);
                                                                                                                                    if (skip != null) {
                                                                                                                                        id = R.id.solution;
                                                                                                                                        MathView solution = ViewFinder.findChildViewById(root, R.id.solution);
                                                                                                                                        if (solution != null) {
                                                                                                                                            id = R.id.solution_layout;
                                                                                                                                            LinearLayout solutionLayout = ViewFinder.findChildViewById(root, R.id.solution_layout);
                                                                                                                                            if (solutionLayout != null) {
                                                                                                                                                id = R.id.submit;
                                                                                                                                                TextView submit = ViewFinder.findChildViewById(root, R.id.submit);
                                                                                                                                                if (submit != null) {
                                                                                                                                                    // The time view's id comes from a different R class
                                                                                                                                                    // than the other views.
                                                                                                                                                    id = com.razorpay.R.id.time;
                                                                                                                                                    TextView time = ViewFinder.findChildViewById(root, com.razorpay.R.id.time);
                                                                                                                                                    if (time != null) {
                                                                                                                                                        id = R.id.total_question;
                                                                                                                                                        TextView totalQuestion = ViewFinder.findChildViewById(root, R.id.total_question);
                                                                                                                                                        if (totalQuestion != null) {
                                                                                                                                                            // The layout's root must be a LinearLayout, or this
                                                                                                                                                            // cast throws ClassCastException.
                                                                                                                                                            LinearLayout rootLayout = (LinearLayout) root;
                                                                                                                                                            binding = new FragmentQuizBinding(rootLayout, adsBinding, explanation, listQuestionNavigation, loadingBar, next, option1, option2, option3, option4, option5, optionButton1, optionButton2, optionButton3, optionButton4, optionButton5, optionImage1, optionImage2, optionImage3, optionImage4, optionImage5, previous, questionImage, questionNumber, questionText, quizProgress, quizTitle, removeAttempt, report, scrollView, skip, solution, solutionLayout, submit, time, totalQuestion);
                                                                                                                                                            return rootLayout;
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id of the first missing view into a readable resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    /**
     * The order matters. The view models and the option lists must exist before the observers and
     * the question request can lead to bindQuestion, and the loading state is set up before the
     * data arrives.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        quizFragment = QuizFragment.this;
        // Both view models are scoped to this fragment, so they survive view re-creation but not
        // removal of the fragment.
        quizLiveViewModel = new ViewModelProvider(this).get(QuizLiveViewModel.class);
        quizMainViewModel = new ViewModelProvider(this).get(QuizMainViewModel.class);

        quizLiveViewModel.init();

        //adInQuiz kill switch
        boolean showAd = !AppConfig.isConfigLoaded() || EqualityUtils.areEqual("1", AppConfig.getConfig().getAdvertisment().getAD_IN_QUIZ());
        if (showAd)
            new BannerAdLoader().loadAd(requireActivity(), (AdView) binding.ads.adView);

        optionViews.add(binding.option1);
        optionViews.add(binding.option2);
        optionViews.add(binding.option3);
        optionViews.add(binding.option4);
        optionViews.add(binding.option5);

        optionButtons.add(binding.optionButton1);
        optionButtons.add(binding.optionButton2);
        optionButtons.add(binding.optionButton3);
        optionButtons.add(binding.optionButton4);
        optionButtons.add(binding.optionButton5);

        optionImages.add(binding.optionImage1);
        optionImages.add(binding.optionImage2);
        optionImages.add(binding.optionImage3);
        optionImages.add(binding.optionImage4);
        optionImages.add(binding.optionImage5);

        // Loaded once here so resetOptionBackground can compare backgrounds against this exact
        // object.
        optionSelectorDrawable = ContextResources.getDrawable(getContext(), R.drawable.options_button_selector);

        binding.loadingBar.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        setQuizViewsVisible(false);
        // Both observers use the view lifecycle, so they detach automatically in onDestroyView.
        quizLiveViewModel.getCurrentQuestion().observe(getViewLifecycleOwner(), new CurrentQuestionObserver(this, 2));
        quizLiveViewModel.isQuizComplete().observe(getViewLifecycleOwner(), new QuizCompleteObserver(this, 3));
        // This fragment is passed as the callback that receives the loaded questions.
        quizMainViewModel.getQuizQuestions(quizLiveViewModel.startIndex, quizId, this);

        // Buttons, images and text views each receive the one-based option number, matching what
        // submitAnswer and highlightAnswer expect.
        for (int i = 0; i < optionButtons.size(); i++) {
            int position = i + 1;
            optionButtons.get(i).setOnClickListener(new ItemClickListener(this, position, 4));
        }

        for (int i = 0; i < optionImages.size(); i++) {
            int position = i + 1;
            optionImages.get(i).setOnClickListener(new ImageClickListener(this, position, 4));
        }

        for (int i = 0; i < optionViews.size(); i++) {
            int position = i + 1;
            optionViews.get(i).setOnClickListener(new ClickDispatcher6(this, position, 6));
        }

        binding.skip.setOnClickListener(new HelpClickListener(this, 13));
        binding.next.setOnClickListener(new ClickDispatcher(this, 21));
        binding.previous.setOnClickListener(new ClickDispatcher7(this, 26));
        binding.removeAttempt.setOnClickListener(new HelpCallClickListener(this, 24));
        binding.submit.setOnClickListener(new DiscountClickListener(this, 14));
        binding.explanation.setOnClickListener(new ClickHandler(this, 14));

        Logger.debug("timerLength : %s", timerLength);
        // A time limit of 0 or less, such as the default from the no-argument constructor, shows
        // no timer.
        if (timerLength > 0) {
            binding.time.setVisibility(View.VISIBLE);
            // Ticks roughly once a second. Because timerLength is updated on every tick, a
            // restarted timer resumes from the remaining time.
            countDownTimer = new CountDownTimer(timerLength, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    timerLength = millisUntilFinished;
                    // Example: 3725000 ms splits into 1 h, 2 min and 5 s, shown as "01:02:05".
                    // 125000 ms has no hours and shows as "02:05".
                    long seconds = (millisUntilFinished / 1000) % 60;
                    long minutes = (millisUntilFinished / (1000 * 60)) % 60;
                    long hours = (millisUntilFinished / (1000 * 60 * 60));

                    if (hours > 0) {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds));
                    } else {
                        binding.time.setText(String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds));
                    }
                }

                @Override
                public void onFinish() {
                    // Setting 0 prevents the timer from restarting if the view is recreated after
                    // time runs out.
                    timerLength = 0;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    Fragment fragment = QuizFragment.this;
                    // The dialog is shown only while the fragment is attached to an activity. It
                    // cannot be cancelled, so the user must press the view-result button.
                    if (fragment.getActivity() != null) {
                        final Dialog dialog = new Dialog(fragment.getActivity());
                        dialog.setCancelable(false);
                        dialog.setContentView(R.layout.end_test_dialog);
                        TextView test_end_text = dialog.findViewById(R.id.endTestText);
                        test_end_text.setText(fragment.getResources().getString(R.string.test_end_text));
                        Button test_view_result_btn = dialog.findViewById(R.id.test_view_result_btn);
                        test_view_result_btn.setText(fragment.getResources().getString(R.string.view_result));
                        // The listener receives the dialog so it can close it when the result is
                        // requested.
                        test_view_result_btn.setOnClickListener(new ClickListener(fragment, dialog, 5));
                        dialog.show();
                    }
                }
            }.start();
        } else {
            binding.time.setVisibility(View.GONE);
        }

        // Adds the underline flag with OR, so the text's other paint flags are kept.
        binding.skip.setPaintFlags(binding.skip.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.removeAttempt.setPaintFlags(binding.removeAttempt.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Auto-next hides both submit and next. Otherwise setupNavigation later refines next's
        // visibility per question.
        if (AppConfig.isQuizAutoNext()) {
            binding.submit.setVisibility(View.GONE);
            binding.next.setVisibility(View.GONE);
        } else {
            binding.submit.setVisibility(View.VISIBLE);
            binding.next.setVisibility(View.VISIBLE);
        }

        if (AppConfig.isQuizNavigationEnabled()) {
            binding.previous.setVisibility(View.VISIBLE);
            binding.listQuestionNavigation.setVisibility(View.VISIBLE);
        } else {
            binding.previous.setVisibility(View.GONE);
            binding.listQuestionNavigation.setVisibility(View.GONE);
        }

        Drawable warningLogo = DrawableResources.getDrawable(getContext(), R.drawable.ic_warning);

        // The report listener receives the warning icon, which is loaded once here.
        binding.report.setOnClickListener(new UpSellClickListener(this, warningLogo, 5));
    }

    /**
     * Cancelling here stops onTick from writing into the destroyed view's time text, and stops
     * onFinish from opening the end dialog after the view is gone.
     */
    @Override
    public void onDestroyView() {
        // The remaining time stays in timerLength, so onViewCreated restarts the countdown from it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroyView();
    }

}
