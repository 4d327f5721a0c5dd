package app.ui;

import android.view.View;

import com.appx.core.model.GeneralModel;
import com.appx.core.model.GeneralResponse;
import com.google.gson.Gson;

import java.util.List;

/**
 * Stores the user's details for SecurityFragment and shows its current-password block only when
 * the first record has a password.
 */
public final class UserDetailsCallback implements zn.d_2<GeneralResponse> {
    public final SecurityFragment fragment;

    public UserDetailsCallback(SecurityFragment securityFragment) {
        this.fragment = securityFragment;
    }

    @Override
    public final void onFailure(zn.b_2<GeneralResponse> call, Throwable th) {
        SecurityFragment securityFragment = this.fragment;
        securityFragment.showEmptyState();
        SecurityFragment securityFragment2 = this.fragment;
        securityFragment2.loading = false;
        securityFragment2.binding.rootView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onResponse(zn.b_2<GeneralResponse> call, zn.x_2<GeneralResponse> response) {
        SecurityFragment securityFragment = this.fragment;
        securityFragment.showEmptyState();
        // An unsuccessful response or null or empty data leaves loading and visibility as they were.
        if (!response.a() || response.b.getData() == null || response.b.getData().isEmpty()) {
            return;
        }
        // Only the first record is stored and checked.
        List<GeneralModel> data = response.b.getData();
        SecurityFragment securityFragment2 = this.fragment;
        securityFragment2.preferences.edit().putString("USER_DETAILS", new Gson().toJson(data.get(0))).apply();
        SecurityFragment securityFragment3 = this.fragment;
        securityFragment3.loading = data.get(0).isBlank();
        this.fragment.binding.rootView.setVisibility(this.fragment.loading ? View.GONE : View.VISIBLE);
    }
}
