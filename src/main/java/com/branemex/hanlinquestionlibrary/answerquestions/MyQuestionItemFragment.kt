/*
 * Shows one exam question as a page of AnswerQuestionsActivity: the numbered question HTML in a
 * WebView and its options in a RecyclerView. In answer-review mode it also shows a panel with the
 * verdict, the correct and chosen letters, and an analysis loaded through GetExAmanzViewModel.
 * lazyInit reads the position and ListBean from the arguments and binds the views. It then builds
 * the option list, restores the stored choice, fills the review panel and finally requests the
 * analysis, each step needing the adapter or view model made before it. Option clicks go to the
 * activity, which holds the answers for all pages and picks the page shown.
 */
package com.branemex.hanlinquestionlibrary.answerquestions

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jaldavan.base.utils.ToastUtil
import com.branemex.hanlinquestionlibrary.R
import com.branemex.hanlinquestionlibrary.answerquestions.viewmodel.GetExAmanzViewModel
import com.branemex.hanlinquestionlibrary.bean.ExAmanzBean
import com.branemex.hanlinquestionlibrary.bean.ExamBean
import com.branemex.hanlinquestionlibrary.bean.MyExamBean
import com.branemex.hanlinquestionlibrary.bean.requestbean.RequestAnsBean
import com.branemex.hanlinquestionlibrary.view.decoration.RecycleViewDivider

/**
 * Argument key for the question's zero-based position; newInstance below writes the same "text"
 * key literally, and MyScantronItemFragment uses this constant.
 */
const val ARG_STR = "text"

/**
 * Every method that reaches the activity casts it to AnswerQuestionsActivity, so hosting this
 * fragment anywhere else throws ClassCastException.
 */
