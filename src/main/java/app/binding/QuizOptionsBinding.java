/*
 * Binds an already-inflated quiz question view whose root is a ScrollView. It covers the question
 * text and image, a prompt and a message text, and five options inside one holder layout, each
 * option having a text, a button layout and an image. bind looks the ids up in a fixed order and
 * keeps a local id naming the lookup in progress. It throws a NullPointerException naming the
 * first id that came back null. Only when all twenty lookups succeed does it build the binding
 * from the root and those views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.defence.zone.R;

import app.view.ViewFinder;

public final class QuizOptionsBinding {
    /**
     * Required like every other view here; bind fails if choose_option is absent.
     */
    public final TextView chooseOptionText;
    /**
     * The root passed to bind, cast to ScrollView rather than looked up by id.
     */
    public final ScrollView scrollView;
    /**
     * Comes from a library's R.id.message, not the app's R class.
     */
    public final TextView messageText;
    /**
     * Option fields share their index with the id suffix. For example, option1Text, optionButton1
     * and optionImage1 come from option_1, option_button_1 and option_image_1.
     */
    public final TextView option1Text;
    public final TextView option2Text;
    public final TextView option3Text;
    public final TextView option4Text;
    public final TextView option5Text;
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
    /**
     * Looked up after all fifteen option views, so a missing option view is reported before a
     * missing holder.
     */
    public final LinearLayout optionsHolder;
    /**
     * questionImage and questionText are the last two lookups; a null image stops bind before the
     * question text is checked.
     */
    public final ImageView questionImage;
    public final TextView questionText;

    /**
     * Stores each argument as given. Parameter order matches the field order, so callers building
     * it directly must keep the options grouped by kind: texts, then buttons, then images.
     */
    public QuizOptionsBinding(TextView chooseOptionText, ScrollView scrollView, TextView messageText,
            TextView option1Text, TextView option2Text, TextView option3Text, TextView option4Text, TextView option5Text,
            LinearLayout optionButton1, LinearLayout optionButton2, LinearLayout optionButton3, LinearLayout optionButton4,
            LinearLayout optionButton5, ImageView optionImage1, ImageView optionImage2, ImageView optionImage3,
            ImageView optionImage4, ImageView optionImage5, LinearLayout optionsHolder, ImageView questionImage,
            TextView questionText) {
        this.chooseOptionText = chooseOptionText;
        this.scrollView = scrollView;
        this.messageText = messageText;
        this.option1Text = option1Text;
        this.option2Text = option2Text;
        this.option3Text = option3Text;
        this.option4Text = option4Text;
        this.option5Text = option5Text;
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
        this.optionsHolder = optionsHolder;
        this.questionImage = questionImage;
        this.questionText = questionText;
    }

    /**
     * Does not inflate: view must already hold every id below, and is itself used as the
     * ScrollView root.
     */
    public static QuizOptionsBinding bind(View view) {
        // Starting id at choose_option means a null here reaches the throw with the right name,
        // with no else branch needed.
        int id = R.id.choose_option;
        TextView chooseOptionText = (TextView) ViewFinder.find(view, R.id.choose_option);
        if (chooseOptionText != null) {
            // The cast comes after the first check passes, so a root of another type fails with
            // ClassCastException only when choose_option exists.
            ScrollView scrollView = (ScrollView) view;
            // This id constant comes from a library's R class, and a null here reports that
            // constant's name.
            id = com.razorpay.R.id.message;
            TextView messageText = (TextView) ViewFinder.find(view, com.razorpay.R.id.message);
            if (messageText != null) {
                // Each step sets id before its lookup, so when a check fails id already names that
                // view. For example, a null option_3 leaves id at R.id.option_3.
                id = R.id.option_1;
                TextView option1Text = (TextView) ViewFinder.find(view, R.id.option_1);
                if (option1Text != null) {
                    id = R.id.option_2;
                    TextView option2Text = (TextView) ViewFinder.find(view, R.id.option_2);
                    if (option2Text != null) {
                        id = R.id.option_3;
                        TextView option3Text = (TextView) ViewFinder.find(view, R.id.option_3);
                        if (option3Text != null) {
                            id = R.id.option_4;
                            TextView option4Text = (TextView) ViewFinder.find(view, R.id.option_4);
                            if (option4Text != null) {
                                id = R.id.option_5;
                                TextView option5Text = (TextView) ViewFinder.find(view, R.id.option_5);
                                if (option5Text != null) {
                                    // Buttons are checked only once all five option texts exist,
                                    // so failures are found in order: texts, buttons, images, then
                                    // the holder and question views.
                                    id = R.id.option_button_1;
                                    LinearLayout optionButton1 = (LinearLayout) ViewFinder.find(view, R.id.option_button_1);
                                    if (optionButton1 != null) {
                                        id = R.id.option_button_2;
                                        LinearLayout optionButton2 = (LinearLayout) ViewFinder.find(view, R.id.option_button_2);
                                        if (optionButton2 != null) {
                                            id = R.id.option_button_3;
                                            LinearLayout optionButton3 = (LinearLayout) ViewFinder.find(view, R.id.option_button_3);
                                            if (optionButton3 != null) {
                                                id = R.id.option_button_4;
                                                LinearLayout optionButton4 = (LinearLayout) ViewFinder.find(view,
                                                        R.id.option_button_4);
                                                if (optionButton4 != null) {
                                                    id = R.id.option_button_5;
                                                    LinearLayout optionButton5 = (LinearLayout) ViewFinder.find(view,
                                                            R.id.option_button_5);
                                                    if (optionButton5 != null) {
                                                        // Each found view is cast to its field's type, so a
                                                        // view of another type under one of these ids throws
                                                        // ClassCastException instead of the missing-view
                                                        // message.
                                                        id = R.id.option_image_1;
                                                        ImageView optionImage1 = (ImageView) ViewFinder.find(view,
                                                                R.id.option_image_1);
                                                        if (optionImage1 != null) {
                                                            id = R.id.option_image_2;
                                                            ImageView optionImage2 = (ImageView) ViewFinder.find(view,
                                                                    R.id.option_image_2);
                                                            if (optionImage2 != null) {
                                                                id = R.id.option_image_3;
                                                                ImageView optionImage3 = (ImageView) ViewFinder.find(view,
                                                                        R.id.option_image_3);
                                                                if (optionImage3 != null) {
                                                                    id = R.id.option_image_4;
                                                                    ImageView optionImage4 = (ImageView) ViewFinder.find(view,
                                                                            R.id.option_image_4);
                                                                    if (optionImage4 != null) {
                                                                        // option_image_5 is the fifteenth option view and
                                                                        // the last of the option group.
                                                                        id = R.id.option_image_5;
                                                                        ImageView optionImage5 = (ImageView) ViewFinder.find(view,
                                                                                R.id.option_image_5);
                                                                        if (optionImage5 != null) {
                                                                            // The holder is the seventeenth lookup; the question
                                                                            // image and text follow as the last two.
                                                                            id = R.id.options_holder;
                                                                            LinearLayout optionsHolder = (LinearLayout) ViewFinder.find(view,
                                                                                    R.id.options_holder);
                                                                            if (optionsHolder != null) {
                                                                                id = R.id.question_image;
                                                                                ImageView questionImage = (ImageView) ViewFinder.find(view,
                                                                                        R.id.question_image);
                                                                                if (questionImage != null) {
                                                                                    // question_text is the last id checked, so a binding
                                                                                    // is returned only after it too is found.
                                                                                    id = R.id.question_text;
                                                                                    TextView questionText = (TextView) ViewFinder.find(view,
                                                                                            R.id.question_text);
                                                                                    if (questionText != null) {
                                                                                        // Arguments follow the constructor's order, with the
                                                                                        // ScrollView root second, after the choose-option
                                                                                        // text.
                                                                                        return new QuizOptionsBinding(chooseOptionText, scrollView, messageText,
                                                                                                option1Text, option2Text, option3Text, option4Text, option5Text,
                                                                                                optionButton1, optionButton2, optionButton3, optionButton4, optionButton5,
                                                                                                optionImage1, optionImage2, optionImage3, optionImage4, optionImage5,
                                                                                                optionsHolder, questionImage, questionText);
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
        // Reached whenever any nested check fails. getResourceName gives the package:type/entry
        // form, so the message ends in id/option_button_4 when that lookup returned null.
        String resourceName = view.getResources().getResourceName(id);
        // bind throws rather than returning null, so callers get either a full binding or an
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
