package com.valtaza.camera.kit.height;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * The camera kit's altimeter screen (not part of this app's pages).
 */
public abstract class AltimeterDefActivity extends BaseNoModelActivity {
}