class MyQuestionItemFragment : LazyFragment(),IGetExAmanzView{
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_myquestionitem_layout, container, false)
    }
    /**
     * One-based question number as text, e.g. argument "0" gives "1".
     */
    private var mIndex:String = ""
    lateinit var listBean: ExamBean.ListBean
    lateinit var webView: WebView
    lateinit var questionitemAdapter: QuestionitemAdapter
    lateinit var recyclerView:RecyclerView
    private lateinit var llexplanid:LinearLayout
    private lateinit var tvanswer:TextView
    private lateinit var tvNoId:TextView
    private lateinit var tvNoteId:TextView
    private lateinit var viewModel:GetExAmanzViewModel

    companion object{
        /**
         * text is the zero-based position as a decimal string and esBean is stored as a Parcelable
         * under "mbean"; the tag is the class name plus text, e.g. "MyQuestionItemFragment2" for
         * "2".
         */
        fun newInstance(text: String, esBean: ExamBean.ListBean ): MyQuestionItemFragment {
            val fragment = MyQuestionItemFragment()
            val argument = Bundle()
            argument.putParcelable("mbean",esBean)
            argument.putString("text",text)
            fragment.arguments = argument
            fragment.TAG = fragment.javaClass.simpleName + text
            return fragment
        }
    }


    /**
     * Uses requireView throughout, so it must only run after onCreateView has inflated the layout.
     */
    override fun lazyInit() {
        arguments?.run {
            if (containsKey("text")){
            }
        }
        // Both the !! and toInt throw if the "text" argument is missing or not an integer.
        mIndex = (arguments?.getString("text")!!.toInt()+1).toString()
        listBean = arguments?.getParcelable("mbean")!!

        webView = requireView().findViewById(R.id.wv_id)
        // A transparent background lets the layout background show behind the question text.
        webView.setBackgroundColor(Color.TRANSPARENT)
        llexplanid = requireView().findViewById(R.id.ll_explan_id)
        tvanswer = requireView().findViewById(R.id.tv_answer_id)
        tvNoId = requireView().findViewById(R.id.tv_no_id)
        tvNoteId = requireView().findViewById(R.id.tv_note_id)

        var catename:String ?
        var content:String ?
        catename = listBean.getCatename()
        content = listBean.getContent()

        val spanned = Html.fromHtml("( $catename ) $content")
        val builder = SpannableStringBuilder(spanned)
        if (catename != null) {
            builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_3D81EE)),  0, catename.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                   }

        // The WebView gets its own heading built from plain strings; with mIndex "3" it starts "3
        // . ( catename ) " and the content HTML follows unchanged.
        val questionHtml = StringBuilder()
        if (!mIndex.equals("")) {
            questionHtml.append("$mIndex . ( $catename ) ")
        } else {
            questionHtml.append("( $catename ) ")
        }
        questionHtml.append(content)
        // A plain WebViewClient makes link navigation load inside this WebView instead of being
        // handed to another app.
        webView.webViewClient = WebViewClient()
        // With a null base URL the page is loaded as about:blank, so relative links in the content
        // have no base to resolve against.
        webView.loadDataWithBaseURL(null, questionHtml.toString(), "text/html", "utf-8", null)

        recyclerView = requireView().findViewById(R.id.rv_questionoption_id)
        initRecyclerView()
        // setCheckQuestion and setAnsCheck use questionitemAdapter, so they must follow
        // initRecyclerView; getMyExAmanz likewise needs the view model from initViewModel.
        setCheckQuestion()
        setAnsCheck()
        //请求一个Viewmodel来请求答案解析数据和解析出来数据
        initViewModel()
        getMyExAmanz()
    }

    fun initRecyclerView(){
        questionitemAdapter = QuestionitemAdapter(activity,listBean)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(RecycleViewDivider(activity,LinearLayoutManager.VERTICAL,60,resources.getColor(R.color.color_f8f8f8)))
        recyclerView.adapter = questionitemAdapter

        //给Activity传递是否选中
        questionitemAdapter.setOnItemClickListener(object :QuestionitemAdapter.OnItemClickListener{
            // position is the option's index in the list; it is sent to the activity as a string
            // both as the request answer and as the current question's choice.
            override fun onItemClick(view: View, position: Int) {
                questionitemAdapter.setItemCheck(position)
                val activity = (activity as AnswerQuestionsActivity)
                activity.setRequestStr("$position")
                activity.setCurrentQuests("$position")
                //未在查看答案时，点击选项后跳到下一题
                if (!activity.getIsAnswer()){
                    var index = activity.getCurrentIndex()
                    val count = activity.getAllFragmentCount()
                    if (index < count-1){
                        index++
                        activity.setCurrentFragment(index)
                    }
                }
            }
        })
    }

    //查询出当前题已选的答案并设置选中
    fun setCheckQuestion() {
        // Looks up the saved answer for the activity's current index, not mIndex, so it reflects
        // whichever page the activity reports as current when this runs.
        val currentIndex = (activity as AnswerQuestionsActivity).getCurrentIndex()
        val allQuests: List<RequestAnsBean> = (activity as AnswerQuestionsActivity).getAllQuests()
      val count = allQuests.size
        if (count >= 0){
            for (i in 0 until count){
                val requestAnsBean = allQuests[i]
                // Only the first record matching the index is used; an ans of "0" to "6" checks
                // that option, and any other value ends the search with nothing checked.
                if (currentIndex == requestAnsBean.getCurrent()){
                    val ans: String = requestAnsBean.getAns()
                    if (ans == "0"){
                        questionitemAdapter.setItemCheck(0)
                        break
                    }else if (ans == "1"){
                        questionitemAdapter.setItemCheck(1)
                        break
                    }else if (ans == "2"){
                        questionitemAdapter.setItemCheck(2)
                        break
                    }else if (ans == "3"){
                        questionitemAdapter.setItemCheck(3)
                        break
                    }else if (ans == "4"){
                        questionitemAdapter.setItemCheck(4)
                        break
                    }else if (ans == "5"){
                        questionitemAdapter.setItemCheck(5)
                        break
                    }else if (ans == "6"){
                        questionitemAdapter.setItemCheck(6)
                        break
                    }
                    break
                }
            }
        }

    }

    /**
     * The explanation panel is shown only in review mode and hidden otherwise; the verdict and
     * note are cleared first, so a correct value other than 0 or 1 leaves them blank.
     */
    private fun setAnsCheck(){
        val activity = (activity as AnswerQuestionsActivity)
        activity.getMPosition()
        val isAnswer = activity.getIsAnswer()
        if (isAnswer){
            val elistData = activity.getElistData()
            questionitemAdapter.setAnswer(isAnswer, elistData!!)
            llexplanid.visibility = View.VISIBLE

            tvNoId.setText("")
            tvNoteId.setText("")
            if (elistData != null){
                val correct = elistData!!.getCorrect()
                val answers = elistData!!.getAnswers()
                var answer = ""
                // answers 0 to 3 map to letters A to D; any other value leaves the letter empty.
                if (answers == 0){
                    answer = "A"
                }else if (answers == 1){
                    answer = "B"
                }else if(answers == 2){
                    answer = "C"
                }else if (answers == 3){
                    answer = "D"
                }

                // correct 1 means answered right; 0 means wrong or unanswered, told apart by
                // whether useranswers is an empty string.
                if (correct == 1){
                    tvNoId.setTextColor(resources.getColor(R.color.color_3f3f3f))
                    tvNoId.setText("回答正确")
                    tvNoteId.setText("正确答案 ：$answer")
                }else if (correct == 0){
                    val useranswers: String = elistData!!.getUseranswers()
                    if (useranswers == ""){
                        tvNoId.setTextColor(resources.getColor(R.color.colorCancel))
                        tvNoId.setText("未作答")
                        tvNoteId.setText("正确答案 ：$answer")
                    }else{
                        tvNoId.setTextColor(resources.getColor(R.color.colorCancel))
                        tvNoId.setText("回答错误")

                        var useranswer = ""
                        val userAnswers: String = elistData!!.getUseranswers()
                        // Same 0 to 3 to A to D mapping for the user's answer, held as a string;
                        // e.g. answers 2 and useranswers "0" give "正确答案 ：C   你的答案 ： A".
                        when(userAnswers){
                            "0"->{
                                useranswer ="A"
                            }
                            "1"->{
                                useranswer ="B"
                            }
                            "2"->{
                                useranswer ="C"
                            }
                            "3"->{
                                useranswer ="D"
                            }
                        }
                        tvNoteId.setText("正确答案 ：$answer   你的答案 ： $useranswer")
                    }
                }
            }

            }else{
           llexplanid.visibility = View.GONE
        }

    }

    private fun initViewModel() {
        // Scoped to the activity, so every page of that activity gets the same GetExAmanzViewModel
        // instance; this page then registers itself as its view.
        viewModel = ViewModelProviders.of(activity as AnswerQuestionsActivity).get(GetExAmanzViewModel::class.java)
        viewModel.initModel()
        viewModel.setIGetExAmanzView(this)
    }

    /**
     * 获取本题的答案解析
     */
    private fun getMyExAmanz() {
        // Requests only in review mode, using the activity's exam id; the question id falls back
        // to "" when the ElistBean has no id.
        val activity = (activity as AnswerQuestionsActivity)
        val isAnswer = activity.getIsAnswer()
        if (isAnswer){
            val examEid: String = activity.getEid()
            val elistData: MyExamBean.ElistBean = activity.getElistData()
            var qid = ""
            if (elistData != null){
                if (elistData!!.getId() != null ){
                    qid = elistData!!.getId()!!
                }
            }
                viewModel.getMyExamData(examEid,qid)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Puts placeholder text in the analysis view and also shows a toast.
     */
    override fun showEmpty() {
        tvanswer.setText("答案暂无数据")
        ToastUtil.show(activity as Context,"数据为空")
    }

    override fun showContent() {
    }

    override fun showLoading() {
    }

    override fun showFailure(message: String?) {
        ToastUtil.show(activity as Context,message)
    }

    /**
     * The analysis arrives as HTML and is parsed into styled text; a null bean shows the same
     * placeholder as showEmpty.
     */
    override fun onDataLoadFinish(examBean: ExAmanzBean?) {
        if (examBean != null){
            val spanned = Html.fromHtml(examBean.getAnalyze())
            val builder = SpannableStringBuilder(spanned)
            tvanswer.setText(builder)
        }else{
            tvanswer.setText("答案暂无数据")
        }
    }

    override fun onDataLoadFail(prompt: String?) {
        ToastUtil.show(activity as Context,prompt)
    }

}
