// Stand-in for CameraX's CameraSelector (androidx.camera.core): which lens to bind.
package androidx.camera.core;

public class CameraSelector {

    public static final int LENS_FACING_BACK = 1;

    public final int lensFacing;

    CameraSelector(int lensFacing) {
        this.lensFacing = lensFacing;
    }

    public static class Builder {

        /**
         * Back lens by default here, unlike CameraX, which filters nothing.
         */
        private int mLensFacing = LENS_FACING_BACK;

        public Builder requireLensFacing(int lensFacing) {
            mLensFacing = lensFacing;
            return this;
        }

        public CameraSelector build() {
            return new CameraSelector(mLensFacing);
        }
    }
}
