/*
 * Shows the answer sheet for AnswerQuestionsActivity: a five-column grid of every question's
 * answer record, a title from the activity, and a bottom bar that submits the exam. Tapping a grid
 * cell asks the activity to show the page at that position. Submitting turns the activity's
 * jsonArray into a JSON object and posts it with the exam id through PostExamViewModel. The
 * IPostExamView callbacks then either open the training result screen and shut down the activity's
 * pages and counter, or show the error in a toast.
 */
package com.branemex.hanlinquestionlibrary.answerquestions

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavan.base.utils.ToastUtil
import com.branemex.hanlinquestionlibrary.R
import com.branemex.hanlinquestionlibrary.answerquestions.viewmodel.PostExamViewModel
import com.branemex.hanlinquestionlibrary.bean.PostexamBean
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean
import com.branemex.hanlinquestionlibrary.trainingresult.TrainingresultActivity
import com.branemex.hanlinquestionlibrary.view.decoration.GridItemDecoration
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * desc   答题卷页面
 */

class MyScantronItemFragment : LazyFragment(), View.OnClickListener, IPostExamView {

    private var mView: View? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var santronItemAdapter: SantronItemAdapter
    private lateinit var tvdescription: TextView
    private lateinit var relativeLayout: RelativeLayout
    private lateinit var viewModel: PostExamViewModel
    private var eid: String = ""

    companion object {
        /**
         * The tag uses Bundle's simple name, so text "5" gives "Bundle5"; the text is also stored
         * under ARG_STR.
         */
        fun newInstance(text: String) = MyScantronItemFragment().apply {

            this.setTAG(Bundle::class.java.simpleName + text)

            this.arguments = Bundle().apply {
                putString(ARG_STR, text)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_scantronitem_layout, container, false)
    }

    /**
     * initView must run first because the grid and the title need the bound views, and setAllRuest
     * needs the adapter that initRecyclerView creates.
     */
    override fun lazyInit() {
        initView()
        initRecyclerView()
        val answerQuestionsActivity = activity as AnswerQuestionsActivity
        tvdescription.text = answerQuestionsActivity.title
        setAllRuest()
        initViewModel()
    }

    private fun initViewModel() {
        this.viewModel = ViewModelProviders.of(activity as AnswerQuestionsActivity)
            .get(PostExamViewModel::class.java)
        this.viewModel.initModel()
        this.viewModel.setiPostExamView(this)
    }

    private fun initView() {
        // The !! throws if the fragment's view has not been created yet.
        recyclerView = view?.findViewById(R.id.rv_grid_id)!!
        tvdescription = view?.findViewById(R.id.tv_description)!!
        relativeLayout = view?.findViewById(R.id.rl_bottom_id)!!
        relativeLayout.setOnClickListener(this)
    }

    private fun initRecyclerView() {
        val listData = ArrayList<RequestAnsBean>()
        // Five cells per row, so 23 questions fill four full rows and a fifth with three.
        val gridLayoutManager = GridLayoutManager(context, 5)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        // Starts with an empty list; setAllRuest supplies the real records afterwards.
        santronItemAdapter = SantronItemAdapter(activity, listData)

        recyclerView.layoutManager = gridLayoutManager
        var itemDecoration: GridItemDecoration? = GridItemDecoration(RecyclerView.VERTICAL)
        // Dimension resources are converted to pixels and truncated by toInt; each builder call
        // returns a nullable decoration, hence the safe-call chain.
        itemDecoration?.dividerHeight(
            resources.getDimension(R.dimen.dp_26).toInt(),
            resources.getDimension(R.dimen.dp_1).toInt()
        )
            ?.dividerColor(resources.getColor(R.color.white), resources.getColor(R.color.white))
            ?.dividerRowAndColHeight(
                resources.getDimension(R.dimen.dp_12).toInt(),
                resources.getDimension(R.dimen.dp_12).toInt()
            )
            ?.drawFirstRowBefore(false, resources.getColor(R.color.red))
            ?.drawLastRowAfter(false, resources.getColor(R.color.yellow))
        recyclerView.addItemDecoration(itemDecoration!!)
        recyclerView.adapter = santronItemAdapter

        // The grid position is passed straight through as the page index, so cell n opens page n.
        santronItemAdapter.setOnItemClickListener(object : SantronItemAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {

                (this@MyScantronItemFragment.activity as AnswerQuestionsActivity).setCurrentFragment(
                    position
                )
            }
        })
    }

    private fun setAllRuest() {
        val answerQuestionsActivity = activity as AnswerQuestionsActivity
        Log.e("mst", "mst  == ${answerQuestionsActivity.requesJsonStr}")

        val listReques =
            jsonArrayToStr(answerQuestionsActivity.jsonArray)
        // The grid shows the activity's allQuests list, the same records the question pages read
        // their choices from.
        santronItemAdapter.setData(answerQuestionsActivity.allQuests)
    }


    /**
     * Elements that throw JSONException are skipped, so the result can be shorter than the array;
     * a null array gives an empty list.
     */
    private fun jsonArrayToStr(array: JSONArray?): List<String> {
        val list = ArrayList<String>()
        if (array != null) {
            for (i in 0 until array.length()) {
                try {
                    list.add(array.getString(i))
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }
        return list
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.rl_bottom_id -> {
                val answerQuestionsActivity = activity as AnswerQuestionsActivity
                Log.e("mst", "mst  == ${answerQuestionsActivity.requesJsonStr}")
                Log.e("listReques", "listReques  == ${answerQuestionsActivity.allQuests}")
                val jsonStr = getAnsJson(answerQuestionsActivity)
                // Kept in a field because onDataLoadFinish passes it to the result screen.
                eid = answerQuestionsActivity.eid
                postExamData(eid, jsonStr)
            }
        }
    }

    /**
     * Each array element becomes a key ans[i], e.g. ["1","","3"] gives an object with ans[0] "1",
     * ans[1] "" and ans[2] "3"; an empty array gives "{}".
     */
    private fun getAnsJson(answerQuestionsActivity: AnswerQuestionsActivity): String {
        val jsonArray = answerQuestionsActivity.jsonArray
        val ansJson = JSONObject()
        for (i in 0 until jsonArray.length()) {
            try {
                ansJson.put("ans[$i]", jsonArray.get(i))
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        Log.e("mjb", "mjb  == $ansJson")
        return ansJson.toString()
    }

    override fun onPause() {
        super.onPause()
    }

    private fun postExamData(eid: String, ans: String) {
        this.viewModel.postExamData(eid, ans)
    }

    override fun onDataLoadFinish(bean: PostexamBean?) {
        // The result screen receives the eid saved in onClick; the activity then removes its
        // question fragments and stops its counter.
        val answerQuestionsActivity = (activity as AnswerQuestionsActivity?)
        TrainingresultActivity.start(answerQuestionsActivity, eid)
        answerQuestionsActivity!!.onDestroyAllFragment()
        answerQuestionsActivity.stopCounter()
        onDestroyView()
        this.onDestroy()
    }

    /**
     * Only shows the message; nothing is torn down, so the bottom bar can be tapped to submit
     * again.
     */
    override fun onDataLoadFail(errorMsg: String?) {
        ToastUtil.show(activity, errorMsg)
    }

    override fun showLoading() {
    }

    override fun showContent() {
    }

    override fun showFailure(msg: String?) {
    }

    override fun showEmpty() {
    }
}
