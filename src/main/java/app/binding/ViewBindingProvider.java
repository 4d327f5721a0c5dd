/*
 * Serves in one of two ways. It can hold five layout views, with accessors that cast a slot
 * according to mode, or, through get, it can act as a factory that asks five other providers for
 * their instances and builds a ServiceRuntime from them. Which use applies depends on what the
 * constructors stored: the generic constructor takes any objects and a mode, while the typed ones
 * fix modes 3 and 4.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import di.InstanceProvider;
import runtime.ServiceRuntime;
import source.RuntimeSource;
import sync.ContextSyncService;
import sync.SyncInitializer;
import worker.RuntimeWorker;

public final class ViewBindingProvider implements InstanceProvider {
    public final Object footer;
    public final Object header;
    public final Object list;
    // Selects which views or providers the slots hold
    public final int mode;
    public final Object refresh;
    public final Object root;

    public ViewBindingProvider(CardView cardView, LinearLayout linearLayout, CircleImageView circleImageView, TextView textView, TextView textView2) {
        this.mode = 3;
        this.header = cardView;
        this.root = linearLayout;
        this.list = circleImageView;
        this.refresh = textView;
        this.footer = textView2;
    }

    public ViewBindingProvider(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.mode = i;
        this.root = obj;
        this.header = obj2;
        this.list = obj3;
        this.refresh = obj4;
        this.footer = obj5;
    }

    public ViewBindingProvider(RelativeLayout relativeLayout, NestedScrollView nestedScrollView, LinearLayout linearLayout, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView) {
        this.mode = 4;
        this.header = relativeLayout;
        this.list = nestedScrollView;
        this.root = linearLayout;
        this.refresh = swipeRefreshLayout;
        this.footer = recyclerView;
    }

    public final LinearLayout getRootLayout() {
        switch (this.mode) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    /**
     * Mode 1 keeps the header in root; every other mode reads header, such as the RelativeLayout
     * stored by the mode 4 constructor.
     */
    public final RelativeLayout getHeaderLayout() {
        switch (this.mode) {
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.header;
        }
    }

    /**
     * Mode 3 keeps the card in header, as the CardView constructor stores it; mode 5 and all other
     * modes read root.
     */
    public final CardView getCardView() {
        switch (this.mode) {
            case 3:
                return (CardView) this.header;
            case 5:
                return (CardView) this.root;
            default:
                return (CardView) this.root;
        }
    }

    @Override
    public final Object get() {
        // Needs all five slots to hold InstanceProviders, such as the generic constructor can
        // supply. root and header must yield RuntimeSource values, list a RuntimeWorker, refresh a
        // ContextSyncService and footer a SyncInitializer, or a cast fails.
        return new ServiceRuntime((RuntimeSource) ((InstanceProvider) this.root).get(), (RuntimeSource) ((InstanceProvider) this.header).get(), (RuntimeWorker) ((InstanceProvider) this.list).get(), (ContextSyncService) ((InstanceProvider) this.refresh).get(), (SyncInitializer) ((InstanceProvider) this.footer).get());
    }
}
