// Stand-in for Amplify's DeveloperMenuActivity (Amplify isn't served here): the developer menu's
// screen, showing the file-issue page; its close button hides the menu through the app's
// TaggedCallbackDispatcher (HideAction).
package com.amplifyframework.devmenu;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class DeveloperMenuActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        DeveloperMenu.HideAction hideAction = new TaggedCallbackDispatcher(this, 0);
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> hideAction.hideDeveloperMenu());
        root.addView(close);
        FrameLayout content = new FrameLayout(this);
        content.setId(View.generateViewId());
        root.addView(content);
        setContentView(root);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(content.getId(), new DevMenuFileIssueFragment()).commit();
        }
    }
}
