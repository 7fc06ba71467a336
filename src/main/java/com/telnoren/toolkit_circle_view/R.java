package com.telnoren.toolkit_circle_view;

public final class R {
    private R() {
    }

    public static final class attr {

        public static final int duration = 2130969213;
        public static final int endColor = 2130969222;
        public static final int startColor = 2130970728;

        private attr() {
        }
    }

    public static final class string {

        public static final int app_name = 2131820675;

        private string() {
        }
    }

    public static final class styleable {

        public static final int[] CircleView = {R.attr.duration, R.attr.endColor, R.attr.startColor};

        public static final int CircleView_duration = 0;
        public static final int CircleView_endColor = 1;
        public static final int CircleView_startColor = 2;
        private styleable() {
        }
    }
}
