/*
 * Shows the notifications held by NotificationViewModel in a RecyclerView, in the reverse of the
 * order the view model returns them. When the host is MainActivity, opening the screen hides the
 * unread badge and stores 0 under "unreadNotification". An empty list reveals the empty-state
 * layout that onCreateView hides.
 */
package app.ui;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.NotificationAdapter;

import com.appx.core.activity.MainActivity;
import com.appx.core.viewmodel.NotificationViewModel;
import com.defence.zone.R;

import java.util.Collections;
import java.util.List;

public class NotificationFragment extends CheckoutFragment {

    public NotificationViewModel viewModel;
    public RecyclerView notificationRecycler;

    public LinearLayout emptyLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_notification,container,false);

        // Scoped to this fragment, so onViewCreated reads the list from the instance created here.
        viewModel = new ViewModelProvider(this).get(NotificationViewModel.class);

        emptyLayout = view.findViewById(R.id.no_item_layout);
        emptyLayout.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void onViewCreated(View view,Bundle savedInstanceState) {
        super.onViewCreated(view,savedInstanceState);

        if (getActivity() instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) getActivity();
            // Hide the unread badge and reset the stored unread count
            mainActivity.notificationBadge.setVisibility(View.GONE);
            PreferenceManager.getDefaultSharedPreferences(mainActivity.h.c).edit().putInt("unreadNotification", 0).apply();
        }

        List list = viewModel.getNotificationEntityList();
        // Reverses the returned list in place, so its last entry is shown first; the list must be
        // mutable or this call throws.
        Collections.reverse(list);
        // emptyLayout starts GONE in onCreateView and is made visible only here; the adapter is
        // still attached, holding the empty list.
        if(list.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        }
        notificationRecycler = view.findViewById(R.id.notification_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        notificationRecycler.setLayoutManager(manager);
        NotificationAdapter adapter = new NotificationAdapter(getActivity(),list);
        notificationRecycler.setAdapter(adapter);
    }

}
