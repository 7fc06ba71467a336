/* Stand-in for the chat UI kit's (TUIKit) TUIKitConstants: only the text helper the code calls (not the real library). */
package com.tencent.qcloud.tim.uikit.utils;

public class TUIKitConstants {

    /** Escapes a plain text for Html.fromHtml and keeps its line breaks. */
    public static String covert2HTMLString(String original) {
        if (original == null) {
            return "";
        }
        return original.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\n", "<br>");
    }
}
