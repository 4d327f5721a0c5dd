/*
 * Holds six values in untyped slots: either views passed in by the first two constructors, or a
 * chain of dependency providers built from a ServiceModule by the third. In the third constructor
 * each provider is built from ones created before it, so the assignments must keep their order.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import module.ModuleFactory;
import module.ModuleInstanceFactory;
import module.ServiceModule;
import providers.DependencyProvider;
import providers.ProviderWrapper;

public final class ServiceProviders {
    public Object firstProvider;
    public Object secondProvider;
    public Object thirdProvider;
    public Object fourthProvider;
    public Object fifthProvider;
    public Object sixthProvider;

    public ServiceProviders(ViewGroup viewGroup, View view, View view2, View view3, Object obj, ViewGroup viewGroup2) {
        this.firstProvider = viewGroup;
        this.secondProvider = view;
        this.thirdProvider = view2;
        this.fourthProvider = view3;
        this.fifthProvider = obj;
        this.sixthProvider = viewGroup2;
    }

    public ServiceProviders(RelativeLayout relativeLayout, ImageView imageView, TextView textView, LinearLayout linearLayout, TextView textView2, RecyclerView recyclerView) {
        // This constructor fills the slots in a different order: the LinearLayout goes to
        // firstProvider and the RelativeLayout goes to secondProvider.
        this.secondProvider = relativeLayout;
        this.thirdProvider = imageView;
        this.fourthProvider = textView;
        this.firstProvider = linearLayout;
        this.fifthProvider = textView2;
        this.sixthProvider = recyclerView;
    }

    public ServiceProviders(ServiceModule serviceModule) {
        this.firstProvider = new ModuleInstanceFactory(serviceModule);
        DependencyProvider first = (DependencyProvider) this.firstProvider;
        // The typed null arguments, char[] here and byte[] below, only select between
        // ModuleFactory constructor overloads.
        this.secondProvider = ProviderWrapper.wrap(new ModuleFactory(first, (char[]) null, 0));
        DependencyProvider second = (DependencyProvider) this.secondProvider;
        this.thirdProvider = ProviderWrapper.wrap(new LoadingItemBinding((DependencyProvider) this.firstProvider, second));
        this.fourthProvider = ProviderWrapper.wrap(new ModuleFactory((DependencyProvider) this.firstProvider, (byte[]) null, 0));
        // Depends on the third, fourth and first providers, so it must follow them; the sixth
        // provider in turn wraps this one.
        this.fifthProvider = ProviderWrapper.wrap(new FragmentQuizTopScorerBinding((DependencyProvider) this.thirdProvider, (DependencyProvider) this.fourthProvider, (DependencyProvider) this.firstProvider, 6));
        this.sixthProvider = ProviderWrapper.wrap(new ModuleFactory((DependencyProvider) this.fifthProvider, 0));
    }
}
