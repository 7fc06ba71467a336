/* Stand-in for the Megvii ID-card quality SDK's CardQualityResult: outcome of a check with the card's place and images (not the real library). */
package com.megvii.megcardquality.bean;

public class CardQualityResult {
    public CardResultType cardResultType;
    public CardAttribute cardAttribute;
    private byte[] cardImage;
    private byte[] portraitImage;

    public CardQualityResult(CardResultType cardResultType) {
        this.cardResultType = cardResultType;
    }

    public CardResultType getCardResultType() {
        return cardResultType;
    }

    public byte[] getCardImage() {
        return cardImage;
    }

    public byte[] getPortraitImage() {
        return portraitImage;
    }
}
