// Stand-in for Durban's Controller: which crop controls show. The stand-in crops without a screen.
package com.yanzhenjie.durban;

public class Controller {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        public Builder enable(boolean enable) {
            return this;
        }

        public Builder rotation(boolean rotation) {
            return this;
        }

        public Builder rotationTitle(boolean title) {
            return this;
        }

        public Builder scale(boolean scale) {
            return this;
        }

        public Builder scaleTitle(boolean title) {
            return this;
        }

        /**
         * Unlike Durban's, every flag is dropped; build returns an empty Controller.
         */
        public Controller build() {
            return new Controller();
        }
    }
}
