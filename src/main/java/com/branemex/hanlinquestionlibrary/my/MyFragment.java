/*
 * Shows the user's profile tab: avatar, name, grade, VIP status, and rows that open other screens.
 * On view creation it sets up the status bar, creates the shared view model's model, binds click
 * listeners and requests profile data, which returns through onDataLoadFinishhl or onLoadFailhl.
 * The loaded bean is kept for the settings screen, and the VIP flag is written to the local store.
 * The VIP screen is opened for a result, and the profile reloads when it succeeds.
 */
package com.branemex.hanlinquestionlibrary.my;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.jaldavan.base.fragment.MvvmLazyFragment;
import com.jaldavan.base.utils.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.branemex.hanlinquestionlibrary.R;
import com.branemex.hanlinquestionlibrary.bean.PersonalInfoBean;
import com.branemex.hanlinquestionlibrary.bridgingclass.BridgingClsActivity;
import com.branemex.hanlinquestionlibrary.composition.CompositionActivity;
import com.branemex.hanlinquestionlibrary.database.HLDataBase;
import com.branemex.hanlinquestionlibrary.databinding.FragmentMyLayoutBinding;
import com.branemex.hanlinquestionlibrary.gkzt.MGKDocsActivity;
import com.branemex.hanlinquestionlibrary.my.viewmodel.PersonalInfoViewModel;
import com.branemex.hanlinquestionlibrary.notice.NoticeActivity;
import com.branemex.hanlinquestionlibrary.setting.SettingActivity;
import com.branemex.hanlinquestionlibrary.vip.VipInputActivity;
import com.branemex.hanlinquestionlibrary.wrongquestion.WrongQuestionActivity;

public class MyFragment extends MvvmLazyFragment<FragmentMyLayoutBinding, PersonalInfoViewModel> implements View.OnClickListener, IPersonalInfoView {


    private TextView tvAllSubject,usName,clsName;
    /**
     * Glide's target; it is assigned in initView, so it must be bound before a profile arrives.
     */
    private ImageView headImageView;

    private View mView;
    private RelativeLayout rlNotice,rlMyCourse,rlSetting;


    /**
     * Last profile received; it stays null until the first successful load and is passed as it is
     * to SettingActivity.
     */
    private PersonalInfoBean personalInfoBean;
    public static MyFragment newInstance() {
        return new MyFragment();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The top_my_view view pads the status bar area, and automatic dark status-bar icons are
        // turned off.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_my_view)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .autoDarkModeEnable(false)
                .init();
        // Order matters: the model must exist before getMydata uses it, and initView binds
        // headImageView before the profile can be drawn.
        viewModel.initModel();
        initView();
        getMydata();
    }



    /**
     * Binds the views updated later and routes the open button and each tappable row to onClick; a
     * view not given this listener never reaches it.
     */
    private void initView() {

        headImageView= viewDataBinding.ivAvatarId;
        usName=viewDataBinding.tvUsNameId;
        clsName=viewDataBinding.tvClsNameId;
        viewDataBinding.rlSettingId.setOnClickListener(this);
        viewDataBinding.rlNoticeId.setOnClickListener(this);
        viewDataBinding.btOpenId.setOnClickListener(this);
        viewDataBinding.rlCtbId.setOnClickListener(this);
        viewDataBinding.rlXjkId.setOnClickListener(this);
        viewDataBinding.rlMxsjId.setOnClickListener(this);
        viewDataBinding.rlCpsId.setOnClickListener(this);
        viewDataBinding.rlPhoneId.setOnClickListener(this);


    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        // A grade chosen locally overrides the class name shown; a null or empty name leaves the
        // current text, which may be the server's classname.
        final String gradename= HLDataBase.getInstance().getGrade().getName();
        if(gradename!=null&&!gradename.equals("")){
            viewDataBinding.tvClsNameId.setText(gradename);
        }

    }



    @Override
    protected PersonalInfoViewModel getViewModel() {

        // Scoped to the activity, so fragments of the same activity get one shared
        // PersonalInfoViewModel instance.
        return ViewModelProviders.of(getActivity()).get(PersonalInfoViewModel.class);
    }



