/*
 * A lazily loaded page that shows, for one video category passed in its arguments, a left list of
 * groups and a right two-column grid of books for the selected group. Tapping a book opens
 * VideoListActivity with that book's id and name. lazyInit reads the category bean, builds both
 * lists, registers this page with two page-scoped ViewModels and requests the group list by the
 * category's sid. The ViewModels answer through the IGetpublistView and ISmallTypeView callbacks,
 * which fill the adapters and end the refresh layouts' refresh or load-more states. The isFirst
 * flag decides whether onResume repeats the group request.
 */
package com.branemex.hanlinquestionlibrary.video

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jaldavan.base.utils.ToastUtil
import com.branemex.hanlinquestionlibrary.R
import com.branemex.hanlinquestionlibrary.answerquestions.LazyFragment
import com.branemex.hanlinquestionlibrary.bean.GetTextbookBean
import com.branemex.hanlinquestionlibrary.bean.SamllTypeVideoBean
import com.branemex.hanlinquestionlibrary.bean.VideoSortBean
import com.branemex.hanlinquestionlibrary.teachingmaterial.IGetpublistView
import com.branemex.hanlinquestionlibrary.video.viewmodel.SmallTypeVideoViewModel
import com.branemex.hanlinquestionlibrary.video.viewmodel.VideoGetpublistViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @describe 自定义内容视图，使用懒加载Fragment
 */
class MyVideoItemFragment : LazyFragment(), ISmallTypeView, IGetpublistView {
    private lateinit var noRelativeLayout: RelativeLayout
    /**
     * Index of the selected left group, kept across reloads so a new group list reselects the same
     * group while it is still in range.
     */
    private var leftPosition = 0

    // 视频列表布局
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private var recyclerView: RecyclerView? = null
    private lateinit var viewModel: SmallTypeVideoViewModel
    private lateinit var publistViewModel: VideoGetpublistViewModel

    /**
     * 数据页数
     */
    private var p = 1
    private var videoAdapter: VideoAdapter? = null
    /**
     * Stays true until the first non-null group list arrives, so onResume does not repeat the
     * request lazyInit already made.
     */
    private var isFirst = true

    // 左边列表
    private var leftSubjectAdapter: LeftSubjectAdapter? = null

    /**
     * Starts empty and is replaced by each group list; the left click listener reads it to fill
     * the book grid.
     */
    private var mdlist: List<GetTextbookBean.DlistBean> = ArrayList()

