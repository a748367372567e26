/*
 * Saves the preview's result bitmap as a PNG and reports back. doBackground runs the save and
 * emits one Uri. accept then dismisses the dialog, shows a toast and closes the screen only on
 * success.
 */
package app.camera.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastHelper;
import com.valtaza.camera.kit.filter.PicPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class PicSaveCallback implements RxUtil.Callback {
    public final PicPreviewActivity activity;

    public PicSaveCallback(PicPreviewActivity picPreviewActivity) {
        this.activity = picPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The emitter takes no null, so a failed save arrives as Uri.EMPTY.
        Uri uri = Uri.EMPTY.equals(obj) ? null : (Uri) obj;
        PicPreviewActivity picPreviewActivity = this.activity;
        picPreviewActivity.dismissDialog();
        // One of two toast ids is picked by outcome; only a successful save finishes the activity,
        // and on failure the preview stays open.
        ToastHelper.showShort(uri == null ? 2131755900 : 2131755901);
        if (uri != null) {
            picPreviewActivity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        PicPreviewActivity picPreviewActivity = this.activity;
        // mRetBitmap is read from the activity at save time, so it must be ready before this runs.
        Uri uri = FileP2pUtil.saveBitmap2Png(picPreviewActivity, picPreviewActivity.mRetBitmap);
        observableEmitter.onNext(uri == null ? Uri.EMPTY : uri);
    }
}
