package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_custom_doubts (the doubts list and the ask form); the audio row is its picked file. */
public final class FragmentCustomDoubtsBinding extends LayoutBinding {
    public final LinearLayout root;
    public final EditText askQuestion;
    public final TextView audioFileName;
    public final LinearLayout audioLayout;
    public final ImageView clearAudio;
    public final RecyclerView doubtRecycler;
    public final TextView doubtsHeading;
    public final LinearLayout examLayout;
    public final Spinner examSpinner;
    public final RelativeLayout noDataLayout;
    public final Button postDoubt;
    public final LinearLayout teacherLayout;
    public final Spinner teacherSpinner;
    public final ImageView uploadImage;
    public final ImageView uploadedImage;

    public FragmentCustomDoubtsBinding(LinearLayout root, EditText askQuestion, TextView audioFileName, LinearLayout audioLayout,
                                       ImageView clearAudio, RecyclerView doubtRecycler, TextView doubtsHeading,
                                       LinearLayout examLayout, Spinner examSpinner, RelativeLayout noDataLayout, Button postDoubt,
                                       LinearLayout teacherLayout, Spinner teacherSpinner, ImageView uploadImage,
                                       ImageView uploadedImage) {
        super(audioLayout, audioFileName);
        this.root = root;
        this.askQuestion = askQuestion;
        this.audioFileName = audioFileName;
        this.audioLayout = audioLayout;
        this.clearAudio = clearAudio;
        this.doubtRecycler = doubtRecycler;
        this.doubtsHeading = doubtsHeading;
        this.examLayout = examLayout;
        this.examSpinner = examSpinner;
        this.noDataLayout = noDataLayout;
        this.postDoubt = postDoubt;
        this.teacherLayout = teacherLayout;
        this.teacherSpinner = teacherSpinner;
        this.uploadImage = uploadImage;
        this.uploadedImage = uploadedImage;
    }
}
