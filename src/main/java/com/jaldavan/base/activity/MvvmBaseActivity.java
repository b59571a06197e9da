package com.jaldavan.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldavan.base.base.AppManager;
import com.jaldavan.base.utils.ToastUtil;
import com.jaldavan.base.viewmodel.IMvvmBaseViewModel;

/**
 * Base of the MVVM screens: binds getLayoutId() as the content view, takes the view model from
 * getViewModel() (may be null) and attaches this screen to it until the screen is destroyed.
 * setLoadSir(view) puts a loading / empty / failure state over that view.
 */
public abstract class MvvmBaseActivity<V extends ViewDataBinding, VM extends IMvvmBaseViewModel> extends AppCompatActivity implements IBaseView {
    protected VM viewModel;
    protected V viewDataBinding;

    /** The state text laid over the setLoadSir target; null until setLoadSir is called. */
    private TextView mStateView;
    private boolean mFailureShown;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId());
        viewModel = getViewModel();
        if (viewModel != null) {
            viewModel.attachUi(this);
            if (getBindingVariable() > 0) {
                viewDataBinding.setVariable(getBindingVariable(), viewModel);
                viewDataBinding.executePendingBindings();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (viewModel != null) {
            viewModel.detachUi();
        }
        AppManager.getInstance().removeActivity(this);
    }

    protected abstract int getLayoutId();

    protected abstract int getBindingVariable();

    protected abstract VM getViewModel();

    /** Called when the user taps the failure state. */
    protected abstract void onRetryBtnClick();

    /**
     * Replaces the target in its parent by a FrameLayout holding the target and a state text over
     * it (hidden while the content is shown). The target keeps its id; the FrameLayout takes its
     * layout params.
     */
    public void setLoadSir(View view) {
        if (view == null || mStateView != null || !(view.getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        parent.removeViewAt(index);
        FrameLayout frame = new FrameLayout(this);
        parent.addView(frame, index, params);
        frame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView stateView = new TextView(this);
        stateView.setGravity(Gravity.CENTER);
        stateView.setTextSize(15);
        stateView.setTextColor(Color.parseColor("#999999"));
        stateView.setBackgroundColor(Color.WHITE);
        stateView.setClickable(true);
        stateView.setVisibility(View.GONE);
        stateView.setOnClickListener(v -> {
            if (mFailureShown) {
                onRetryBtnClick();
            }
        });
        frame.addView(stateView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mStateView = stateView;
    }

    private void showState(String text, boolean failure) {
        mFailureShown = failure;
        mStateView.setText(text);
        mStateView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        if (mStateView != null) {
            mFailureShown = false;
            mStateView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {
        if (mStateView != null) {
            showState("加载中...", false);
        }
    }

    @Override
    public void showEmpty() {
        if (mStateView != null) {
            showState("暂无数据", false);
        }
    }

    @Override
    public void showFailure(String message) {
        if (mStateView != null) {
            showState(TextUtils.isEmpty(message) ? "加载失败" : message, true);
        } else {
            ToastUtil.show(this, message);
        }
    }
}