    private void getMydata() {
        // The result comes back later through the IPersonalInfoView callbacks.
        viewModel.getMydata();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_open_id:
                Intent intent = new Intent();
                intent.setClass(getActivity(), VipInputActivity.class);
                // Request code 1 is matched in onActivityResult to reload the profile.
                startActivityForResult(intent,1);

                break;
            case R.id.rl_Notice_id:
                NoticeActivity.start(getActivity());
                break;
            case R.id.rl_setting_id:
                // personalInfoBean is still null here if no profile has loaded yet.
                SettingActivity.start(getActivity(),personalInfoBean);
                break;

            case R.id.rl_ctb_id:
                WrongQuestionActivity.start(getActivity());
                break;

            case R.id.rl_xjk_id:
                BridgingClsActivity.start(getActivity());
                break;
            case R.id.rl_mxsj_id:
                MGKDocsActivity.start(getActivity());
                break;
            case R.id.rl_cps_id:
                CompositionActivity.start(getActivity());
                break;
            case R.id.rl_phone_id:
                callPhone("4000000000");
                break;

            default:
                break;
        }
    }
    /**
     * ACTION_DIAL opens the dialer with the tel: number filled in and leaves placing the call to
     * the user.
     */
    public void callPhone(String number) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }

    @Override
    public void onLoadFailhl(String message) {
        // A failure only shows a toast; the profile already on screen stays.
        ToastUtil.show(getActivity(), message);
    }

    @Override
    public void onDataLoadFinishhl(PersonalInfoBean personalInfoBean) {
        // A null bean is ignored and leaves the previous display.
        if(personalInfoBean!=null){

            this.personalInfoBean=personalInfoBean;
            // Uses the application context instead of the fragment. The placeholder shows while
            // loading and the fallback shows when the head image URL is null.
            Glide.with(getContext().getApplicationContext() )
                    .load(personalInfoBean.getHeadimg())
                    .placeholder(R.mipmap.image_nophoto)
                    .fallback(R.mipmap.image_nophoto)
                    .into(headImageView);

             viewDataBinding.tvUsNameId.setText(personalInfoBean.getUsname());

            String gradename=personalInfoBean.getGrade();

            // Only isvip equal to 1 counts as VIP; any other value takes the non-member branch.
            // Both branches store the flag locally.
            if(personalInfoBean.getIsvip()==1){
                HLDataBase.getInstance().setIsVip(personalInfoBean.getIsvip());
                // Activation and expiry times are shown on two lines of one text view.
                viewDataBinding.tvTimeId.setText("激活时间 ："+personalInfoBean.getPtime()+" \n"+"到期时间 ："+personalInfoBean.getEtime());
                // The grade string picks the senior-high or junior-high badge. A VIP with any
                // other grade gets the dates, but the badge, background, level text and button
                // keep their earlier values.
                if("高中".equals(gradename)){
                    viewDataBinding.imgHyId.setImageResource(R.mipmap.ic_gzhy);
                    viewDataBinding.rlHybgId.setBackground(ContextCompat.getDrawable(getContext(),R.mipmap.ic_gzhy_bg));
                    viewDataBinding.tvHyLevelId.setText("高中会员用户");
                    viewDataBinding.btOpenId.setText("立即续费");

                }else if("初中".equals(gradename)){

                    viewDataBinding.imgHyId.setImageResource(R.mipmap.ic_czhy);
                    viewDataBinding.rlHybgId.setBackground(ContextCompat.getDrawable(getContext(),R.mipmap.ic_czhy_bg));
                    viewDataBinding.tvHyLevelId.setText("初中会员用户");
                    viewDataBinding.btOpenId.setText("立即续费");
                }

            }else{

                HLDataBase.getInstance().setIsVip(personalInfoBean.getIsvip());

                viewDataBinding.tvTimeId.setText("动态教辅免费看，更多权益等您来。");
                viewDataBinding.imgHyId.setImageResource(R.mipmap.ic_nohy);
                viewDataBinding.rlHybgId.setBackground(ContextCompat.getDrawable(getContext(),R.mipmap.ic_nohy_bg));
                viewDataBinding.tvHyLevelId.setText("开通会员");
                viewDataBinding.btOpenId.setText("立即开通");
            }


            // Uses the same precedence as onFragmentResume: a non-empty local grade name wins,
            // otherwise the server classname is shown. For example, an empty local name with
            // classname X shows X.
            final String localGradeName=HLDataBase.getInstance().getGrade().getName();

            if(localGradeName==null||localGradeName.equals("")){

                viewDataBinding.tvClsNameId.setText(personalInfoBean.getClassname());
            }

            else{

                viewDataBinding.tvClsNameId.setText(localGradeName);
            }



        }

    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The profile reloads only when the VIP screen finished with success.
        if(requestCode==1&&resultCode==Activity.RESULT_OK){
            getMydata();
        }
    }

    @Override
    protected void onRetryBtnClick() {

    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_layout;
    }

    @Override
    public int getIndexFragemtn() {
        return 0;
    }
}
