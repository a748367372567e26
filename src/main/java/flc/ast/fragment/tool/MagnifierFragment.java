/*
 * Uses the back camera preview as a magnifier. Zoom is driven by a seek bar and two step buttons.
 * initView asks for the CameraX provider, and on the main executor binds a preview to this
 * fragment's lifecycle and keeps the camera's control. Seek bar progress becomes linear zoom, and
 * the buttons change progress by 10 so all zoom changes pass through the seek bar listener.
 */
package flc.ast.fragment.tool;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.google.common.util.concurrent.ListenableFuture;

import flc.ast.R;
import flc.ast.databinding.FragmentMagnifierBinding;

import java.util.concurrent.ExecutionException;

import stark.common.basic.base.BaseNoModelFragment;

public class MagnifierFragment extends BaseNoModelFragment<FragmentMagnifierBinding> {

    /**
     * Stays null until the camera is bound, so zoom changes made before then are skipped.
     */
    protected CameraControl mCameraControl;

    @NonNull
    public PreviewView getPreviewView() {
        return mDataBinding.previewView;
    }

    /**
     * Returns the back lens, which bindPreview uses to choose the camera.
     */
    public int getLensFacing() {
        return CameraSelector.LENS_FACING_BACK;
    }

    private void initCamera() {
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(mContext);
        // The listener runs on the main thread once the provider future completes, so get() in
        // onCameraProviderReady does not block.
        cameraProviderFuture
                .addListener(
                        () -> {
                            onCameraProviderReady(cameraProviderFuture);
                        },
                        ContextCompat.getMainExecutor(mContext));
    }

    private void bindPreview(@NonNull ProcessCameraProvider cameraProvider) {
        Preview preview = new Preview.Builder().build();

        CameraSelector cameraSelector =
                new CameraSelector.Builder().requireLensFacing(getLensFacing()).build();
        preview.setSurfaceProvider(getPreviewView().getSurfaceProvider());

        // Binding to this fragment's lifecycle lets CameraX open and close the camera as the
        // fragment starts and stops.
        Camera camera = cameraProvider.bindToLifecycle(this, cameraSelector, preview);
        mCameraControl = camera.getCameraControl();
    }

    private void onCameraProviderReady(ListenableFuture<ProcessCameraProvider> cameraProviderFuture) {
        try {
            @SuppressWarnings("UnnecessaryLocalVariable")
            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
            bindPreview(cameraProvider);
        } catch (ExecutionException | InterruptedException e) {
            // Nothing to do
        }
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_magnifier;
    }

    @Override
    public void initView() {
        mDataBinding.ivPicture.setOnClickListener(this);
        mDataBinding.ivSelectPic.setOnClickListener(this);
        initCamera();
        mDataBinding.sbZoom.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mCameraControl != null) {
                    // Progress is divided by 100, so 0 to 100 gives linear zoom from 0.0 to 1.0.
                    // For example, 35 gives 0.35.
                    mCameraControl.setLinearZoom(progress * 1.0f / 100);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    @Override
    public void initData() {

    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        super.onClickCallback(view);
        switch (view.getId()) {
            case R.id.ivMagnifierAdd:
                // A step of 10 changes the seek bar, whose listener then applies the zoom.
                mDataBinding.sbZoom.setProgress(mDataBinding.sbZoom.getProgress() + 10);
                break;
            case R.id.ivMagnifierCut:
                mDataBinding.sbZoom.setProgress(mDataBinding.sbZoom.getProgress() - 10);
                break;
        }
    }
}
