/*
 * Shows a course's doubts, loads the exam and teacher choices, and posts new doubts with an
 * optional cropped image. onViewCreated sets up the view model, the empty exam and teacher lists,
 * the course and user ids and the click listeners, then asks the view model for exams and
 * teachers. The view model answers through the DoubtListView methods, which fill the spinners, the
 * recycler or the empty-state layout. examList and teachersList are read by the current spinner
 * position, so each must stay in the same order as the adapter built from it. The ids and the view
 * model are lateinit, so onResume and the callbacks depend on onViewCreated having run first.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.appx.core.Appx
import com.appx.core.activity.DoubtCommentActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.model.AddDoubtModel
import com.appx.core.model.AllRecordModel
import com.appx.core.model.DoubtCommentDataModel
import com.appx.core.model.DoubtExamDataModel
import com.appx.core.model.DoubtListDataModel
import com.appx.core.model.TeacherModel
import com.appx.core.viewmodel.CustomDoubtsViewModel
import com.defence.zone.R
import com.google.gson.Gson
import app.adapter.ClearAudioClickListener
import app.adapter.DoubtAdapter
import app.adapter.PostDoubtClickListener
import app.adapter.ClickHandler
import app.binding.FragmentCustomDoubtsBinding
import app.dispatch.CallbackRouter
import app.listeners.ActionDispatcher
import app.listeners.CourseRefreshListener
import callbacks.MultiCallback
import app.logging.Logger
import app.util.AppUtils
import app.callback.DoubtListView
import java.util.Objects
import java.util.stream.Collectors

class DoubtsFragment : BaseFragment(), DoubtListView, DoubtAdapter.DoubtItemListener {

    /**
     * Built by hand in onCreateView, so any use before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentCustomDoubtsBinding

    lateinit var viewModel: CustomDoubtsViewModel
    /**
     * Stays "-1" when there is no courseid argument; it must be numeric text because onViewCreated
     * calls toInt on it.
     */
    lateinit var courseId: String
    /**
     * The signed-in user's id in my-doubts mode, otherwise "-1"; every getDoubtList call passes it
     * unchanged.
     */
    lateinit var userId: String
    lateinit var doubtAdapter: DoubtAdapter
    /**
     * Starts as an empty list, is replaced by each non-empty showDoubtExams result, and is given
     * to every new DoubtAdapter.
     */
    lateinit var examList: MutableList<DoubtExamDataModel>
    /**
     * Same lifecycle as examList; showDoubtMessage reads both the teacher id and name at the
     * teacher spinner's position.
     */
    lateinit var teachersList: MutableList<TeacherModel>

    /**
     * All five launchers are registered in onViewCreated and must not be used before it runs.
     */
    lateinit var audioLauncher: ActivityResultLauncher<Intent>
    lateinit var cropImageLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionLauncher: ActivityResultLauncher<String>
    lateinit var documentLauncher: ActivityResultLauncher<String>
    lateinit var imageLauncher: ActivityResultLauncher<Uri>

    var lastPath: String? = null
    var currentFragment: DoubtsFragment? = null
    /**
     * Set by a successful crop in onActivityResult, cleared by hideDoubtComments, and sent as ""
     * while it is null.
     */
    var encodedImage: String? = null
    var isMyDoubts = false
    var hideHeading = false
    var selectedImageUri: Uri? = null

    /**
     * Passed unchanged to addNewDoubt.
     */
    var isAnonymous = false

    /**
     * The three flags are set as plain fields, not arguments; they are kept in the saved state so
     * a fragment the system recreates from its class gets them back.
     */
    fun newInstance(
        isMyDoubts: Boolean, hideHeading: Boolean,
        isAnonymous: Boolean
    ): DoubtsFragment {
        val f = DoubtsFragment()
        f.isMyDoubts = isMyDoubts
        f.hideHeading = hideHeading
        f.isAnonymous = isAnonymous
        return f
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restored values override the ones newInstance set; the current field value is the
        // default when a key is absent.
        if (savedInstanceState != null) {
            isMyDoubts = savedInstanceState.getBoolean("isMyDoubts", isMyDoubts)
            hideHeading = savedInstanceState.getBoolean("hideHeading", hideHeading)
            isAnonymous = savedInstanceState.getBoolean("isAnonymous", isAnonymous)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isMyDoubts", isMyDoubts)
        outState.putBoolean("hideHeading", hideHeading)
        outState.putBoolean("isAnonymous", isAnonymous)
    }

    /**
     * Resets the form, dropping any cropped image from the next post, then reloads the list with
     * the same ids.
     */
    override fun hideDoubtComments() {
        binding.askQuestion.text.clear()
        binding.uploadedImage.setImageBitmap(null)
        binding.uploadedImage.visibility = View.GONE
        encodedImage = null
        viewModel.getDoubtList(this, userId, courseId)
    }

    override fun showDoubtList(doubts: List<DoubtListDataModel>?) {
        // A new adapter and layout manager are built on each call, so the old list is replaced
        // rather than updated.
        if (!AppUtils.isListEmpty(doubts)) {
            doubtAdapter = DoubtAdapter(doubts!! as MutableList<DoubtListDataModel>, this, examList)
            binding.noDataLayout.visibility = View.GONE
            binding.doubtRecycler.visibility = View.VISIBLE
            binding.doubtRecycler.layoutManager = LinearLayoutManager(requireContext())
            binding.doubtRecycler.adapter = doubtAdapter
        } else {
            // An empty or null result shows the no-data layout and hides the recycler.
            binding.noDataLayout.visibility = View.VISIBLE
            binding.doubtRecycler.visibility = View.GONE
        }
    }

    override fun setDoubtListLoading(flag: Boolean) {
        // Only false does anything: it shows the delete toast and reloads the list; true is
        // ignored.
        if (!flag) {
            Toast.makeText(
                requireContext(),
                "Doubt Deleted Successfully",
                Toast.LENGTH_SHORT
            ).show()
            viewModel.getDoubtList(this, userId, courseId)
        }
    }

    override fun openDoubtComments(doubt: DoubtListDataModel?) {
        // The doubt is stored as JSON under "DOUBT" for the comment screen to read after it
        // starts.
        preferences.edit().putString("DOUBT", Gson().toJson(doubt)).apply()
        startActivity(Intent(fragmentContext, DoubtCommentActivity::class.java))
    }

    override fun showDoubtComments(comments: List<DoubtCommentDataModel>?) {}

    override fun showDoubtExams(exams: List<DoubtExamDataModel>?) {
        // On an empty result examList keeps what it held before, which is the empty list from
        // onViewCreated unless an earlier call filled it.
        if (!AppUtils.isListEmpty(exams)) {
            examList = exams as MutableList<DoubtExamDataModel>
            binding.examLayout.visibility = View.VISIBLE
            // Names are mapped in list order, so spinner position i always names examList[i].
            val examNames =
                examList.stream().map { it.getExamName() }
                    .collect(Collectors.toList()) as ArrayList<String>
            val adapter = ArrayAdapter(
                Appx.context,
                R.layout.doubt_spinner_item,
                examNames
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.examSpinner.adapter = adapter
        } else {
            binding.examLayout.visibility = View.GONE
        }
    }

    override fun showTeachers(teachersList: List<TeacherModel>?) {
        // The parameter shadows the field, so the field is reached through this.
        if (!AppUtils.isListEmpty(teachersList)) {
            this.teachersList = teachersList as MutableList<TeacherModel>
            binding.teacherLayout.visibility = View.VISIBLE
            val teacherNames =
                this.teachersList.stream().map { it.getName() }
                    .collect(Collectors.toList()) as ArrayList<String>
            val adapter = ArrayAdapter(
                Appx.context,
                R.layout.doubt_spinner_item,
                teacherNames
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.teacherSpinner.adapter = adapter
        } else {
            binding.teacherLayout.visibility = View.GONE
        }
    }

    override fun showDoubtMessage(path: String) {
        val text =
            binding.askQuestion.text.toString().trim()
        // Text is trimmed first, so "   " counts as empty and only the toast appears; nothing is
        // sent.
        if (!AppUtils.isTextEmpty(text)) {
            var examId = ""
            // With exams [A, B, C] and position 2 selected, examId is C's id; with no exams it
            // stays "".
            if (!AppUtils.isListEmpty(examList)) examId =
                examList[binding.examSpinner.selectedItemPosition].getId()
            var teacherId = ""
            if (!AppUtils.isListEmpty(teachersList)) teacherId =
                teachersList[binding.teacherSpinner.selectedItemPosition].getId()
            var teacherName = ""
            // Uses the same spinner position as teacherId, so the id and the name always come from
            // one TeacherModel.
            if (!AppUtils.isListEmpty(teachersList)) teacherName =
                teachersList[binding.teacherSpinner.selectedItemPosition].getName()
            // The last argument is the path passed in by the caller.
            val model = AddDoubtModel(
                text, examId, userPrefs.getUserId(), userPrefs.getName(),
                courseId, teacherId, encodedImage ?: "", teacherName, path
            )
            viewModel.addNewDoubt(this, model, isAnonymous)
            binding.audioLayout.visibility = View.GONE
            // The audio row is hidden and the image uri cleared here, but the question text and
            // encodedImage stay until hideDoubtComments runs.
            selectedImageUri = null
        } else Toast.makeText(requireContext(), "Enter a doubt to post", Toast.LENGTH_SHORT)
            .show()
    }

    override fun openRecordedVideo(video: AllRecordModel?) {
        viewModel.setSelectedRecordVideo(video)
        startActivity(Intent(getActivity(), StreamingActivity::class.java))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 203 is the crop image request, 204 its error result
        if (requestCode == 203) {
            val result = com.theartofdev.edmodo.cropper.d_2.a(data)
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.b
                binding.uploadedImage.visibility = View.VISIBLE
                binding.uploadedImage.setImageURI(resultUri)
                // The cropped image is decoded and encoded again for upload, and it is kept until
                // the doubt is posted (hideDoubtComments) or the next crop replaces it.
                encodedImage =
                    AppUtils.encodeBitmap(
                        requireActivity().getContentResolver()
                            .openInputStream(resultUri).use { BitmapFactory.decodeStream(it) }
                    )
            } else if (resultCode == 204) {
                Objects.requireNonNull(result)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with no parent and attachToRoot false; the fragment host attaches the returned
        // root.
        val view = inflater.inflate(R.layout.fragment_custom_doubts, null, false)

        // Finds a required child view, failing with its resource name when it is missing
        fun findRequired(id: Int): View {
            val child: View? = ViewBindings.findChildViewById(view, id)
            return child ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(id)
            )
        }

        val askQuestion = findRequired(R.id.ask_question) as EditText
        val audioFileName = findRequired(R.id.audio_file_name) as TextView
        val audioLayout = findRequired(R.id.audio_layout) as LinearLayout
        val clearAudio = findRequired(R.id.clear_audio) as ImageView
        val doubtRecycler = findRequired(R.id.doubt_recycler) as RecyclerView
        val doubtsHeading = findRequired(R.id.doubts_heading) as TextView
        // Results that are discarded still make inflation fail early if the layout lacks those
        // views.
        findRequired(R.id.exam_filter_recycler)
        findRequired(R.id.exam_label)
        val examLayout = findRequired(R.id.exam_layout) as LinearLayout
        val examSpinner = findRequired(R.id.exam_spinner) as Spinner
        findRequired(R.id.filter_by_exam)
        val noDataLayout = findRequired(R.id.no_data_layout) as RelativeLayout
        findRequired(R.id.no_live_course_image)
        val postDoubt = findRequired(R.id.post_doubt) as Button
        findRequired(R.id.question_layout)
        findRequired(R.id.teacher_label)
        val teacherLayout = findRequired(R.id.teacher_layout) as LinearLayout
        val teacherSpinner = findRequired(R.id.teacher_spinner) as Spinner
        val uploadImage = findRequired(R.id.upload_image) as ImageView
        val uploadedImage = findRequired(R.id.uploaded_image) as ImageView
        // The layout's root must be a LinearLayout or this cast throws ClassCastException.
        val root = view as LinearLayout
        this.binding = FragmentCustomDoubtsBinding(
            root, askQuestion, audioFileName, audioLayout, clearAudio, doubtRecycler,
            doubtsHeading, examLayout, examSpinner, noDataLayout,
            postDoubt, teacherLayout, teacherSpinner, uploadImage, uploadedImage
        )
        return root
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is fetched again when the user comes back from the
        // comment or streaming screen.
        if (isAdded) viewModel.getDoubtList(
            this,
            userId,
            courseId
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Logger.debug("isMyDoubts - %s", this.isMyDoubts)
        currentFragment = this
        if (this.isMyDoubts) {
            binding.doubtsHeading.text = AppUtils.getStringResource(R.string.my_doubts)
        } else {
            binding.doubtsHeading.text = "Doubts"
        }
        binding.doubtsHeading.visibility = if (this.hideHeading) View.GONE else View.VISIBLE
        permissionLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), com.amplifyframework.devmenu.TaggedCallbackDispatcher(this, 14) as ActivityResultCallback<Boolean>
        )
        audioLauncher =
            registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), MultiCallback(this, 8) as ActivityResultCallback<androidx.activity.result.ActivityResult>)
        cropImageLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), MultiCallback(
                this, 8
            ) as ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
        documentLauncher = registerForActivityResult(
            androidx.activity.result.contract.ActivityResultContracts.GetContent(), CourseRefreshListener(
                this,
                12
            )
        )
        imageLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.TakePicture(), ActionDispatcher(this, 8) as ActivityResultCallback<Boolean>)
        // The view model and both lists are set before the requests below, whose callbacks read
        // them.
        viewModel = ViewModelProvider(this).get(CustomDoubtsViewModel::class.java)
        examList = ArrayList()
        teachersList = ArrayList()
        courseId = "-1"
        // requireArguments throws IllegalStateException when the fragment has no arguments; the
        // catch keeps courseId at "-1".
        try {
            // getString returns the default for a missing or null value, so the !! does not throw
            // here.
            courseId = requireArguments().getString("courseid", "-1")!!
        } catch (e: Exception) {
        }
        // Only my-doubts mode uses the real user id; otherwise "-1" is passed on.
        userId = if (this.isMyDoubts) userPrefs.getUserId() else "-1"
        viewModel.getDoubtExams(this)
        // Throws NumberFormatException if the courseid argument is not an integer string.
        viewModel.getTeachers(this, courseId.toInt())
        binding.postDoubt.setOnClickListener(PostDoubtClickListener(this, 5))
        binding.uploadImage.setOnClickListener(ClickHandler(this, 7))
        binding.clearAudio.setOnClickListener(
            ClearAudioClickListener(
                this,
                11
            )
        )
    }

    override fun deleteDoubt(doubtId: String) {
        // Delegates removal to the view model.
        viewModel.removeDoubt(this, doubtId)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
