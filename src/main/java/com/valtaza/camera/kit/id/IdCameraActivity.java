package com.valtaza.camera.kit.id;

import android.graphics.Bitmap;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The camera kit's ID-card camera screen (not part of this app's pages).
 */
public abstract class IdCameraActivity extends BaseNoModelActivity {
    /**
     * Holds one bitmap at a time; null until assigned.
     */
    public Bitmap mCurBmp;
}
