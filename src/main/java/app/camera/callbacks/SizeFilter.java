/*
 * Camera size filter that defers each accepts check to one of three static acceptsSize methods,
 * passing the stored limit. Kind 0 uses CameraActivity, kind 1 uses AngleMeasureActivity, and any
 * other kind uses BaseCameraViewActivity.
 */
package app.camera.callbacks;

import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.valtaza.camera.kit.base.BaseCameraViewActivity;
import com.valtaza.camera.kit.filter.CameraActivity;

import flc.ast.activity.AngleMeasureActivity;

public final class SizeFilter implements SizeSelectors.Filter {
    public final int kind;
    /**
     * Passed unchanged; what it bounds is decided by the chosen method.
     */
    public final int limit;

    public SizeFilter(int limit, int kind) {
        this.kind = kind;
        this.limit = limit;
    }

    @Override // com.otaliastudios.cameraview.size.SizeSelectors.Filter
    public final boolean accepts(Size size) {
        switch (this.kind) {
            case 0:
                return CameraActivity.acceptsSize(this.limit, size);
            case 1:
                return AngleMeasureActivity.acceptsSize(this.limit, size);
            default:
                return BaseCameraViewActivity.acceptsSize(this.limit, size);
        }
    }
}
