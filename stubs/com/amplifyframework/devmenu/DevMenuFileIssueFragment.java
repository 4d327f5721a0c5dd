// Stand-in for Amplify's DevMenuFileIssueFragment (Amplify isn't served here): the developer menu's
// page for reporting an issue. Its "File issue" button (the app's ClickActionListener, case 0, which
// calls U) shares the description through the apps that take text; its "Copy" button (the app's b_2,
// case 0, which calls V) copies the description to the clipboard.
package com.amplifyframework.devmenu;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

public class DevMenuFileIssueFragment extends Fragment {
    EditText description;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        description = new EditText(context);
        description.setHint("Describe the issue");
        root.addView(description);
        Button file = new Button(context);
        file.setText("File issue");
        file.setOnClickListener(new ClickActionListener(this, 0));
        root.addView(file);
        Button copy = new Button(context);
        copy.setText("Copy");
        copy.setOnClickListener(new b_2(this, context, 0));
        root.addView(copy);
        return root;
    }

    /** Files the issue: the description goes to the app the user picks. */
    public static void U(DevMenuFileIssueFragment fragment, View view) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, fragment.description.getText().toString());
        fragment.startActivity(Intent.createChooser(send, "File issue"));
    }

    /** Copies the description to the clipboard. */
    public static void V(DevMenuFileIssueFragment fragment, Context context, View view) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("Issue", fragment.description.getText().toString()));
        Toast.makeText(context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
    }
}
