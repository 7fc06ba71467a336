/*
 * Checks two helpers on PriceStringUtils.Companion under Robolectric. getResultString turns price
 * strings into display text, and changTVSize returns a SpannableStringBuilder whose
 * AbsoluteSizeSpans set the text size of each character; sizeAt reads that size back one character
 * at a time.
 */
package com.alvatia.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The price rule of the service pages: cut (never rounded) to two decimals, 万 from five integer digits on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // a plain Application: none of the manifest's BaseApplication start-up runs
public class PriceStringUtilsTest {

    @Test
    public void pricesAreCutNotRoundedAndLargeOnesShownInWan() {
        // The cases go from cutting off the third decimal, to dropping a zero fraction (12.0 gives
        // 12), to the wan form, where 123456 / 10000 = 12.3456 is cut to 12.34. A null input gives
        // an empty string rather than throwing.
        assertEquals("12.34", PriceStringUtils.Companion.getResultString("12.345"));
        assertEquals("12", PriceStringUtils.Companion.getResultString("12.0"));
        assertEquals("12.34万", PriceStringUtils.Companion.getResultString("123456"));
        assertEquals("12万", PriceStringUtils.Companion.getResultString("120000"));
        assertEquals("", PriceStringUtils.Companion.getResultString(null));
    }

    @Test
    public void decimalsOfAPriceAreDrawnSmallerThanTheRest() {
        // In "12.34万" index 0 is '1', index 3 is '3' (just after the point) and index 5 is '万'. So
        // the integer part and the unit keep 20, and the decimals get 12.
        SpannableStringBuilder text = PriceStringUtils.Companion.changTVSize("12.34万", 20, 12);
        assertEquals("12.34万", text.toString());
        assertEquals(20, sizeAt(text, 0));
        assertEquals(12, sizeAt(text, 3));
        assertEquals(20, sizeAt(text, 5));
    }

    private static int sizeAt(SpannableStringBuilder text, int index) {
        // The span range is the one character at index. When several spans cover it, the last one
        // returned is taken. If no span covers it, spans[-1] throws
        // ArrayIndexOutOfBoundsException.
        AbsoluteSizeSpan[] spans = text.getSpans(index, index + 1, AbsoluteSizeSpan.class);
        return spans[spans.length - 1].getSize();
    }
}
