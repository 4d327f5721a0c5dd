package app.binding;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.defence.zone.R;

/**
 * The views of the players' small dialogs: the options dialog (player_options_dialog), a list
 * dialog of speeds or qualities (player_list_dialog), the teacher-rating dialog
 * (player_rating_dialog) or the report dialog of a live class (live_report_dialog). Views the
 * layout lacks are null; title and titleText are the same view, and so are the first option,
 * optionA and optionOne (the second option, optionB and optionTwo).
 */
public final class PlayerDialogBinding {
    public final View root;
    public final TextView title;
    public final TextView titleText;
    public final View firstOption;
    public final View optionA;
    public final View optionOne;
    public final View secondOption;
    public final View optionB;
    public final View optionTwo;
    public final RecyclerView recyclerView;
    public final RatingBar ratingBar;
    public final Button submitButton;

    private PlayerDialogBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title_text);
        this.titleText = title;
        this.firstOption = root.findViewById(R.id.first_option);
        this.optionA = firstOption;
        this.optionOne = firstOption;
        this.secondOption = root.findViewById(R.id.second_option);
        this.optionB = secondOption;
        this.optionTwo = secondOption;
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.ratingBar = root.findViewById(R.id.rating_bar);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    public static PlayerDialogBinding inflate(LayoutInflater inflater, int layoutId) {
        return new PlayerDialogBinding(inflater.inflate(layoutId, null, false));
    }

    /** A dialog showing this binding's layout. */
    public Dialog newDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(root);
        return dialog;
    }
}
