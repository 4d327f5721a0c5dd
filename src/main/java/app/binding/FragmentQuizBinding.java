package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.github.kexanie.library.MathView;

/** The views of fragment_quiz, as QuizFragment looks them up. */
public final class FragmentQuizBinding {
    public final LinearLayout root;
    public final AdBannerBinding ads;
    public final MathView explanation;
    public final RecyclerView listQuestionNavigation;
    public final ProgressBar loadingBar;
    public final ImageView next;
    public final MathView option1;
    public final MathView option2;
    public final MathView option3;
    public final MathView option4;
    public final MathView option5;
    public final LinearLayout optionButton1;
    public final LinearLayout optionButton2;
    public final LinearLayout optionButton3;
    public final LinearLayout optionButton4;
    public final LinearLayout optionButton5;
    public final ImageView optionImage1;
    public final ImageView optionImage2;
    public final ImageView optionImage3;
    public final ImageView optionImage4;
    public final ImageView optionImage5;
    public final ImageView previous;
    public final ImageView questionImage;
    public final TextView questionNumber;
    public final MathView questionText;
    public final ProgressBar quizProgress;
    public final TextView quizTitle;
    public final TextView removeAttempt;
    public final ImageView report;
    public final ScrollView scrollView;
    public final TextView skip;
    public final MathView solution;
    public final LinearLayout solutionLayout;
    public final TextView submit;
    public final TextView time;
    public final TextView totalQuestion;

    public FragmentQuizBinding(LinearLayout root, AdBannerBinding ads, MathView explanation, RecyclerView listQuestionNavigation,
                               ProgressBar loadingBar, ImageView next, MathView option1, MathView option2, MathView option3,
                               MathView option4, MathView option5, LinearLayout optionButton1, LinearLayout optionButton2,
                               LinearLayout optionButton3, LinearLayout optionButton4, LinearLayout optionButton5,
                               ImageView optionImage1, ImageView optionImage2, ImageView optionImage3, ImageView optionImage4,
                               ImageView optionImage5, ImageView previous, ImageView questionImage, TextView questionNumber,
                               MathView questionText, ProgressBar quizProgress, TextView quizTitle, TextView removeAttempt,
                               ImageView report, ScrollView scrollView, TextView skip, MathView solution,
                               LinearLayout solutionLayout, TextView submit, TextView time, TextView totalQuestion) {
        this.root = root;
        this.ads = ads;
        this.explanation = explanation;
        this.listQuestionNavigation = listQuestionNavigation;
        this.loadingBar = loadingBar;
        this.next = next;
        this.option1 = option1;
        this.option2 = option2;
        this.option3 = option3;
        this.option4 = option4;
        this.option5 = option5;
        this.optionButton1 = optionButton1;
        this.optionButton2 = optionButton2;
        this.optionButton3 = optionButton3;
        this.optionButton4 = optionButton4;
        this.optionButton5 = optionButton5;
        this.optionImage1 = optionImage1;
        this.optionImage2 = optionImage2;
        this.optionImage3 = optionImage3;
        this.optionImage4 = optionImage4;
        this.optionImage5 = optionImage5;
        this.previous = previous;
        this.questionImage = questionImage;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.quizProgress = quizProgress;
        this.quizTitle = quizTitle;
        this.removeAttempt = removeAttempt;
        this.report = report;
        this.scrollView = scrollView;
        this.skip = skip;
        this.solution = solution;
        this.solutionLayout = solutionLayout;
        this.submit = submit;
        this.time = time;
        this.totalQuestion = totalQuestion;
    }
}
