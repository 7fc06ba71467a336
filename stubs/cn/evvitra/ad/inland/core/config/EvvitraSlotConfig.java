/* Stand-in for the Evvitra inland ad network SDK's EvvitraSlotConfig: the ad slot a request asks for (not the real library). */
package cn.evvitra.ad.inland.core.config;

public class EvvitraSlotConfig {
    private final String slotID;
    private final float width;
    private final float height;
    private final int tolerateTime;
    private final int imageScale;

    private EvvitraSlotConfig(Builder builder) {
        slotID = builder.slotID;
        width = builder.width;
        height = builder.height;
        tolerateTime = builder.tolerateTime;
        imageScale = builder.imageScale;
    }

    public String getSlotID() {
        return slotID;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getTolerateTime() {
        return tolerateTime;
    }

    public int getImageScale() {
        return imageScale;
    }

    public static class Builder {
        private String slotID;
        private float width;
        private float height;
        private int tolerateTime;
        private int imageScale;

        public Builder setSlotID(String slotID) {
            this.slotID = slotID;
            return this;
        }

        public Builder setSize(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setTolerateTime(int tolerateTime) {
            this.tolerateTime = tolerateTime;
            return this;
        }

        public Builder setImageScale(int imageScale) {
            this.imageScale = imageScale;
            return this;
        }

        public EvvitraSlotConfig build() {
            return new EvvitraSlotConfig(this);
        }
    }
}
