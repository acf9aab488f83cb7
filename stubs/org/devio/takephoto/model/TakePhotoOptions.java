/* Part of the TakePhoto stand-in (see TakePhoto): gallery and orientation settings. */
package org.devio.takephoto.model;

public class TakePhotoOptions {
    public boolean withOwnGallery;
    public boolean correctImage;

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean withOwnGallery) {
            options.withOwnGallery = withOwnGallery;
            return this;
        }

        public Builder setCorrectImage(boolean correctImage) {
            options.correctImage = correctImage;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
