/*
 * Shows the purchased study passes in a list, or an empty-state panel when there are none.
 * onCreateView inflates the layout and builds the binding by hand, throwing a NullPointerException
 * that names the first required view it cannot find. onViewCreated then creates the view model and
 * the adapter and requests the purchases, passing the fragment as the callback. The view model
 * reports back through showStudyPasses, which uses both binding and adapter, so both must be set
 * before the request goes out.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.adapter.StudyPassAdapter
import app.binding.FragmentPurchasesBinding
import app.callback.StudyPassView
import app.util.AppUtils
import app.view.ViewFinder
import app.layout.EmptyStateBinding
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.StudyPassDataModel
import com.appx.core.viewmodel.StudyPassViewModel
import com.defence.zone.R

class StudyPassPurchasesFragment : BaseFragment(), StudyPassView {

    lateinit var binding: FragmentPurchasesBinding
    lateinit var studyPassViewModel: StudyPassViewModel
    lateinit var adapter: StudyPassAdapter

    /**
     * A non-empty list shows the RecyclerView and hands the items to the adapter; an empty list
     * hides it and shows the empty panel with its message.
     */
    override fun showStudyPasses(teachersList: List<StudyPassDataModel>) {
        if (!AppUtils.isEmpty(teachersList)) {
            (binding.purchasedTeachersList as RecyclerView).visibility = View.VISIBLE
            (binding.emptyState as EmptyStateBinding).root.visibility = View.GONE
            adapter.setItems(teachersList)
        } else {
            (binding.purchasedTeachersList as RecyclerView).visibility = View.GONE
            (binding.emptyState as EmptyStateBinding).root.visibility = View.VISIBLE
            ((binding.emptyState as EmptyStateBinding).emptyText as TextView).text = "No Purchases"
        }
    }

    /**
     * Course results are ignored by this screen.
     */
    override fun showCourses(list: List<CourseModel>) {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent, so it is not attached here; the fragment
        // framework attaches the returned view.
        val view = inflater.inflate(R.layout.fragment_study_pass_purchases_layout, null, false)
        // Bind the required child views; the first missing one is reported by its resource name
        var missingId = R.id.no_data_layout
        // Each nested check moves missingId forward, so it always names the first view that was
        // not found.
        val noDataView = ViewFinder.findChildViewById<View>(view, R.id.no_data_layout)
        if (noDataView != null) {
            val emptyState = EmptyStateBinding.bind(noDataView)
            val teachersList = ViewFinder.findChildViewById(view, R.id.purchased_teachers_list) as RecyclerView?
            if (teachersList != null) {
                // This title ID comes from the razorpay library's R class, not the app's own.
                val title = ViewFinder.findChildViewById(view, com.razorpay.R.id.title) as TextView?
                if (title != null) {
                    // The layout root must be a LinearLayout, or this cast fails.
                    binding = FragmentPurchasesBinding(view as LinearLayout, emptyState, teachersList, title)
                    return binding.root
                }
                missingId = com.razorpay.R.id.title
            } else {
                missingId = R.id.purchased_teachers_list
            }
        }
        // If no_data_layout itself is missing, missingId keeps its initial value.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is scoped to this fragment.
        studyPassViewModel = ViewModelProvider(this).get(StudyPassViewModel::class.java)

        // The cast requires the host activity to be MainActivity.
        adapter = StudyPassAdapter(requireActivity() as MainActivity, true)
        (binding.purchasedTeachersList as RecyclerView).layoutManager = LinearLayoutManager(requireContext())
        (binding.purchasedTeachersList as RecyclerView).adapter = adapter

        // The results arrive asynchronously through showStudyPasses on this fragment.
        studyPassViewModel.getPurchasedTeachersList(this)
    }
}
