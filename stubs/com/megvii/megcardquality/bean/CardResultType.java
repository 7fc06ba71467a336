/* Stand-in for the Megvii ID-card quality SDK's CardResultType: outcome of a card quality check, with its code (not the real library). */
package com.megvii.megcardquality.bean;

public enum CardResultType {
    CardQualityFailedNONE(0),
    CardQualityFailedNotIDCard(1),
    CardQualityFailedNotInBound(2),
    CardQualityFailedNotClear(3),
    CardQualityFailedHaveHighlight(4),
    CardQualityFailedHaveShadow(5),
    CardQualityFailedConvert(6),
    CardQualityFailedHaveOcculude(7),
    CardQualityFailedBrightTooLow(8),
    CardQualityFailedBrightTooHigh(9),
    CardQualityFailedNeedPortrait(10),
    CardQualityFailedNeedNationalEmblem(11),
    CardQualityFailedUnknown(-1);

    private final int errorCode;

    CardResultType(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