    // 右边列表
    private var bookRvAdapter: BookRvAdapter? = null
    private lateinit var recyclerViewBook: RecyclerView
    private lateinit var smartRefreshLayoutBook: SmartRefreshLayout

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_video_item_layout, container, false)
    }

    // 案例视频参数
    private lateinit var videoSortBean: VideoSortBean.DlistBean

    // 查询视频时传入的年级参数
    private var classNub = 0



    override fun lazyInit() {
        if (arguments?.containsKey("text") == true) {
        }
        // The !! throws if "videoBean" is missing; newInstance always puts it.
        videoSortBean = this.arguments?.getParcelable<VideoSortBean.DlistBean>("videoBean")!!
        // Paging restarts from page 1 on every full load.
        p = 1
        // The views and adapters must exist before getPublist, because its reply uses
        // leftSubjectAdapter, bookRvAdapter and the lateinit layouts.
        initLeftRecyclerView()
        initBookReRecyclerView()
        initViewModel()
        getPublist()
    }

    override fun onResume() {
        super.onResume()
        // Reloads only after a first successful group list; a new left adapter is built, while the
        // book grid keeps its adapter and is refilled by the reply.
        if (!isFirst) {
            Log.e(TAG, "MyVideo onResume===============================")
            p = 1
            initLeftRecyclerView()
            initViewModel()
            getPublist()
        }
    }

    private fun initViewModel() {
        // Both ViewModels are scoped to this page, so each page's replies come back to it alone.
        viewModel = ViewModelProviders.of(this)[SmallTypeVideoViewModel::class.java]
        // Repeated calls from onResume get the same ViewModel instances back and register this
        // page on them again.
        viewModel.initModel()
        viewModel.setISmallTypeView(this)

        publistViewModel = ViewModelProviders.of(this)[VideoGetpublistViewModel::class.java]
        publistViewModel.initModel()
        publistViewModel.setiGetpublistView(this)

    }

    ////////////////////////////////下边是右边视频///////////////////////////////////////
    private fun getSmallTypeVideos() {
        // Asks for page p of videos for the category sid and grade classNub, which stays 0 here.
        viewModel.getSmallTypevideos(videoSortBean.sid, p, classNub)
    }

    override fun showLoading() {}
    override fun showFailure(message: String?) {
        ToastUtil.show(activity, message)
    }

    override fun showEmpty() {}
    override fun onLoadMoreFailure(message: String?) {
        // Marks load-more as failed so the footer can be pulled again.
        smartRefreshLayout.finishLoadMore(false)
    }

    override fun onLoadMoreEmpty() {
        smartRefreshLayout.finishLoadMoreWithNoMoreData()
    }

    /**
     * isFirstPage picks replace or append: the first page replaces the list and ends
     * pull-to-refresh, and a later page appends and ends load-more.
     */
    override fun onDataLoadFinish(data: SamllTypeVideoBean?, isFirstPage: Boolean) {
        if (isFirstPage) {
            videoAdapter!!.setNewData(data!!.vlist)
            smartRefreshLayout.finishRefresh(true)
        } else {
            videoAdapter!!.addData(data!!.vlist)
            smartRefreshLayout.finishLoadMore(true)
        }
    }

    /**
     * Clears the video list and ends both the refresh and the load-more states before showing the
     * message.
     */
    override fun onDataLoadEmpty(msg: String?) {
        videoAdapter!!.setNewData(ArrayList())
        smartRefreshLayout.finishRefresh()
        smartRefreshLayout.finishLoadMore(false)
        ToastUtil.show(activity, msg)
    }

    override fun showContent() {}

    ////////////////////////////////下边是左边书籍///////////////////////////////////////
    // 左边列表
    private fun initLeftRecyclerView() {
        // The !! throws if this runs before the fragment's view exists.
        val recyclerView = view?.findViewById<RecyclerView>(R.id.item_list)!!
        leftSubjectAdapter = LeftSubjectAdapter(context)
        recyclerView.adapter = leftSubjectAdapter
        leftSubjectAdapter!!.setOnItemClickListener(object : LeftSubjectAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                // Stored so that a later reload keeps this selection.
                leftPosition = position
                leftSubjectAdapter!!.setSelect(position)
                setBookAdapterData(position, mdlist)
            }
        })
    }

    private fun getPublist() {
        publistViewModel.getPublist(videoSortBean.sid)
    }

    /**
     * A null reply is ignored and leaves isFirst true, so the next onResume still skips reloading.
     */
    override fun onDataLoadFinish(data: GetTextbookBean?) {
        if (data != null) {
            isFirst = false

            mdlist = data.dlist
            leftSubjectAdapter!!.setSubData(mdlist)
            // If the old selection is out of range, for example leftPosition 3 with only 2 new
            // groups, group 0 is shown instead; leftPosition itself is not reset.
            if (mdlist.size > leftPosition) {
                leftSubjectAdapter!!.setSelect(leftPosition)
                setBookAdapterData(leftPosition, mdlist)
            } else {
                leftSubjectAdapter!!.setSelect(0)
                setBookAdapterData(0, mdlist)
            }
        }
    }


    // 右边列表
    private fun initBookReRecyclerView() {
        noRelativeLayout = view?.findViewById<RelativeLayout>(R.id.rl_nodata_id)!!

        smartRefreshLayoutBook = view?.findViewById<SmartRefreshLayout>(R.id.book_refreshLayout_id)!!
        recyclerViewBook = view?.findViewById<RecyclerView>(R.id.rv_book_id)!!
        bookRvAdapter = BookRvAdapter(context)
        // Two columns, scrolling vertically.
        val gridLayoutManager = GridLayoutManager(context, 2)
        gridLayoutManager.orientation = GridLayoutManager.VERTICAL
        recyclerViewBook.setLayoutManager(gridLayoutManager)
        recyclerViewBook.setAdapter(bookRvAdapter)
        bookRvAdapter!!.setOnItemClickListener(object : BookRvAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                val bookListBean: GetTextbookBean.DlistBean.BooklistBean = bookRvAdapter!!.getItemData(position)
                val id = bookListBean.id
                val bkname: String = bookListBean.bkname
                VideoListActivity.start(activity, id, bkname)
            }

        })


    }

    private fun setBookAdapterData(position: Int, mdlist: List<GetTextbookBean.DlistBean>?) {
        // If the list holds a group at this position and it has books, the grid is shown; if that
        // group's booklist is null or empty, the grid is emptied and the no-data view shown; if
        // there is no such position or the list is null, the adapter is cleared and the no-data
        // view shown.
        if (mdlist != null && mdlist.size > position) {
            val dlistBean = mdlist[position]
            if (dlistBean.booklist != null && dlistBean.booklist.size > 0) {
                smartRefreshLayoutBook.visibility = View.VISIBLE
                noRelativeLayout.visibility = View.GONE
                bookRvAdapter!!.setData(dlistBean.booklist)
            } else {
                bookRvAdapter!!.setData(ArrayList())
                smartRefreshLayoutBook.visibility = View.GONE
                noRelativeLayout.visibility = View.VISIBLE
            }
        } else {
            bookRvAdapter!!.clearData()
            smartRefreshLayoutBook.visibility = View.GONE
            noRelativeLayout.visibility = View.VISIBLE
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the flag so onResume does not reload until a new group list arrives.
        isFirst = true
    }

    companion object {
        /**
         * TAG is the class's simple name followed by text, so each page logs under its own tag in
         * onResume.
         */
        fun newInstance(text: String, videoSortBean: VideoSortBean.DlistBean): MyVideoItemFragment {
            val fragment = MyVideoItemFragment()
            val bundle = Bundle()
            bundle.putParcelable("videoBean", videoSortBean)
            bundle.putString("text", text)
            fragment.setArguments(bundle)
            fragment.TAG = fragment.javaClass.simpleName + text
            return fragment
        }

    }


}
