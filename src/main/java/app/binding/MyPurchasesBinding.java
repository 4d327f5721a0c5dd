package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.defence.zone.R;
import com.google.android.material.tabs.TabLayout;

/** Data binding of fragment_my_purchases. */
public class MyPurchasesBinding extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ProgressBar progressBar;
    public final RelativeLayout noInternetLayout;
    public final RecyclerView purchasesList;

    public MyPurchasesBinding(View root) {
        super(root);
        this.tabLayout = root.findViewById(R.id.tab_layout);
        this.viewPager = root.findViewById(R.id.view_pager);
        this.progressBar = root.findViewById(R.id.progress_bar);
        this.noInternetLayout = root.findViewById(R.id.no_internet_layout);
        this.purchasesList = root.findViewById(R.id.purchases_list);
    }
}
