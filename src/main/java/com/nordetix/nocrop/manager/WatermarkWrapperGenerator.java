/*
 * Static holder of three fixed integer resource ids for text style, default text and selected
 * text, plus a Category enum describing a watermark category by locality, number, image, text
 * colour and text resources. Category declares no constants here. Both of its constructors set the
 * same five fields through init.
 */
package com.nordetix.nocrop.manager;

public final class WatermarkWrapperGenerator {

    public static int getTextStyleRes(){
        return 2131689994;
    }
    public static int getDefaultTextRes(){
        return 2131689999;
    }
    public static int getSelectedTextRes(){
        return 2131689998;
    }

    public enum Category {
        ;

        private Category(boolean isLocal, int categoryInt, int imageRes, int textColorRes, int textRes) {
            init(isLocal, categoryInt, imageRes, textColorRes, textRes);
        }

        /**
         * Same as the five-argument constructor with isLocal set to false.
         */
        private Category(int categoryInt, int imageRes, int textColorRes, int textRes){
            this(false, categoryInt, imageRes, textColorRes, textRes);
        }

        private void init(boolean isLocal, int categoryInt, int imageRes, int textColorRes, int textRes) {
            this.isLocal = isLocal;
            this.categoryInt = categoryInt;
            this.imageRes = imageRes;
            this.textColorRes = textColorRes;
            this.textRes = textRes;
        }
        /**
         * Field initializers run before the constructor body, so the value that init assigns is
         * the one kept.
         */
        private boolean isLocal = false;
        private int categoryInt;
        private int imageRes;
        private int textColorRes;
        private int textRes;

        public boolean isLocal() {
            return isLocal;
        }

        public int getCategoryInt() {
            return categoryInt;
        }

        public int getImageRes() {
            return imageRes;
        }

        public int getTextColorRes() {
            return textColorRes;
        }

        public int getTextRes() {
            return textRes;
        }


    }
}
