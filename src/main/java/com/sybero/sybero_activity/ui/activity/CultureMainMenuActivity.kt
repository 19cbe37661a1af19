/*
 * Culture section main menu. It shows a banner, a short list of culture projects and a grid of
 * review items, and refreshes them with a swipe. Requests go through CultureMainViewModel. Results
 * come back through its bannerData, projectData and reviewData LiveData, which feed the banner and
 * the two BaseQuickAdapter lists. Clicks on headers, banner entries and list items open the list
 * or detail screens, passing ids or content as intent extras.
 */
package com.sybero.sybero_activity.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sybero.pbd_common.utils.GlideUtils
import com.sybero.pbd_common.vm.BaseMvvmActivity
import com.sybero.pbd_common.weight.recycler.SpacesItemDecoration
import com.sybero.sybero_activity.R
import com.sybero.sybero_activity.adapter.CultureProjectListAdapter
import com.sybero.sybero_activity.adapter.CultureReviewGridAdapter
import com.sybero.sybero_activity.bean.CultureMainTopMainBannerBean
import com.sybero.sybero_activity.bean.CultureProjectBean
import com.sybero.sybero_activity.bean.CultureReviewBean
import com.sybero.sybero_activity.bean.Request.CultureRequestPageBean
import com.sybero.sybero_activity.databinding.CultureMainMenuActivityBinding
import com.sybero.sybero_activity.vm.CultureMainViewModel
import com.sybero.sybero_utils.util.DensityUtils

/**
 * Desc: 文化板块一级主菜单
 */
