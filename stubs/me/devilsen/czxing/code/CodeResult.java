/* Stand-in for czxing's CodeResult (not the real library): the text and format of a decoded code. */
package me.devilsen.czxing.code;

public class CodeResult {
    private final String text;
    private final String format;

    public CodeResult(String text, String format) {
        this.text = text;
        this.format = format;
    }

    public String getText() {
        return text;
    }

    public String getFormat() {
        return format;
    }
}
