// Stand-in for Album's Widget: the gallery's colours and title. The stand-in shows no gallery screen,
// so the builder only collects them.
package com.yanzhenjie.album.api.widget;

import android.content.Context;

public class Widget {
    public static Builder newDarkBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        public Builder title(String title) {
            return this;
        }

        public Builder statusBarColor(int color) {
            return this;
        }

        public Builder toolBarColor(int color) {
            return this;
        }

        public Builder buttonStyle(ButtonStyle style) {
            return this;
        }

        /**
         * Unlike Album's, this Widget keeps no title, colours or button style; the builder drops
         * them all.
         */
        public Widget build() {
            return new Widget();
        }
    }

    public static class ButtonStyle {
        public static ButtonStyle.Builder newLightBuilder(Context context) {
            return new ButtonStyle.Builder();
        }

        public static class Builder {
            public Builder setButtonSelector(int normal, int highlight) {
                return this;
            }

            public ButtonStyle build() {
                return new ButtonStyle();
            }
        }
    }
}
