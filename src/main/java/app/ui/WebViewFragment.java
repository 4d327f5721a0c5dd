package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.defence.zone.R;

import app.listeners.DispatchAdapter;

/** A web page (policies, notes) shown over the current screen; pull to reload. */
public class WebViewFragment extends Fragment {
    private static final String ARG_URL = "url";

    public Views binding;
    public String url;

    /** The page's views. */
    public static final class Views {
        public final SwipeRefreshLayout swipeRefresh;
        public final WebView webView;

        Views(View root) {
            swipeRefresh = root.findViewById(R.id.web_view_refresh);
            webView = root.findViewById(R.id.web_view);
        }
    }

    public static WebViewFragment newInstance(String url) {
        WebViewFragment fragment = new WebViewFragment();
        Bundle arguments = new Bundle();
        arguments.putString(ARG_URL, url);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_web_view, container, false);
        binding = new Views(root);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        url = requireArguments().getString(ARG_URL);
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.swipeRefresh.setOnRefreshListener(new DispatchAdapter(this, 0));
        binding.webView.loadUrl(url);
    }
}
