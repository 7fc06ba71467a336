/* Stand-in for the Megvii ID-card quality SDK's CardType: kinds of card (not the real library). */
package com.megvii.megcardquality.bean;

public enum CardType {
    CardType_None,
    CardType_IDcard_Portrait,
    CardType_IDcard_National,
    CardType_Normal
}
