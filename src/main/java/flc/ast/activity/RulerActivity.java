/*
 * Full-screen ruler screen: it hides the status bar, gives the back image a BackClickListener, and
 * hands the ruler view a CallbackDispatcher built with this activity and code 7.
 */
package flc.ast.activity;

import app.callbacks.CallbackDispatcher;

import app.ui.BackClickListener;

import android.view.WindowManager;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRulerBinding;

public class RulerActivity extends BaseAc<ActivityRulerBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_ruler;
    }

    @Override
    public void initView() {
        // 隐藏状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDataBinding.backImage.setOnClickListener(new BackClickListener(this, 1));
        mDataBinding.rulerView.setIMobileMonitoring(new CallbackDispatcher(this, 7));
    }

    @Override
    public void initData() {

    }

}
