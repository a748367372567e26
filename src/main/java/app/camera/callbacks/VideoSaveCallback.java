/*
 * Copies the recorded video from private to public storage in doBackground and emits the resulting
 * Uri. accept then dismisses the dialog, shows a success or failure toast and finishes the preview
 * only when the copy worked.
 */
package app.camera.callbacks;

import android.net.Uri;

import com.blankj.utilcode.util.ToastHelper;
import com.valtaza.camera.kit.filter.VideoPreviewActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class VideoSaveCallback implements RxUtil.Callback {
    public final VideoPreviewActivity activity;

    public VideoSaveCallback(VideoPreviewActivity videoPreviewActivity) {
        this.activity = videoPreviewActivity;
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void accept(Object obj) {
        // The emitter takes no null, so a failed copy arrives as Uri.EMPTY.
        Uri uri = Uri.EMPTY.equals(obj) ? null : (Uri) obj;
        VideoPreviewActivity videoPreviewActivity = this.activity;
        videoPreviewActivity.dismissDialog();
        // Uses the same two toast ids as the picture save, picked by outcome; on failure the
        // preview stays open.
        ToastHelper.showShort(uri == null ? 2131755900 : 2131755901);
        if (uri != null) {
            videoPreviewActivity.finish();
        }
    }

    @Override // stark.common.basic.utils.RxUtil.Callback
    public final void doBackground(ObservableEmitter observableEmitter) {
        VideoPreviewActivity videoPreviewActivity = this.activity;
        // The source path is read from mVideoFile at copy time; a null result is sent as Uri.EMPTY
        // and turned back into null in accept.
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(videoPreviewActivity, videoPreviewActivity.mVideoFile.getAbsolutePath());
        observableEmitter.onNext(uri == null ? Uri.EMPTY : uri);
    }
}
