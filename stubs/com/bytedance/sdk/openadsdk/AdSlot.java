// Stand-in for the Pangle SDK's AdSlot: what one ad request asks for.
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private final String codeId;
    private final int width;
    private final int height;

    private AdSlot(Builder b) {
        codeId = b.codeId;
        width = b.width;
        height = b.height;
    }

    public String getCodeId() { return codeId; }
    public int getImgAcceptedWidth() { return width; }
    public int getImgAcceptedHeight() { return height; }

    public static final class Builder {
        private String codeId = "";
        private int width;
        private int height;

        public Builder setCodeId(String id) { codeId = id; return this; }
        public Builder setImageAcceptedSize(int w, int h) { width = w; height = h; return this; }
        public AdSlot build() { return new AdSlot(this); }
    }
}
