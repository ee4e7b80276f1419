// Stand-in for the OneLogin SDK's sign-in page theme (not served): a builder that records the
// settings the caller gives; the stand-in sign-in service never shows a page with them.
package com.geetest.onelogin.config;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class OneLoginThemeConfig {

    /**
     * Each setter only stores its arguments under a name, in call order, and a repeated call
     * replaces the earlier entry. Nothing reads the map back, whereas the OneLogin SDK's config
     * offers getters that its sign-in page applies.
     */
    private final Map<String, List<Object>> settings;

    private OneLoginThemeConfig(Map<String, List<Object>> settings) {
        this.settings = settings;
    }

    public static class Builder {
        private final Map<String, List<Object>> settings = new LinkedHashMap<>();

        private Builder put(String name, Object... values) {
            settings.put(name, Arrays.asList(values));
            return this;
        }

        public Builder setAuthBGImgPath(String path) {
            return put("authBGImgPath", path);
        }

        public Builder setAuthNavTextView(String navText, int navTextColor, int navTextSize, boolean navTextNormal,
                                          String navWebText, int navWebTextColor, int navWebTextSize) {
            return put("authNavTextView", navText, navTextColor, navTextSize, navTextNormal,
                    navWebText, navWebTextColor, navWebTextSize);
        }

        public Builder setDialogTheme(boolean isDialogTheme, int width, int height, int x, int y,
                                      boolean isBottom, boolean isWebViewDialogTheme) {
            return put("dialogTheme", isDialogTheme, width, height, x, y, isBottom, isWebViewDialogTheme);
        }

        public Builder setLogoImgView(String imgPath, int width, int height, boolean hidden,
                                      int offsetY, int offsetBottomY, int offsetX) {
            return put("logoImgView", imgPath, width, height, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setSwitchView(String text, int color, int size, boolean hidden,
                                     int offsetY, int offsetBottomY, int offsetX) {
            return put("switchView", text, color, size, hidden, offsetY, offsetBottomY, offsetX);
        }

        public Builder setPrivacyLayout(int width, int offsetY, int offsetBottomY, int offsetX, boolean isCenter) {
            return put("privacyLayout", width, offsetY, offsetBottomY, offsetX, isCenter);
        }

        public Builder setNumberView(int color, int size, int offsetY, int offsetBottomY, int offsetX) {
            return put("numberView", color, size, offsetY, offsetBottomY, offsetX);
        }

        public Builder setLogBtnTextView(String text, int color, int size) {
            return put("logBtnTextView", text, color, size);
        }

        public Builder setLogBtnLayout(String imgPath, int width, int height,
                                       int offsetY, int offsetBottomY, int offsetX) {
            return put("logBtnLayout", imgPath, width, height, offsetY, offsetBottomY, offsetX);
        }

        public Builder setPrivacyTextView(String baseText, String firstSeparator,
                                          String lastSeparator, String suffix) {
            return put("privacyTextView", baseText, firstSeparator, lastSeparator, suffix);
        }

        public OneLoginThemeConfig build() {
            return new OneLoginThemeConfig(new LinkedHashMap<>(settings));
        }
    }
}
