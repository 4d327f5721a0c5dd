/*
 * Watches a scroll container and, once its last child's bottom edge lines up exactly with the
 * visible bottom, loads more rows into one of three fragment types chosen by kind. Kind 0 appends
 * a null placeholder row and fetches the next page after a one-second delay. Kind 1 copies up to
 * 15 more entries from a list the fragment already holds into its adapter. Any other kind appends
 * a placeholder and asks the view model for the page at a computed offset. The fragment's own
 * loading and last-page flags keep a second trigger from firing while a load runs.
 */
package app.ui

import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView

/**
 * kind decides which fragment class owner is cast to, so a mismatched pair throws
 * ClassCastException on the first scroll event.
 */
class ScrollLoadListener(val owner: BaseFragment, val kind: Int) : ViewTreeObserver.OnScrollChangedListener {

    // Loads the next page once the owner's scroll view has reached its bottom
    override fun onScrollChanged() {
        when (kind) {
            0 -> run {
                val f = owner as TeacherListFragment
                val b = f.binding
                // A diff of exactly 0 means the viewport has reached the end; overscroll or a
                // one-pixel gap does not trigger.
                val diff = b.list.getChildAt(b.list.childCount - 1).bottom - (b.list.height + b.list.scrollY)
                if (diff == 0 && !f.isLoadingMore) {
                    try {
                        if (f.recyclerAdapter.itemCount != f.recyclerList.size || f.moreOnServer) {
                            // The null item acts as a loading row, and setting isLoadingMore
                            // blocks repeat triggers while it stays true.
                            f.recyclerAdapter.items.add(null)
                            f.recyclerAdapter.notifyItemInserted(f.recyclerAdapter.itemCount - 1)
                            f.isLoadingMore = true
                            Handler(Looper.getMainLooper()).postDelayed({ f.populateNextThreadList() }, 1000L)
                        }
                    } catch (_: Exception) {}
                }
            }
            1 -> run {
                val f = owner as TestSubjectiveFragment
                val b = f.binding
                val scrollView = b.list as NestedScrollView
                val diff = scrollView.getChildAt(scrollView.childCount - 1).bottom - (scrollView.height + scrollView.scrollY)
                if (diff == 0) {
                    try {
                        if (f.recyclerAdapter.itemCount != f.recyclerList.size) {
                            // Example: 30 items shown out of 40 held gives an endValue of 45,
                            // which exceeds 40, so the else branch adds items 30 to 39.
                            val endValue = f.recyclerAdapter.itemCount + 15
                            if (f.recyclerList.size > endValue) {
                                f.recyclerAdapter.addItems(f.recyclerList.subList(f.recyclerAdapter.itemCount, endValue))
                            } else {
                                f.recyclerAdapter.addItems(f.recyclerList.subList(f.recyclerAdapter.itemCount, f.recyclerList.size))
                            }
                        }
                    } catch (_: Exception) {}
                }
            }
            else -> run {
                val f = owner as StackListFragment
                val b = f.binding
                val scrollView = b.switchView as NestedScrollView
                val diff = scrollView.getChildAt(scrollView.childCount - 1).bottom - (scrollView.height + scrollView.scrollY)
                if (diff == 0 && !f.isLoading && !f.isLastPage) {
                    // The offset is taken before the null placeholder is added. With 10 items and
                    // an offset of 0, the new offset is 9; on later pages it equals the item
                    // count.
                    f.offset = if (f.offset == 0) f.studyPassTeachersAdapter.itemCount - 1 else f.studyPassTeachersAdapter.itemCount
                    f.studyPassTeachersAdapter.items.add(null)
                    f.studyPassTeachersAdapter.notifyItemInserted(f.studyPassTeachersAdapter.itemCount - 1)
                    f.isLoading = true
                    f.dashboardViewModel.getStackList(f, f.offset)
                }
            }
        }
    }
}
