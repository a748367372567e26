// Stand-in for the vendor base library's activity base class (stark.common.basic); written from its
// callers: the content view comes from onCreate() through data binding into mDataBinding, then
// initView() and initData() run.
package stark.common.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    public DB mDataBinding;
    public Context mContext;
    private Dialog mLoadingDialog;

    /** @return the layout of this screen */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mDataBinding.setLifecycleOwner(this);
        initView();
        initData();
        mDataBinding.executePendingBindings();
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showDialog(String msg) {
        mLoadingDialog = showLoading(this, mLoadingDialog, msg);
    }

    public void dismissDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
    }

    /** Shows a plain, non-cancelable loading dialog with the message, reusing the given one. */
    static Dialog showLoading(Context context, Dialog dialog, String msg) {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.setCancelable(false);
            TextView text = new TextView(context);
            text.setId(android.R.id.message);
            int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            dialog.setContentView(text);
        }
        ((TextView) dialog.findViewById(android.R.id.message)).setText(msg);
        dialog.show();
        return dialog;
    }
}
