/* Part of the TakePhoto stand-in (see TakePhoto): the compressed image's bounds. */
package org.devio.takephoto.model;

public class LubanOptions {
    public int maxWidth;
    public int maxHeight;
    public int maxSize;

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxWidth(int maxWidth) {
            options.maxWidth = maxWidth;
            return this;
        }

        public Builder setMaxHeight(int maxHeight) {
            options.maxHeight = maxHeight;
            return this;
        }

        public Builder setMaxSize(int maxSize) {
            options.maxSize = maxSize;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
