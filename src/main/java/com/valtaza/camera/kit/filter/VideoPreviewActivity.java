package com.valtaza.camera.kit.filter;

import com.otaliastudios.cameraview.VideoResult;

import java.io.File;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The camera kit's video preview screen (not part of this app's pages).
 */
public abstract class VideoPreviewActivity extends BaseNoModelActivity {
    /**
     * Static: shared by all instances and kept until overwritten.
     */
    public static VideoResult sVideoResult;
    public File mVideoFile;
}
