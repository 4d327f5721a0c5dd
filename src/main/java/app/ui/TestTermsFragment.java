/*
 * Shows the terms screen for the test selected in TestViewModel: onViewCreated fills in the name,
 * total duration and maximum marks, then loadTerms fetches the terms URL. loadTerms checks
 * connectivity, shows a wait message and enqueues one request. It uses the version-two endpoint
 * with TermsV2Callback when AppUtils.isTestTermsV2Enabled() returns true, and TermsCallback
 * otherwise. The callbacks stop the refresh spinner and switch between internetLayout, noDataText
 * and noInternetText; on success they also configure the WebView and load the URL. Views and
 * activity must be bound before loadTerms runs, because the callbacks read the fragment's fields
 * directly.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.ClickHandler;
import app.adapter.SearchClickListener;
import app.adapter.ToastUtils;
import app.api.ApiClient;
import app.listeners.CourseRefreshListener;
import app.logging.Logger;
import app.util.AppUtils;
import com.appx.core.model.TestTermsResponse;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestViewModel;
import com.defence.zone.R;
import app.http.Call;
import app.http.Callback;
import app.http.Response;

public class TestTermsFragment
  extends app.ui.BaseFragment
{
          public static final int                    STATE_NONE = 0;
          /**
           * The view references and the host activity are assigned in onViewCreated. loadTerms and
           * the nested callbacks use them without null checks, so neither may run before that
           * method.
           */
          public ConstraintLayout                    internetLayout;
          public TextView                            noDataText;
          public TextView                            noInternetText;
          public SwipeRefreshLayout                  refreshLayout;
          public WebView                             webView;
          public FragmentActivity                    activity;
          /**
           * Test whose terms are shown; its id, title, time and marks feed the request and the
           * header.
           */
          public TestTitleModel                      selectedTest;
          public Button                              agreeButton;
          public TextView                            nameText;
          public TextView                            durationText;
          public TextView                            marksText;
          
          /**
           * Handles replies from the original terms endpoint.
           */
          public static class TermsCallback implements Callback<TestTermsResponse>
          {
                    public final TestTermsFragment  fragment;
                    
                    public TermsCallback(final TestTermsFragment fragment)
                    {
                        this.fragment = fragment;
                    }
                    
                    @Override
                    public void onFailure(final Call<TestTermsResponse> thisCall, final Throwable throwable) 
                    {
                        // Stops the spinner and leaves only noDataText visible, showing the
                        // server-not-responding message.
                        this.fragment.refreshLayout.setRefreshing(false);
                        this.fragment.noDataText.setText(this.fragment.activity.getResources().getString(R.string.server_not_responding));
                        this.fragment.noDataText.setVisibility(View.VISIBLE);
                        this.fragment.noInternetText.setVisibility(View.GONE);
                        this.fragment.internetLayout.setVisibility(View.GONE);
                    }
                    
                    @Override
                    public void onResponse(final Call<TestTermsResponse> thisCall, final Response<TestTermsResponse> response) 
                    {
                        // isSuccessful() is tested first, so the 401 branch runs only for
                        // unsuccessful replies.
                        Logger.log("on Response " + response.raw().code());
                        if (response.isSuccessful()) {
                            // A successful reply without a data object goes to the no-data message
                            // below instead of loading the page.
                            if (response.body().getData() != null) {
                                Logger.log("Response : " + response.body().toString());
                                // Before loading, JavaScript and DOM storage are switched on, and
                                // overview mode with a wide viewport fits the page to the screen
                                // width.
                                this.fragment.webView.getSettings().setJavaScriptEnabled(true);
                                this.fragment.webView.setWebChromeClient(new WebChromeClient());
                                this.fragment.webView.getSettings().setDomStorageEnabled(true);
                                this.fragment.webView.getSettings().setLoadWithOverviewMode(true);
                                this.fragment.webView.getSettings().setUseWideViewPort(true);
                                // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it has
                                // expired and goes to the network only when nothing is cached.
                                this.fragment.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                // The client keeps this response, so later link taps reload the
                                // same terms URL instead of leaving the page.
                                this.fragment.webView.setWebViewClient(new TermsWebClient(response));
                                // This first load uses the URL directly; TermsWebClient steps in
                                // only on later navigations.
                                this.fragment.webView.loadUrl(response.body().getData().getTermsUrl());
                                this.fragment.noDataText.setVisibility(View.GONE);
                                this.fragment.noInternetText.setVisibility(View.GONE);
                                // Only internetLayout stays visible once the page starts loading.
                                this.fragment.internetLayout.setVisibility(View.VISIBLE);
                            }
                            else {
                                this.fragment.noDataText.setText(this.fragment.activity.getResources().getString(R.string.no_data_available));
                                this.fragment.noDataText.setVisibility(View.VISIBLE);
                                this.fragment.noInternetText.setVisibility(View.GONE);
                                this.fragment.internetLayout.setVisibility(View.GONE);
                            }
                        }
                        else if (401 == response.raw().code()) {
                            // On 401 the status views stay as loadTerms left them, with the wait
                            // message still showing. Only a session-timeout toast and
                            // showProgress() follow.
                            final FragmentActivity fragmentActivity = this.fragment.activity;
                            ToastUtils.showToast(fragmentActivity, R.string.session_timeout, fragmentActivity, 0);
                            this.fragment.showProgress();
                        }
                        else {
                            // Any other unsuccessful status shows the no-response message.
                            this.fragment.noDataText.setText(this.fragment.activity.getResources().getString(R.string.no_response_from_server));
                            this.fragment.noDataText.setVisibility(View.VISIBLE);
                            this.fragment.noInternetText.setVisibility(View.GONE);
                            this.fragment.internetLayout.setVisibility(View.GONE);
                        }
                        // Runs after every branch of onResponse, so the spinner stops whatever the
                        // status is.
                        this.fragment.refreshLayout.setRefreshing(false);
                    }
          }
        
               /**
                * Handles replies from the version-two endpoint. It is the same as TermsCallback
                * except that it installs TermsWebClientAlt as the WebView's client.
                */
               public static class TermsV2Callback implements Callback<TestTermsResponse>
               {
                         public final TestTermsFragment fragment;
                         
                         public TermsV2Callback(final TestTermsFragment fragment)
                         {
                                    this.fragment = fragment;
                         }
                         
                         @Override
                         public void onFailure(final Call<TestTermsResponse> thisCall, final Throwable throwable) 
                         {
                                    // Same failure handling as TermsCallback: the spinner stops
                                    // and noDataText shows the server-not-responding message.
                                    this.fragment.refreshLayout.setRefreshing(false);
                                    this.fragment.noDataText.setText(this.fragment.activity.getResources().getString(R.string.server_not_responding));
                                    this.fragment.noDataText.setVisibility(View.VISIBLE);
                                this.fragment.noInternetText.setVisibility(View.GONE);
                                    this.fragment.internetLayout.setVisibility(View.GONE);
                         }
                         
                         @Override
                         public void onResponse(final Call<TestTermsResponse> thisCall, final Response<TestTermsResponse> response) 
                         {
                                    Logger.log("on Response " + response.raw().code());
                                    if (response.isSuccessful()) {
                                    if (response.body().getData() != null) {
                                    Logger.log("Response : " + response.body().toString());
                                    this.fragment.webView.getSettings().setJavaScriptEnabled(true);
                                    this.fragment.webView.setWebChromeClient(new WebChromeClient());
                                    this.fragment.webView.getSettings().setDomStorageEnabled(true);
                                    this.fragment.webView.getSettings().setLoadWithOverviewMode(true);
                                    this.fragment.webView.getSettings().setUseWideViewPort(true);
                                    this.fragment.webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
                                    // This is the only step that differs from TermsCallback.
                                    this.fragment.webView.setWebViewClient(new TermsWebClientAlt(response));
                                    this.fragment.webView.loadUrl(response.body().getData().getTermsUrl());
                            this.fragment.noDataText.setVisibility(View.GONE);
                            this.fragment.noInternetText.setVisibility(View.GONE);
                            this.fragment.internetLayout.setVisibility(View.VISIBLE);
                                    }
                                else {
                                this.fragment.noDataText.setText(this.fragment.activity.getResources().getString(R.string.no_data_available));
                                    this.fragment.noDataText.setVisibility(View.VISIBLE);
                                this.fragment.noInternetText.setVisibility(View.GONE);
                                this.fragment.internetLayout.setVisibility(View.GONE);
                                }
                                
                                }
                                else if (401 == response.raw().code()) {
                                final FragmentActivity fragmentActivity = this.fragment.activity;
                                ToastUtils.showToast(fragmentActivity, R.string.session_timeout, fragmentActivity, 0);
                            this.fragment.showProgress();
                                }
                                
                                else {
                                this.fragment.noDataText.setText(this.fragment.activity.getResources().getString(R.string.no_response_from_server));
                                    this.fragment.noDataText.setVisibility(View.VISIBLE);
                                this.fragment.noInternetText.setVisibility(View.GONE);
                                this.fragment.internetLayout.setVisibility(View.GONE);
                                }
                                    // Stops the spinner after each branch, as in TermsCallback.
                                    this.fragment.refreshLayout.setRefreshing(false);
                        }
               }
         
                 /**
                  * Fetches the terms and is called at the end of onViewCreated. It needs activity,
                  * refreshLayout, the three status views and selectedTest to be set already.
                  */
                 public final void loadTerms() {
                 // Offline: no request is sent; the spinner stops and only noInternetText is
                 // shown, with the no-internet message.
                 if (!AppUtils.isOnline(this.activity)) {
                         this.refreshLayout.setRefreshing(false);
                         this.noInternetText.setText(this.activity.getResources().getString(R.string.no_internet_));
                         this.noDataText.setVisibility(View.GONE);
                         this.noInternetText.setVisibility(View.VISIBLE);
                         this.internetLayout.setVisibility(View.GONE);
                         return;
                     }
                 // Online: the spinner starts, and noDataText serves as a please-wait label until
                 // a callback replaces it.
                 this.refreshLayout.setRefreshing(true);
                         this.noDataText.setText(this.activity.getResources().getString(R.string.please_wait_));
                         this.internetLayout.setVisibility(View.GONE);
                         this.noInternetText.setVisibility(View.GONE);
                         this.noDataText.setVisibility(View.VISIBLE);
                         // The early return means only one of the two requests is sent, so exactly
                         // one callback handles the reply.
                         if (AppUtils.isTestTermsV2Enabled()) {
                                     // The test id is stored as a string and parsed here, so a
                                     // non-numeric id throws NumberFormatException before any
                                     // request is enqueued. The StringBuilder only produces the
                                     // fixed path get/get_test_termsv2.
                                     ApiClient.getInstance(this.activity).getApi().getTestTermsV2(new StringBuilder().append("get/get_test_termsv2").toString(), Integer.parseInt(this.selectedTest.getId())).enqueue(new TermsV2Callback(this));
                                     return;
                             }
                         ApiClient.getInstance(this.activity).getApi().getTestTerms(Integer.parseInt(this.selectedTest.getId())).enqueue(new TermsCallback(this));
                     }
         
                @Override
                 public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
                 // attachToRoot is false, so the fragment manager adds the inflated view itself.
                 return layoutInflater.inflate(R.layout.fragment_test_terms, viewGroup, false);
                     }
          
                  @Override
                 public void onViewCreated(final View view, final Bundle bundle) {
                        super.onViewCreated(view, bundle);
                        // activity is captured first because every later step reads resources from
                        // it.
                        this.activity = this.getActivity();
                        // ViewModelProvider(this) scopes the TestViewModel to this fragment, so
                        // the selected test is read from that instance.
                        this.selectedTest = new ViewModelProvider(this).get(TestViewModel.class).getSelectedTestTitle();
                        this.webView = (WebView)view.findViewById(R.id.webView);
                        this.internetLayout = (ConstraintLayout)view.findViewById(R.id.test_terms_internet);
                        this.noInternetText = (TextView)view.findViewById(R.id.testTermsNoInternet);
                        this.noDataText = (TextView)view.findViewById(R.id.testTermsNoData);
                        this.nameText = (TextView)view.findViewById(R.id.test_terms_name);
                        this.durationText = (TextView)view.findViewById(R.id.test_term_duration);
                        this.marksText = (TextView)view.findViewById(R.id.test_term_marks);
                        this.nameText.setText(this.selectedTest.getTitle());
                        // n is the running total in the '+' case. In the ',' case it is still 0
                        // and is reused as the loop index, while n2 holds the total.
                        int n = 0;
                        // Section durations separated by "+" or "," are summed up.
                        if (this.selectedTest.getTime().contains("+")) {
                         // The plus sign is escaped because split takes a regular expression. For
                         // '30+45+15' the parts are 30, 45 and 15, so n ends at 90. A part with
                         // spaces or letters makes Integer.parseInt throw, and '30+45,15' fails on
                         // its '45,15' part because '+' is checked first.
                         final String[] split = this.selectedTest.getTime().split("\\+");
                                 for (int length = split.length, i = 0; i < length; ++i) {
                                     n += Integer.parseInt(split[i]);
                                 }
                         // Only the summed total is shown, not the separate section times.
                         this.durationText.setText(this.activity.getResources().getString(R.string.duration_colon) + " " + n + " " + this.activity.getResources().getString(R.string.mins));
                             }
                         
                         else if (this.selectedTest.getTime().contains(",")) {
                         // For '20,40' the loop adds 20 and then 40, so n2 is 60.
                         final String[] split2 = this.selectedTest.getTime().split(",");
                         final int length2 = split2.length;
                                 int n2 = 0;
                                 while (n < length2) {
                                     n2 += Integer.parseInt(split2[n]);
                                     ++n;
                                 }
                                    this.durationText.setText(this.activity.getResources().getString(R.string.duration_colon) + " " + n2 + " " + this.activity.getResources().getString(R.string.mins));
                             }
                         
                         else
                         {
                                 // With neither separator, the stored time string is shown
                                 // unparsed; for example '60' reads as duration, 60, mins.
                                 this.durationText.setText(this.activity.getResources().getString(R.string.duration_colon) + " " + this.selectedTest.getTime() + " " + this.activity.getResources().getString(R.string.mins));
                             }
                         // Marks are shown as stored, without parsing.
                         this.marksText.setText(this.activity.getResources().getString(R.string.maximum_marks) + " " + this.selectedTest.getMarks());
                         // refreshLayout is bound here, before loadTerms, because loadTerms calls
                         // setRefreshing on it.
                         this.refreshLayout = (SwipeRefreshLayout)view.findViewById(R.id.testTermsRefresh);
                         this.agreeButton = (Button)view.findViewById(R.id.testTerms_agree_btn);
                         // Disabling the layout turns off the swipe gesture, so the spinner
                         // appears only when the code sets it.
                         this.refreshLayout.setEnabled(false);
                         this.agreeButton.setOnClickListener(new ClickHandler(this, 19));


                         this.loadTerms();
                         // The refresh listener is attached only after the first load has been
                         // started.
                         this.refreshLayout.setOnRefreshListener(new CourseRefreshListener(this, 19));
                    }
}
