/*
 * Downloads a document by id and shows it in the Tencent X5 (TBS) reader. onCreate reads the id
 * from the intent and caches the views. If the X5 core can load, it asks the view model for the
 * document's URL; otherwise it resets and initializes the X5 environment and fetches once the core
 * view is ready. When onDataLoadFinishhl receives a URL bean, a worker thread downloads the file
 * into the external files directory and reports progress, failure and completion to a main-looper
 * Handler, which on completion opens the file in a TbsReaderView. Every file the download starts
 * writing is recorded and deleted in onDestroy.
 */
package com.branemex.hanlinquestionlibrary.gkzt;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.jaldavan.base.activity.MvvmBaseActivity;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.DocUrlBean;
import com.branemex.hanlinquestionlibrary.bean.GkDocsBean;
import com.branemex.hanlinquestionlibrary.databinding.ActivityDocDetailsLayoutBinding;
import com.branemex.hanlinquestionlibrary.gkzt.viewmodel.GKDocsListViewModel;
import com.branemex.hanlinquestionlibrary.utils.FileUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Also serves as the IGKDocsListView whose callbacks receive the document URL bean or a failure
 * message.
 */
public class DocDetailsActivity extends MvvmBaseActivity<ActivityDocDetailsLayoutBinding, GKDocsListViewModel> implements View.OnClickListener,IGKDocsListView {
    /**
     * -1 means the intent carried no id; getData then refuses to request anything.
     */
    private int id = -1;
    /**
     * Only set by the copy button, and only logged.
     */
    private File mFile;
    private RelativeLayout mFlRoot;
    /**
     * The reader currently in mFlRoot; openFile replaces it and onDestroy stops it.
     */
    private TbsReaderView mTbsReaderView;
    //下载进度
    private final int PROGRESS_DATA = 1;
    //文档下载异常
    private final int EXCEP_DOWN = 2;
    //文件下载异常inputStream Excep
    private final int EXCEP_INPUT = 3;
    //文件下载异常fileOutputStream Excep
    private final int EXCEP_OUTPUT = 4;
    //文档下载成功
    private final int DOWN_SUESS = 5;
    //下载X5内核下载进度
    private final int SQBDOWNLOAD_PROGRESS = 6;
    //下载X5内核安装进度
    private final int SQB_ONINSTALLFINISH = 7;
    //下载X5内核下载完成
    private final int SQB_ONDOWNLOADFINISH = 8;

    private final int SQ_ON_VIEW_INIT_FINSHED = 9;
    private final int SQ_ON_CORE_INIT_FINSHED = 10;

    /**
     * Static, so the last onViewInitFinished result is shared by every instance in the process.
     */
    public static boolean mIsInitTBSSuccess;
    private ProgressBar progressBar;
    private ProgressBar installProgressBar;
    private TextView tipView;
    private LinearLayout linearLayout;
    /**
     * Set to 110 when the X5 core download finishes with a code other than 100; the back button
     * then restarts the app instead of only finishing.
     */
    private int onInstallFinish = -1;


    /**
     * Kept from onDataLoadFinishhl so DOWN_SUESS can rebuild the same "title.fix" name the
     * download used.
     */
    private DocUrlBean docUrlBean;
    /**
     * Failure messages equal to this text get a blocking dialog in onLoadFailhl and no toast in
     * onLoadMoreFailure.
     */
    private String vipStatus = "需要vip才能观看";
    /**
     * Filled from the download thread and emptied of files on disk in onDestroy; entries are never
     * removed from the list.
     */
    private List<File> fileList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before anything else because every later callback and handler case
        // touches the cached views, and initViewModel must run before getData, which calls into
        // the model.
        super.onCreate(savedInstanceState);
        //创建及配置ImmersionBar
        ImmersionBar.with(this)
                .statusBarColor(R.color.color_489BFF)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(true)
                .init();
        getIntentData();
        initView();

