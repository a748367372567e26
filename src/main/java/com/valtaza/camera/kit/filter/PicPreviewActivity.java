package com.valtaza.camera.kit.filter;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.PictureResult;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The camera kit's photo preview screen (not part of this app's pages): the picture and watermark
 * handed to it, and the bitmap it saves.
 */
public abstract class PicPreviewActivity extends BaseNoModelActivity {
    /**
     * Static, so it is shared by every instance and stays until overwritten.
     */
    public static PictureResult sPicResult;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;
    public Bitmap mRetBitmap;
}
