/* Stand-in for the Megvii ID-card quality SDK's MegCardDetectManager: the detector engine and its licence are not here, so init and every check report failure
 * and no card is ever captured (not the real library). */
package com.megvii.megcardquality;

import android.content.Context;
import android.graphics.Rect;

import com.megvii.megcardquality.bean.CardDetectConfig;
import com.megvii.megcardquality.bean.CardQualityResult;
import com.megvii.megcardquality.bean.CardResultType;
import com.megvii.megcardquality.bean.ImageType;

public class MegCardDetectManager {
    private static final MegCardDetectManager INSTANCE = new MegCardDetectManager();

    public static MegCardDetectManager getInstance() {
        return INSTANCE;
    }

    public CardQualityResult init(Context context, CardDetectConfig config, byte[] model) {
        return new CardQualityResult(CardResultType.CardQualityFailedUnknown);
    }

    public CardQualityResult updateConfigInfo(CardDetectConfig config) {
        return new CardQualityResult(CardResultType.CardQualityFailedUnknown);
    }

    public CardQualityResult cardDetect(byte[] imageData, int width, int height, ImageType imageType, Rect roi) {
        return new CardQualityResult(CardResultType.CardQualityFailedUnknown);
    }

    public CardQualityResult release() {
        return new CardQualityResult(CardResultType.CardQualityFailedNONE);
    }
}