        initViewModel();
        // Same branch as after the storage permission is granted: fetch directly, or bring up the
        // X5 core first and let onViewInitFinished fetch.
        if (QbSdk.canLoadX5(this)) {
            getData();
            Log.e("TAG", "getData  === ============");
        }else {
            // Clears QbSdk state so initTBS starts the core setup from scratch.
            QbSdk.reset(this);
            // 初始化内核
            initTBS();
            Log.e("TAG", "initTBS  === ============");
        }
    }

    /**
     * Starts a new instance with the same id, finishes this one, then kills the process, so the
     * relaunched activity runs onCreate and its canLoadX5 check in a fresh process.
     */
    private void rebootApp() {
        Intent intent = new Intent(this, DocDetailsActivity.class);
        intent.putExtra("id", id);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        // 杀掉进程
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    /**
     * Entry point for callers; the id becomes the "id" extra that getIntentData reads, defaulting
     * to -1 when absent.
     */
    public static void start(Context context, int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, DocDetailsActivity.class);
        context.startActivity(intent);
    }

    private void getIntentData() {
        id = getIntent().getIntExtra("id", -1);
    }

    @Override
    protected int getBindingVariable() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_doc_details_layout;
    }

    @Override
    protected GKDocsListViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so it survives
        // configuration changes.
        return ViewModelProviders.of(this).get(GKDocsListViewModel.class);
    }

    /**
     * Caches the binding's views in fields and wires the three clickable views to onClick.
     */
    private void initView() {
        progressBar = viewDataBinding.myProgress;
        installProgressBar = viewDataBinding.myInstallProgressId;
        tipView = viewDataBinding.tvTipId;
        linearLayout = viewDataBinding.llProsbarId;
        viewDataBinding.imgBackId.setOnClickListener(this);
        viewDataBinding.butRwId.setOnClickListener(this);
        viewDataBinding.butCopyId.setOnClickListener(this);
        mFlRoot = viewDataBinding.flContainer;
    }

    /**
     * Applies TBS settings and the download listener before initX5Environment, as the SDK
     * requires. setDownloadWithoutWifi(true) lets the core download over mobile data.
     */
    public void initTBS() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        QbSdk.setDownloadWithoutWifi(true);

        //x5内核的下载回调监听
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int code) {
                // Forwards the finish code as arg1 to the Handler's SQB_ONDOWNLOADFINISH case,
                // which chooses between installing and a fresh download.
                Log.e("QbSdk", "onDownloadFinish -->下载X5内核完成：" + code);
                Log.i("QbSdk", "onDownloadFinish---是否可以加载X5内核: " + QbSdk.canLoadX5(getApplicationContext()));
                Message message = new Message();
                message.what = SQB_ONDOWNLOADFINISH;
                message.arg1 = code;
                handler.sendMessage(message);
            }

            @Override
            public void onInstallFinish(int code) {
                // Unlike the other listener methods, this changes the views directly instead of
                // posting to the Handler: it hides the download bar and shows the install bar.
                Log.e("QbSdk", "onInstallFinish -->安装X5内核进度：" + code);
                Log.i("QbSdk", "onInstallFinish---是否可以加载X5内核: " + QbSdk.canLoadX5(getApplicationContext()));
                tipView.setText("安装显示文件所需要的X5内核....");
                progressBar.setProgress(0);
                progressBar.setVisibility(View.GONE);
                installProgressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDownloadProgress(int percent) {
                // Forwards the percentage as arg1; the SQBDOWNLOAD_PROGRESS case hides the panel
                // once it reaches 100.
                Log.d("QbSdk", "onDownloadProgress -->下载X5内核进度：" + percent);
                Log.i("QbSdk", "onDownloadProgress---是否可以加载X5内核: " + QbSdk.canLoadX5(getApplicationContext()));
                Message message = new Message();
                message.what = SQBDOWNLOAD_PROGRESS;
                message.arg1 = percent;
                handler.sendMessage(message);
            }
        });

        // 在调用TBS初始化、创建WebView之前进行如下配置
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean isX5Core) {
                // Only a true result hides the bars and fetches the document; on false the page
                // stays on the progress panel.
                Log.e("QbSdk", " 内核加载==== " + isX5Core);
                Log.i("QbSdk", "onViewInitFinished---是否可以加载X5内核: " + QbSdk.canLoadX5(getApplicationContext()));
                mIsInitTBSSuccess = isX5Core;
                if (mIsInitTBSSuccess) {
                    installProgressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);
                    getData();
                }
            }

            @Override
            public void onCoreInitFinished() {
                // Only logs; fetching waits for onViewInitFinished instead.
                Log.e("QbSdk", "内核初始化完毕");
                Log.i("QbSdk", "onCoreInitFinished---是否可以加载X5内核: " + QbSdk.canLoadX5(getApplicationContext()));
            }
        };

        QbSdk.initX5Environment(getApplicationContext(), cb);
        Log.i("QbSdk", "app是否主动禁用了X5内核: " + QbSdk.getIsSysWebViewForcedByOuter());
        Log.i("TbsSdkVersion", "TbsSdkVersion: " + QbSdk.getTbsSdkVersion());
    }

    @Override
    public void onClick(View v) {
        // Handles the copy button, the open button and the back arrow.
        switch (v.getId()) {
            case R.id.but_copy_id:
                // mFile is only logged; the real work copies two bundled assets into the external
                // files directory under the same names.
                mFile = new File("/storage/emulated/0/Android/data/com.branemex.hanlinquestionlibrary/files/新建 XLS 工作表.xls");
                Log.e("mpath", "mpath ：=======================" + mFile.getPath());
                Log.e("mabsPath", "mabsPath ：=======================" + mFile.getAbsolutePath());
                String filepath = getExternalFilesDir(null).getAbsolutePath();
                copyfile(filepath, "1609127970839.pdf", "1609127970839.pdf");
                copyfile(filepath, "1609128525690.docx", "1609128525690.docx");
                break;
            case R.id.but_rw_id:
                // The permission request is asynchronous, so openFile runs at once, before the
                // callback arrives; a granted callback separately starts the fetch path.
                initPermissions();
                openFile("1609128525690.docx");
                break;
            case R.id.img_back_id:
                // rebootApp kills the process, so the finish() below only takes effect when no
                // restart is needed.
                if (onInstallFinish == 110) {
                    rebootApp();
                }
                finish();
                break;
        }
    }


    /**
     * Copies an asset only when the target does not exist yet, so repeated taps never overwrite.
     * An IOException only prints its stack trace.
     */
    private void copyfile(String dirPath, String fileName, String assetName) {
        try {
            File f = new File(dirPath + "/" + fileName);
            if (!f.exists()) {
                InputStream is = getResources().getAssets().open(assetName);
                FileOutputStream fos = new FileOutputStream(dirPath + "/"
                        + fileName);
                byte[] buffer = new byte[7168];
                int count = 0;
                // The loop stops as soon as read returns -1 at end of stream, or 0.
                while ((count = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, count);
                }
                Log.e("Copy","复制文件成功 ：=======================");
                fos.close();
                is.close();
            }
        } catch (IOException e) {
            e.printStackTrace() ;
        }
    }


    /**
     * Builds a new reader, puts it in the container in place of any old view, and resolves the
     * name under the external files directory. Names escaping that directory are rejected before
     * the file type picks how preOpen treats it.
     */
    private void openFile(String mFileName) {
        // A reader opened before is stopped before it is replaced.
        if (mTbsReaderView != null) mTbsReaderView.onStop();
        mTbsReaderView = new TbsReaderView(this, readerCallback);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // setForceDarkAllowed exists from API 29; turning it off keeps the document in its own
            // colors under system dark mode.
            mTbsReaderView.setForceDarkAllowed(false);
        }
        mFlRoot.removeAllViews();
        mFlRoot.addView(mTbsReaderView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        String  dirPath= getExternalFilesDir(null).getAbsolutePath();
        File file = new File(dirPath + "/" + mFileName);
        try {
            // For example, a title of "../x" resolves outside the directory, so openFile returns
            // and leaves an empty reader in the container.
            if (!isInsideDirectory(new File(dirPath), file)) {
                return;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        String filePath = file.getPath(); //文件路径
        String fileTxtType = FileUtils.getFileType(filePath);
        Bundle bundle = new Bundle();
        bundle.putString("filePath",filePath);//要打开的文件路径
        bundle.putString("tempPath", dirPath);//临时目录
        // preOpen returns false when the reader cannot handle the type; nothing is then shown.
        if (mTbsReaderView.preOpen(fileTxtType, false)) {
            mTbsReaderView.openFile(bundle);
        }
    }

    /**
     * Every reader action is ignored.
     */
    private TbsReaderView.ReaderCallback readerCallback =  new TbsReaderView.ReaderCallback() {
        @Override
        public void onCallBackAction(Integer actionType, Object args, Object result) {
        }
    };

    /**
     * Bound to the main looper so worker-thread and TBS callbacks can post here and still update
     * views safely.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A download thread may still post after the activity is destroyed; that is dropped.
            if (isDestroyed()) return;
            switch (msg.what) {
                // For example, 512 of 1024 bytes arrives as 50. At 100 the bar is reset and the
                // panel hidden.
                case PROGRESS_DATA:
                    //文件下载进度
                    if (linearLayout.getVisibility() == View.GONE) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(msg.arg1);
                    if (progressBar.getProgress() == 100) {
                        progressBar.setProgress(0);
                        linearLayout.setVisibility(View.GONE);
                    }
                    break;
                case EXCEP_DOWN:
                    Log.e("TAG", "文件下载异常");
                    break;
                case EXCEP_INPUT:
                    Log.e("TAG", "文件下载异常inputStream Excep");
                    break;
                case EXCEP_OUTPUT:
                    Log.e("TAG", "文件下载异常fileOutputStream Excep");
                    break;
                case DOWN_SUESS:
                    Log.e("TAG", "文件下载成功");
                    // docUrlBean is only set in onDataLoadFinishhl; without it the downloaded
                    // file's name cannot be rebuilt.
                    if (docUrlBean != null) {
                        // For title "A" and fix "pdf" this gives "A.pdf", the same name
                        // downLoadFile wrote.
                        String mfileName = docUrlBean.getTitle() + "." + docUrlBean.getFix();
                        Log.e("TAG", "文件下载成功 mfileName  === " + mfileName);
                        openFile(mfileName);
                    } else {
                        ToastUtil.show(getApplicationContext(), "打开文件失败请退出当前页再进试试！");
                    }
                    break;
                // Reuses the document progress bar and panel for the X5 core download, with its
                // own tip text.
                case SQBDOWNLOAD_PROGRESS:
                    if (linearLayout.getVisibility() == View.GONE) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    tipView.setText("下载显示文件所需要的X5内核....");
                    progressBar.setProgress(msg.arg1);
                    if (progressBar.getProgress() == 100) {
                        progressBar.setProgress(0);
                        linearLayout.setVisibility(View.GONE);
                    }
                    break;
                // An arg1 of 200 switches to the install bar; any other value is only logged.
                case SQB_ONINSTALLFINISH:
                    tipView.setText("安装显示文件所需要的X5内核....");
                    if (msg.arg1 == 200) {
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        installProgressBar.setVisibility(View.VISIBLE);
                        tipView.setText("安装显示文件所需要的X5内核....");
                    } else {
                        Log.e("SQSKD", "X5内核安装失败 ====================：");
                    }
                    break;
                // A code of 100 moves on to the install view. Any other code sets the restart flag
                // and starts an overseas core download.
                case SQB_ONDOWNLOADFINISH:
                    if (msg.arg1 == 100) {
                        progressBar.setProgress(0);
                        progressBar.setVisibility(View.GONE);
                        installProgressBar.setVisibility(View.VISIBLE);
                        tipView.setText("安装显示文件所需要的X5内核....");
                    } else {
                        onInstallFinish = 110;
                        TbsDownloader.needDownload(getApplicationContext(), TbsDownloader.DOWNLOAD_OVERSEA_TBS);
                        TbsDownloader.startDownload(getApplicationContext());
                    }
                    break;
            }
        }
    };


    //动态权限申请
    private void initPermissions() {
        // Asks for MANAGE_EXTERNAL_STORAGE. Only a full grant leads to fetching or X5 setup; a
        // partial grant does nothing.
        XXPermissions.with(this)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            ToastUtil.show(DocDetailsActivity.this, "onGranted 获取存储权限成功");
                            if (QbSdk.canLoadX5(DocDetailsActivity.this)) {
                                getData();
                                Log.e("TAG", "getData  === ============");
                            } else {
                                QbSdk.reset(DocDetailsActivity.this);
                                initTBS();
                                Log.e("TAG", "initTBS  === ============");
                            }
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A permanent denial sends the user to the app's permission settings page;
                        // a plain denial only shows a toast.
                        if (never) {
                            ToastUtil.show(DocDetailsActivity.this, "onDenied 被永久拒绝授权，请手动授予存储权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(DocDetailsActivity.this, permissions);
                        } else {
                            ToastUtil.show(DocDetailsActivity.this, "onDenied 获取存储权限失败");
                        }
                    }

                });
    }

    private void initViewModel() {
        viewModel.initModel();
    }

    private void getData() {
        // Guards against the -1 default so no request is made for a missing id.
        if (id == -1) {
            ToastUtil.show(DocDetailsActivity.this, "参数错误，获取数据失败！");
            return;
        }
        viewModel.getDocurl(id);
    }


    @Override
    public void onDataLoadFinish(GkDocsBean gkDocsBean, boolean isRefresh) {

    }

    @Override
    public void onLoadMoreEmpty() {

    }

    @Override
    public void onLoadMoreFailure(String msg) {
        installProgressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        if (!msg.equals(vipStatus)){
            ToastUtil.show(DocDetailsActivity.this, msg);
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public void onLoadFailhl(String msg) {
        installProgressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        if (msg.equals(vipStatus)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(DocDetailsActivity.this);
            builder.setMessage(msg).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
            builder.setCancelable(false);
            builder.show();
        } else {
            ToastUtil.show(DocDetailsActivity.this, msg);
        }
    }

    @Override
    public void onDataLoadFinishhl(DocUrlBean docUrlBeanData) {
        installProgressBar.setVisibility(View.GONE);
        linearLayout.setVisibility(View.GONE);
        if (docUrlBeanData != null) {
            docUrlBean = docUrlBeanData;
            String docUrl = docUrlBeanData.getDocurl();
            String mfileName = docUrlBeanData.getTitle();
            viewDataBinding.tvTitleId.setText(mfileName);

            String fix = docUrlBeanData.getFix();
            Log.e("docUrl", "docUrl ====================：" + docUrl);
            String path = getExternalFilesDir(null).getAbsolutePath() + "/";
            String fileName = mfileName + "." + fix;
            try {
                downLoadFile(docUrl, fileName, path);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Starts a worker thread and returns at once. The thread sends a GET with 10-second connect
     * and read timeouts and writes the body only for a 200 response.
     */
    private void downLoadFile(String docUrl, String fileName, String path) throws IOException {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Set only after the whole body has been read, so close failures cannot turn a
                // partial download into a success.
                boolean downloaded = false;
                // Each download keeps its own streams, so two running at once do not share them.
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    URL url = new URL(docUrl);
                    // The cast holds for http and https URLs; any other scheme throws and is
                    // reported as EXCEP_DOWN.
                    HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                    //设置接口的访问方式，GET方式就是服务器返回数据到本地，POST方式就是传送数据到服务器
                    httpURLConnection.setRequestMethod("GET");
                    //设置是否从URLconnection中读入
                    httpURLConnection.setDoInput(true);
                    //设置连接时间
                    httpURLConnection.setConnectTimeout(10000);
                    //设置读取超时时间
                    httpURLConnection.setReadTimeout(10000);

                    //连接接口
                    httpURLConnection.connect();
                    //判断接口返回码，若是200则连接成功
                    if (httpURLConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        //获取要从服务器下载的文件的大小
                        int fileLength = httpURLConnection.getContentLength();
                        //获取输入流
                        inputStream = httpURLConnection.getInputStream();
                        File file = new File(path + fileName);
                        // A title containing path segments such as "../" is rejected here; the
                        // thrown IOException lands in the catch below.
                        if (!isInsideDirectory(new File(path), file)) {
                            throw new IOException("Invalid file name: " + fileName);
                        }
                        if (file.exists()) {
                            file.delete();
                        }
                        // Recorded before writing starts, so onDestroy also removes partially
                        // written files.
                        fileList.add(file);
                        fileOutputStream = new FileOutputStream(file);
                        int len = 0;//每次读出的数据
                        byte[] buffer = new byte[1024];//按流读出数据的数组
                        long total = 0;//累积下载大小
                        while ((len = inputStream.read(buffer)) != -1) {
                            //累加下载大小
                            total = total + len;
                            //已下载的百分比即进度
                            // Without a known length (-1 or 0) no progress is shown.
                            if (fileLength > 0) {
                            // The multiplication is done in long so large files do not overflow
                            // int. For example, 300000 of 1200000 bytes gives 25.
                            int progress = (int) (total * 100 / fileLength);
                            //创建Message
                            Message message = new Message();
                                message.what = PROGRESS_DATA;
                                message.arg1 = progress;//这里可以传递参数
                                //因为该线程不属于主线程故用Handler传出进度通知主线程
                                handler.sendMessage(message);
                            }
                            //写入数据
                            fileOutputStream.write(buffer, 0, len);
                        }
                        // Only reached when read returned -1, meaning the stream ended normally.
                        downloaded = true;
                    }
                } catch (Exception e) {
                    // Any failure, from URL parsing to the name check to a read timeout, ends here
                    // and is reported as EXCEP_DOWN, which is only logged.
                    Log.e("TAG", "文件下载异常");
                    Message messageExecp = new Message();
                    messageExecp.what = EXCEP_DOWN;
                    handler.sendMessage(messageExecp);
                } finally {
                    // DOWN_SUESS is sent only when the whole file was read from a 200 response,
                    // so a failed download is never opened.
                    if (fileOutputStream != null) {
                        try {
                            //关闭输出流
                            fileOutputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(EXCEP_INPUT);
                        }
                    }
                    if (inputStream != null) {
                        try {
                            //关闭输入流
                            inputStream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.sendEmptyMessage(EXCEP_OUTPUT);
                        }
                    }
                    //下载成功
                    if (downloaded) {
                        handler.sendEmptyMessage(DOWN_SUESS);
                    }

                }
            }
        }).start();
    }


    /**
     * Canonical paths resolve "..", "." and symbolic links before comparing. The trailing
     * separator stops "/a/files2/x" from matching base "/a/files". The directory itself does not
     * count as inside.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.startsWith(prefix);
    }


    /**
     * Walks the list from the last entry down and deletes each file that still exists; the list
     * itself is left as it is.
     */
    private void deleteFile() {
        File downloadedFile;
        for (int i = fileList.size(); i > 0; i--) {
            downloadedFile = fileList.get(i - 1);
            if (downloadedFile.exists()) {
                downloadedFile.delete();
            }
        }
    }


    @Override
    public void onDestroy() {
        if (mTbsReaderView != null) {
            mTbsReaderView.onStop();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        deleteFile();
        super.onDestroy();
    }
}
