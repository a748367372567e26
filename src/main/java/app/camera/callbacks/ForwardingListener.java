/*
 * One object implements eight callback interfaces and forwards each call to a static method on the
 * target, cast to the class that the callback expects. Only attachCompleter and onSelectedItem
 * look at kind; the other callbacks cast target directly, so the target must match the interface
 * in use. onCommitContent is handled here instead: it turns content committed by an input method
 * into a receive-content request on the target view.
 */
package app.camera.callbacks;

import android.content.ClipData;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.valtaza.calculator.mortgage.BaseMortFragment;
import com.valtaza.calculator.tax.TaxCalActivity;
import com.valtaza.calculator.tax.TaxCalFragment;
import com.valtaza.camera.kit.BaseCameraActivity;
import com.valtaza.camera.kit.height.AltimeterHelpDialog;

import futures.SourceFuture;
import picker.ItemSelectCallback;
import stark.common.basic.utils.PermissionUtil;
import stark.common.basic.view.TextSwitch;

// Shared callback object; "kind" selects which target handler a callback is forwarded to.
public final class ForwardingListener implements SelectionListener, CallbackToFutureAdapter.Resolver, InputConnectionCompat.OnCommitContentListener, PermissionUtil.ISimpleCallback, OnItemChildClickListener, TextSwitch.IListener, ItemSelectCallback, TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Read only by attachCompleter (1, 2, anything else) and onSelectedItem (7, anything else).
     */
    public final int kind;
    public final Object target;

    public ForwardingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Kinds 1 and 2 attach to a camera repository's deinit or to a surface's termination;
        // every other kind propagates a SourceFuture's result into the completer. Per the Resolver
        // contract, the returned object serves as the future's debug tag.
        switch (this.kind) {
            case 1:
                return CameraRepository.attachDeinitCompleter((CameraRepository) this.target, completer);
            case 2:
                return DeferrableSurface.attachTerminationCompleter((DeferrableSurface) this.target, completer);
            default:
                return Futures.propagate((SourceFuture) this.target, completer);
        }
    }

    @Override // androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
    public boolean onCommitContent(InputContentInfoCompat inputContentInfoCompat, int i, Bundle bundle) {
        return receiveContent((View) this.target, inputContentInfoCompat, i, bundle);
    }

    /**
     * Hands content an input method commits to the view's content receiver; true when the view
     * took all of it.
     */
    private static boolean receiveContent(View view, InputContentInfoCompat info, int flags, Bundle opts) {
        // When the input method grants read access, the permission must be requested before the
        // content URI is read; if that request throws, the content is refused with false rather
        // than passing an unreadable URI on.
        if ((flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                info.requestPermission();
            } catch (Exception e) {
                return false;
            }
        }
        // Wraps the single content URI in a ClipData with its description and marks it as coming
        // from the input method, so it goes through the view's normal receive-content path with
        // the link URI and extras kept.
        ClipData clip = new ClipData(info.getDescription(), new ClipData.Item(info.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(info.getLinkUri())
                .setExtras(opts)
                .build();
        // performReceiveContent returns the part the view did not consume; only null means
        // everything was taken, so a partial take still reports false.
        return ViewCompat.performReceiveContent(view, payload) == null;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        TaxCalActivity.configureTab((TaxCalActivity) this.target, tab, i);
    }

    @Override // stark.common.basic.utils.PermissionUtil.ISimpleCallback
    public void onGranted(boolean granted) {
        BaseCameraActivity.onCameraPermissionResult((BaseCameraActivity) this.target, granted);
    }

    @Override // com.chad.library.adapter.base.listener.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        AltimeterHelpDialog.onHelpItemChildClick((AltimeterHelpDialog) this.target, baseQuickAdapter, view, i);
    }

    @Override // picker.ItemSelectCallback
    public void onSelectedItem(int i) {
        // Kind 7 goes to the mortgage fragment; any other kind goes to TaxCalFragment.
        switch (this.kind) {
            case 7:
                BaseMortFragment.onOptionSelected((BaseMortFragment) this.target, i);
                return;
            default:
                TaxCalFragment.onOptionSelected((TaxCalFragment) this.target, i);
                return;
        }
    }
}
