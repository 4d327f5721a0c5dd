// The app's data binding mapper, which the Android build would generate (there is no such build
// step here): names, for each data-binding layout of the app, the binding class built over it.
package androidx.databinding;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

final class DataBinderMapperImpl {
    /** Layout resource name to the binding class that takes the inflated root in its constructor. */
    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("fragment_my_purchases", "app.binding.MyPurchasesBinding");
        BINDINGS.put("course_purchase_list_item", "app.binding.PurchasedCourseItemBinding");
        BINDINGS.put("other_purchase_list_item", "app.binding.CourseItemBindingImpl");
    }

    private DataBinderMapperImpl() {
    }

    static ViewDataBinding bind(View root, int layoutId) {
        String layoutName = root.getResources().getResourceEntryName(layoutId);
        String className = BINDINGS.get(layoutName);
        if (className == null) {
            throw new IllegalArgumentException("No data binding for layout " + layoutName);
        }
        try {
            return (ViewDataBinding) Class.forName(className).getConstructor(View.class).newInstance(root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + className + " for layout " + layoutName, e);
        }
    }
}