@Route(path = "/culture/CultureMainMenuActivity")
class CultureMainMenuActivity : BaseMvvmActivity<CultureMainMenuActivityBinding, CultureMainViewModel>(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.OnItemClickListener,BaseQuickAdapter.OnItemChildClickListener {
    override fun setLayoutId(): Int = R.layout.activity_culture_main

    override fun startNewStatusBar(): Boolean = true
    /**
     * The two request beans live for the whole screen and are reused on every refresh. Project
     * requests and review requests page separately.
     */
    private var paramsProject: CultureRequestPageBean = CultureRequestPageBean()
    private var paramsActivity: CultureRequestPageBean = CultureRequestPageBean()


    /**
     * Projects are requested 5 per page and reviews 4 per page. Both always start at page "1".
     */
    override fun initDate() {
        super.initDate()
        setCanImm(true)
        paramsProject.current = "1"
        paramsProject.size = "5"

        paramsActivity.current = "1"
        paramsActivity.size = "4"
    }

    /**
     * The projectData and reviewData observers call the lateinit adapters. initAdapter must
     * therefore have run before either LiveData delivers a value.
     */
    override fun initView() {
        super.initView()
        bindObserver()
        initSwipe()
        initBanner()
        initAdapter()
        getBannerData()
        initListener()
    }

    private fun initAdapter() {
        //文化活动列表
        projectAdapter = CultureProjectListAdapter()
        projectAdapter.bindToRecyclerView(mBinding.projectRecycler)
        projectAdapter.onItemChildClickListener = this
        mBinding.projectRecycler.adapter = projectAdapter

        //资源宣讲网格
        reviewAdapter = CultureReviewGridAdapter()
        reviewAdapter.bindToRecyclerView(mBinding.reviewRecycler)
        reviewAdapter.onItemClickListener = this
        mBinding.reviewRecycler.adapter = reviewAdapter
        val dp10 = DensityUtils.dp2px(this, 10f)
        mBinding.reviewRecycler.addItemDecoration(SpacesItemDecoration(0,dp10,dp10,0))
    }

    private fun initSwipe() {
        mBinding.swipeRefreshLayout.setOnRefreshListener(this)
        mBinding.swipeRefreshLayout.setColorSchemeResources(
            R.color.refresh_progress_1,
            R.color.refresh_progress_2,
            R.color.refresh_progress_3
        )
    }

    private fun initListener() {
        mBinding.cultureProject.setOnClickListener(this)
        mBinding.cultureReview.setOnClickListener(this)
        mBinding.cultureProjectMore.setOnClickListener(this)
        mBinding.cultureReviewMore.setOnClickListener(this)


        // Posting defers the first load of both lists to the view's message queue, so it runs
        // after initView returns. A swipe later calls the same onRefresh.
        mBinding.swipeRefreshLayout.post {
            onRefresh()
        }
    }

    private lateinit var projectAdapter: CultureProjectListAdapter
    private lateinit var reviewAdapter: CultureReviewGridAdapter

    /**
     * The result comes back asynchronously through the bannerData observer, not as a return value.
     */
    private fun getBannerData() {
        mViewModel.getTopBannerData()
    }

    private fun initBanner() {
        // Only CultureMainTopMainBannerBean entries react. appJumpTarget "1" opens project detail
        // and "2" opens review detail, with appJumpTo passed as "id". Any other target does
        // nothing.
        mBinding.banner.setOnItemClickListener { _, data, _, _ ->
            if (data is CultureMainTopMainBannerBean) {
                if (data.appJumpTarget == "1"){
                    //跳转详情
                    val intent = Intent(this, CultureProjectDetailActivity::class.java)
                    intent.putExtra("id", data.appJumpTo)
                    startActivity(intent)
                }else if (data.appJumpTarget == "2"){
                    //跳转详情
                    val intent = Intent(this, CultureReviewDetailActivity::class.java)
                    intent.putExtra("id", data.appJumpTo)
                    startActivity(intent)
                }
            }
        }
        // The banner's item view is cast to ImageView. Glide loads the image with a corner of 14
        // and uses the default banner mipmap while loading and on error.
        mBinding.banner.loadImage { _, data, viewHolder, _ ->
            if (data is CultureMainTopMainBannerBean) {
                GlideUtils.with(this).corner(14).placeholder(R.mipmap.common_load_banner_default).error(R.mipmap.common_load_banner_default).load(data.imageUrl)
                    .into(viewHolder as ImageView).create()
            }
        }
    }


    private fun bindObserver() {
        // Auto-scrolling is enabled only when there is more than one banner. For example, with 1
        // item setAutoPlayAble(false) applies even though startAutoPlay is still called.
        mViewModel.bannerData.observe(this, Observer {
            mBinding.banner.setBannerData(it)
            mBinding.banner.setAutoPlayAble(it.size > 1)
            mBinding.banner.startAutoPlay()
        })
        // Any emission stops the refresh spinner, including an empty one. Both observers do this,
        // so whichever of the two responses arrives first ends the spinner. An empty list hides
        // the section line but does not clear the adapter's existing data.
        mViewModel.projectData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it.size != 0) {
                mBinding.recommendLine.visibility = View.VISIBLE
                projectAdapter.setNewData(it)
            } else {
                mBinding.recommendLine.visibility = View.GONE
            }
        }
        mViewModel.reviewData.observe(this) {
            mBinding.swipeRefreshLayout.isRefreshing = false
            if (it.size != 0) {
                mBinding.newInfoLine.visibility = View.VISIBLE
                reviewAdapter.setNewData(it)
            } else {
                mBinding.newInfoLine.visibility = View.GONE
            }
        }
    }

    /**
     * Auto-play follows visibility. It restarts in onResume and stops in onPause and onDestroy.
     */
    override fun onResume() {
        super.onResume()
        mBinding.banner.startAutoPlay()
    }

    override fun onPause() {
        super.onPause()
        mBinding.banner.stopAutoPlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding.banner.stopAutoPlay()
    }


    /**
     * A section header and its "more" link open the same list screen.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.culture_project -> {
                startActivity(Intent(this, CultureProjectListActivity::class.java))
            }
            R.id.culture_review -> {
                startActivity(Intent(this, CultureReviewListActivity::class.java))
            }
            R.id.culture_project_more -> {
                startActivity(Intent(this, CultureProjectListActivity::class.java))
            }
            R.id.culture_review_more -> {
                startActivity(Intent(this, CultureReviewListActivity::class.java))
            }
        }
    }

    /**
     * Both lists are re-requested with the unchanged page beans, so a refresh always reloads page
     * 1.
     */
    override fun onRefresh() {
        mViewModel.getCultureProjectData(paramsProject)
        mViewModel.getCultureReviewData(paramsActivity)
    }

    /**
     * Only the review grid registers as item-click listener. It passes the article text and title
     * rather than an id, unlike the banner path, which passes only "id".
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when(adapter){
            is CultureReviewGridAdapter -> {
                //资源宣讲列表——item点击
                val item = adapter.data[position] as CultureReviewBean
                val intent = Intent(this, CultureReviewDetailActivity::class.java)
                intent.putExtra("content",item.article)
                intent.putExtra("title",item.title)
                startActivity(intent)
            }
        }
    }

    /**
     * This fires for child views that the project adapter registers as clickable, not for
     * whole-row clicks. It passes title, content and id to the detail screen.
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when(adapter){
            is CultureProjectListAdapter -> {
                //文化活动item点击
                val item = adapter.data[position] as CultureProjectBean
                //跳转详情
                val intent = Intent(this, CultureProjectDetailActivity::class.java)
                intent.putExtra("title", item.title)
                intent.putExtra("content", item.content)
                intent.putExtra("id", item.id)
                startActivity(intent)
            }
        }
    }

}
