/*
 * Hosts one fragment whose class arrives in the launching intent under "content". goTo builds that
 * intent, either for a given container subclass or for this class with a title and optional
 * extras. initView then creates the fragment by reflection and passes it all intent extras as
 * arguments. It adds the fragment to fragmentContainer and shows the "title" extra when it is set.
 * It also starts two event-stat hooks on their containers and posts a task to the first one.
 */
package flc.ast.activity;

import app.task.FragmentRunnable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityFragmentBinding;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;

/**
 * 通用的带Fragment容器的Activity。
 *
 * <p>
 *     内嵌Fragment的类通过goTo以<b>"content"</b>这个key传入。
 * </p>
 */
public class BaseWithFragmentActivity extends BaseAc<ActivityFragmentBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_fragment;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.event5Container);
        mDataBinding.event1Container.post(new FragmentRunnable(this, 13));
        FragmentUtils.add(getSupportFragmentManager(), getFragment(), mDataBinding.fragmentContainer.getId());
        Intent intent = getIntent();
        // No intent or no "title" extra gives null, and isEmpty then keeps the default title.
        String title = intent != null ? intent.getStringExtra("title") : null;
        if (!TextUtils.isEmpty(title)) {
            mTitle.setTitleText(title);
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 跳转到指定的容器Activity。
     *
     * @param context     上下文
     * @param activityCls 容器Activity
     * @param fragmentCls 要展示的fragment
     */
    public static void goTo(Context context, Class<? extends BaseWithFragmentActivity> activityCls, Class<? extends Fragment> fragmentCls) {
        Intent intent = IntentUtil.getIntent(context, activityCls);
        // This overload adds no title, so the target activity keeps its default title.
        intent.putExtra("content", fragmentCls);
        context.startActivity(intent);
    }

    /**
     * 跳转方法。
     *
     * @param context     上下文
     * @param title       容器顶部标题
     * @param fragmentCls 要展示的fragment
     */
    public static void goTo(Context context, String title, Class<? extends Fragment> fragmentCls) {
        goTo(context, title, fragmentCls, null);
    }

    /**
     * 跳转方法。
     *
     * @param context     上下文
     * @param title       容器顶部标题
     * @param fragmentCls 要展示的fragment
     * @param extras      需要传入的参数
     */
    public static void goTo(Context context, String title, Class<? extends Fragment> fragmentCls, Bundle extras) {
        Intent intent = IntentUtil.getIntent(context, BaseWithFragmentActivity.class);
        intent.putExtra("content", fragmentCls);
        intent.putExtra("title", title);
        if (extras != null) {
            // Extras are added after "content" and "title", so an extra with either key overrides
            // it.
            intent.putExtras(extras);
        }
        context.startActivity(intent);
    }

    private Fragment createFragment(Class<? extends Fragment> cls) {
        Fragment fragment = null;
        try {
            // Needs an accessible no-argument constructor; on IllegalAccessException or
            // InstantiationException the trace is printed and null is returned.
            fragment = cls.newInstance();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        return fragment;
    }

    @NonNull
    public Fragment getFragment() {
        Intent intent = getIntent();
        Class<? extends Fragment> raw = (Class<? extends Fragment>) intent.getSerializableExtra("content");
        // Without a "content" extra, newInstance is called on null and throws; if creation fails
        // instead, target is null and setArguments throws.
        Fragment target = createFragment(raw);
        // 传入对应的参数
        Bundle targetArg = intent.getExtras();
        target.setArguments(targetArg);
        return target;
    }

}
