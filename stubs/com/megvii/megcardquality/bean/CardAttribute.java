/* Stand-in for the Megvii ID-card quality SDK's CardAttribute: where the card and its portrait lie in the frame (not the real library). */
package com.megvii.megcardquality.bean;

import android.graphics.Rect;

public class CardAttribute {
    public CardType cardType = CardType.CardType_None;
    public Rect cardRect;
    public Rect portraitRect;
}
