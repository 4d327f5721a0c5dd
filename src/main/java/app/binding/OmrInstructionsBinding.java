package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.defence.zone.R;

/** The views of activity_omr_instructions: the test's title, the instructions and Start. */
public final class OmrInstructionsBinding {
    public final LinearLayout root;
    public final TextView title;
    public final TextView instructions;
    public final Button startButton;

    public OmrInstructionsBinding(LinearLayout root, TextView title, TextView instructions, Button startButton) {
        this.root = root;
        this.title = title;
        this.instructions = instructions;
        this.startButton = startButton;
    }

    public static OmrInstructionsBinding bind(View root) {
        return new OmrInstructionsBinding((LinearLayout) root, root.findViewById(R.id.omr_instructions_title),
                root.findViewById(R.id.omr_instructions_text), root.findViewById(R.id.omr_instructions_start));
    }
}
