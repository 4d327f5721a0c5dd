package app.ui;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.model.MyPurchaseResponse;

/** The purchases list of MyPurchasesFragment: shows it, or the server's message when the call fails. */
public final class MyPurchasesCallback implements zn.d_2<MyPurchaseResponse> {
    public final MyPurchasesFragment fragment;

    public MyPurchasesCallback(MyPurchasesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(zn.b_2<MyPurchaseResponse> call, zn.x_2<MyPurchaseResponse> response) {
        if (fragment.getActivity() == null) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        if (!response.a() || response.b == null || response.b.getData() == null) {
            String message = response.b == null ? "HTTP " + response.a.d : response.b.getMessage();
            Toast.makeText(fragment.getActivity(), message, Toast.LENGTH_LONG).show();
            return;
        }
        fragment.purchasesAdapter.context = fragment.getActivity();
        fragment.purchasesAdapter.purchases = response.b.getData();
        fragment.binding.purchasesList.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        fragment.binding.purchasesList.setAdapter(fragment.purchasesAdapter);
        fragment.binding.purchasesList.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(zn.b_2<MyPurchaseResponse> call, Throwable t) {
        if (fragment.getActivity() == null) return;
        fragment.binding.progressBar.setVisibility(View.GONE);
        fragment.binding.noInternetLayout.setVisibility(View.VISIBLE);
        Toast.makeText(fragment.getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
