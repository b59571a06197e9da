/*
 * Builds a document list screen: a vertical RecyclerView with row dividers inside a
 * pull-to-refresh layout, and a view model scoped to the activity. A button logs storage paths and
 * then requests MANAGE_EXTERNAL_STORAGE through XXPermissions. Each permission result is shown as
 * a toast. After a permanent denial the app's permission settings page opens, and onActivityResult
 * checks the grant again on return.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.DocUrlBean;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityGkdocsLayoutBinding;
import com.branemex.hanlinquestionlibrary.gkzt.viewmodel.GKDocsListViewModel;
import com.branemex.hanlinquestionlibrary.utils.FileUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class GKDocsActivity extends MvvmBaseActivity<ActivityGkdocsLayoutBinding, GKDocsListViewModel>
        implements View.OnClickListener,IGKDocsListView {
    private GKDocsListAdapter gkDocsListAdapter;
    /**
     * Page number: onMyRefresh resets it to 1 and onMyLoadMore adds one, so two load-mores after a
     * refresh give 1, then 2, then 3.
     */
    private int p = 1;
    private int year;
    private int sid;

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gkdocs_layout;
    }

    @Override
    protected GKDocsListViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the view model to this activity, so the same instance
        // is returned after a configuration change.
        return ViewModelProviders.of(this).get(GKDocsListViewModel.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helpers use viewDataBinding, so they run after super.onCreate.
        initView();
        initRecyclerView();
    }



    public static void start(Context context){
        Intent intent = new Intent();
        intent.setClass(context,GKDocsActivity.class);
        context.startActivity(intent);
    }

    private void initView() {
        viewDataBinding.butRwId.setOnClickListener(this);
    }

    private void initRecyclerView() {
        gkDocsListAdapter = new GKDocsListAdapter(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL); //竖向
        viewDataBinding.rvDoclistId.setLayoutManager(layoutManager);
        // A vertical DividerItemDecoration draws a line between consecutive rows.
        viewDataBinding.rvDoclistId.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        viewDataBinding.rvDoclistId.setAdapter(gkDocsListAdapter);

        gkDocsListAdapter.setOnItemClickListener(new GKDocsListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                gkDocsListAdapter.getItemData(position);
            }
        });

        // The classic header and footer supply the pull-down and pull-up indicators; load-more is
        // switched on so the footer can be pulled.
        viewDataBinding.refreshLayoutId.setRefreshHeader(new ClassicsHeader(this)); // 自定义头部
        viewDataBinding.refreshLayoutId.setEnableLoadMore(true);
        viewDataBinding.refreshLayoutId.setRefreshFooter(new ClassicsFooter(this)); // 自定义底部

        viewDataBinding.refreshLayoutId.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
            }
        });
        viewDataBinding.refreshLayoutId.setOnLoadMoreListener(refreshLayout -> {
        });
        // The refresh layout is registered as the load-state target before showLoading, which acts
        // on it.
        setLoadSir(viewDataBinding.refreshLayoutId);
        showLoading();
    }

    private void onMyRefresh(){
        p = 1;
    }

    private void onMyLoadMore(){
        p += 1;
    }

    private void getGKDocs(){

    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onLoadMoreEmpty() {

    }

    @Override
    public void onLoadMoreFailure(String result) {

    }

    @Override
    public void onDataLoadFinish(GkDocsBean t, boolean isRefresh) {
    }

    @Override
    public void onDataLoadFinishhl(DocUrlBean t) {
    }

    @Override
    public void onLoadFailhl(String result) {
    }

    private void initPermissions(){
        // all in onGranted is true only when every requested permission was granted; never in
        // onDenied is true when the user chose not to be asked again.
        XXPermissions.with(this)
                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ToastUtil.show(GKDocsActivity.this,"onGranted 获取存储权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (never) {
                            ToastUtil.show(GKDocsActivity.this,"onDenied 被永久拒绝授权，请手动授予存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(GKDocsActivity.this, permissions);
                        } else {
                            ToastUtil.show(GKDocsActivity.this,"onDenied 获取存储权限失败");
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This is the request code the permission settings page is opened with. On
        // return, the grant is read again from XXPermissions rather than taken from resultCode.
        if (requestCode == XXPermissions.REQUEST_CODE) {
            // 检查某个权限是否被授予
            if (XXPermissions.isGranted(this, Permission.MANAGE_EXTERNAL_STORAGE)) {
                // The result code is ignored; only the live grant state decides which toast is
                // shown.
                ToastUtil.show(GKDocsActivity.this,"onActivityResult 获取存储权限成功");
            }else {
                ToastUtil.show(GKDocsActivity.this,"onActivityResult 用户没有在权限设置页授予权限");
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.but_rw_id) {
            // listPath runs first and does not wait for the permission request, so the logs show
            // storage as it is at the moment of the click.
            listPath();

            initPermissions();

        }
    }
    /**
     * Logs the shared storage root, the app's internal files and cache directories, the external
     * cache directory, and then the documents path and file from FileUtils.
     */
    private void listPath(){
        Log.d("PathLog","sd卡----"+ Environment.getExternalStorageDirectory().getPath());
        Log.d("PathLog","内部存储File----"+ getFilesDir().getPath());
        Log.d("PathLog","内部存储缓存目录----"+ getCacheDir().getPath());
        String cacheFilePath = getCacheDir().getAbsolutePath();//内部存储getCacheDir()
        String externalCacheFilePath = getExternalCacheDir().getAbsolutePath();//外部缓存目录ExternalCacheDir
        String externalStorageFilePath= Environment.getExternalStorageDirectory().getAbsolutePath();//外部sd卡存储的路径
        Log.e("CacheFilePath", "内部缓存CacheFilePath ："+ cacheFilePath);
        Log.e("CacheFilePath", "外部缓存ExternalCacheFilePath ："+ externalCacheFilePath);
        Log.e("CacheFilePath", "外部存储路径ExternalStorageFilePath ："+ externalStorageFilePath);

        Log.d("path","path ----"+ FileUtils.createExternalDocumentsPath());
        Log.d("path","getAbsolutePath  ----"+ FileUtils.createExternalDocumentsFile().getAbsolutePath());
        // The return value is unused; this second call is kept only for whatever
        // createExternalDocumentsFile does when it runs.
        FileUtils.createExternalDocumentsFile();

    }


}
