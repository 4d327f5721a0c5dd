package app.ui;

import java.util.ArrayList;
import java.util.List;

import app.binding.TabsBinding;

/**
 * A screen of tabs, one per exam category: its tab bar and pager (pagerBinding) and the category
 * of each tab, in order (categories), so that a category can be shown by name.
 */
public abstract class ExamPagerBinding extends BaseFragment {
    public TabsBinding pagerBinding;
    public final List<String> categories = new ArrayList<>();
}
