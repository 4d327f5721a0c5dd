package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.defence.zone.R;

import app.adapter.ClickHandler;
import app.listeners.ClickDispatcher7;
import app.util.AppUtils;

/**
 * A banner (argument "image", its URL): "show" reveals it on the page (ClickDispatcher7 kind 28), a tap on it
 * opens it large in a dialog that its close button dismisses (ClickHandler kind 16).
 */
public class BannerFragment extends Fragment {
    public View bannerLayout;
    public Dialog dialog;

    public static BannerFragment newInstance(String imageUrl) {
        BannerFragment fragment = new BannerFragment();
        Bundle args = new Bundle();
        args.putString("image", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.j_banner, container, false);
        String imageUrl = getArguments() == null ? null : getArguments().getString("image");
        bannerLayout = view.findViewById(R.id.j_banner_layout);
        ImageView image = view.findViewById(R.id.j_banner_image);
        AppUtils.loadImage(requireContext(), image, imageUrl);
        view.findViewById(R.id.j_banner_show).setOnClickListener(new ClickDispatcher7(this, 28));
        image.setOnClickListener(v -> showLarge(imageUrl));
        return view;
    }

    private void showLarge(String imageUrl) {
        if (dialog != null) dialog.dismiss();
        dialog = new Dialog(requireContext());
        dialog.setContentView(R.layout.j_banner_dialog);
        AppUtils.loadImage(requireContext(), dialog.findViewById(R.id.j_banner_full_image), imageUrl);
        dialog.findViewById(R.id.j_banner_close).setOnClickListener(new ClickHandler(this, 16));
        dialog.show();
    }

    @Override
    public void onDestroyView() {
        if (dialog != null) dialog.dismiss();
        super.onDestroyView();
    }
}
