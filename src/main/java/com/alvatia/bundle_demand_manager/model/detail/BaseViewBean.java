/*
 * Holds a demand's detail data in public fields and turns it into display text and styled span
 * pieces. Most getters check for empty or null values first and return placeholder text instead.
 * priceType decides how price fields are read: "0" and "1" mean a single price, "2" means a range
 * from priceMin to priceMax, and any other value gives the quote-required text. getTags builds one
 * tag line from two caller flags, the subBusMode format, the category name and the labels list,
 * joined by " · " pieces.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.content.res.Resources;
import android.text.TextUtils;

import com.telnoren.lite.R;
import com.alvatia.utils.DateUtils;
import com.alvatia.utils.span.SpanSetting;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BaseViewBean {
    public String serviceId;
    public String baseCategoryId;
    public String baseCategoryName;
    public String baseCategory1Id;
    public String baseCategory1Name;
    public String baseCategory2Id;
    public String baseCategory2Name;
    public String demandTitle;
    public String content;
    public String createTime;
    public String priceType;
    public String price;
    public String priceMin;
    public String priceMax;
    public String priceText;
    public String employerName;
    public String employerId;
    public String publishMode;
    public String publishType;
    public String pubState;
    public String bidResult;
    /**
     * Its format is the text that getPublishModeStr and getTags show, and they use it only when
     * publishMode is non-empty.
     */
    public BusMode subBusMode;
    public String bidState;
    public String openState;
    public String openStateSource;
    public String unit;
    public String count;
    /**
     * A numeric string that getBidEndTimeStr parses as a long; "0" means no deadline.
     */
    public String bidEndTime;
    public String closeState;
    public String suspendState;
    public String suspendEnd;
    public String suspendStart;
    public String bidStartTime;
    public String sellerId;
    /**
     * Supplies the text for getPublishTypeBame.
     */
    public BusMode busMode;
    public String version;

    public DemandDetailedContentBean demandDetailedContent;
    public String rewardAmount;
    public long workStartTime;
    public long workEndTime;
    public int settleManner;
    public int workManner;
    /**
     * Day numbers that getWorkTime reads when a caller passes this list in.
     */
    public List<Integer> workTime;
    public CorporateInformationBean corporateInformation;


    /**
     * A null or empty title shows as the draft label.
     */
    public String getDemandTitleStr() {
        if (TextUtils.isEmpty(demandTitle)) {
            return "草稿任务";
        } else {
            return demandTitle;
        }
    }

    public String getBaseCategoryNameStr() {
        if (TextUtils.isEmpty(baseCategoryName)) {
            return "";
        }
        return baseCategoryName;
    }

    /**
     * The checks run in order: empty gives the to-be-completed text, "0" gives the unlimited text,
     * and only then is the value parsed. Any other non-numeric value throws NumberFormatException.
     */
    public String getBidEndTimeStr() {
        if (TextUtils.isEmpty(bidEndTime)) {
            return "待完善";
        }
        if ("0".equals(bidEndTime)) {
            return "不限";
        }
        return DateUtils.getTimeString(Long.parseLong(bidEndTime), DateUtils.formatDateWord);
    }


    /**
     * publishMode only gates the result; the text comes from subBusMode.format, or "" when
     * subBusMode or its format is null.
     */
    public String getPublishModeStr() {
        if (TextUtils.isEmpty(publishMode)) {
            return "待完善";
        }
        if (subBusMode == null) {
            return "";
        }
        if (subBusMode.format == null) {
            return "";
        }
        return subBusMode.format;
    }

    public List<MessageDTO> message;

    /**
     * Each call builds a new list. Every piece uses the same orange colour, with the currency sign
     * at size 10 and amounts at size 18.
     */
    public List<SpanSetting> getPriceDescWithSign(Resources resources) {
        List<SpanSetting> spanSettingList = new ArrayList<>();

        SpanSetting spanSettingRmb = new SpanSetting();
        spanSettingRmb.setFontSize(10);
        spanSettingRmb.setColor(resources.getColor(R.color._ff6900));
        // In the range case this one instance is added twice, once before each bound.
        spanSettingRmb.setCharSequence("￥");

        SpanSetting spanSetting = new SpanSetting();
        spanSetting.setFontSize(18);
        spanSetting.setColor(resources.getColor(R.color._ff6900));

        SpanSetting spanSettingLineMid = new SpanSetting();
        spanSettingLineMid.setFontSize(18);
        spanSettingLineMid.setColor(resources.getColor(R.color._ff6900));
        spanSettingLineMid.setCharSequence("-");

        SpanSetting spanSettingMin = new SpanSetting();
        spanSettingMin.setFontSize(18);
        spanSettingMin.setColor(resources.getColor(R.color._ff6900));

        if (TextUtils.isEmpty(priceType)) {
            spanSetting.setCharSequence("需服务商报价");
            spanSettingList.add(spanSetting);
            return spanSettingList;
        }
        // Type "0" keeps BigDecimal's decimals as given, so "12.50" shows as ¥12.50. Any zero
        // value such as "0.00" gives the quote-required text, and a non-numeric price throws
        // NumberFormatException.
        if ("0".equals(priceType) && !TextUtils.isEmpty(price)) {
            BigDecimal bigDecimal = new BigDecimal(price);
            if (bigDecimal.doubleValue() == 0) {
                spanSetting.setCharSequence("需服务商报价");
                spanSettingList.add(spanSetting);
                return spanSettingList;
            }
            spanSetting.setCharSequence(bigDecimal.toString());
            spanSettingList.add(spanSettingRmb);
            spanSettingList.add(spanSetting);
            return spanSettingList;
        }
        if ("1".equals(priceType) && !TextUtils.isEmpty(price)) {
            BigDecimal bigDecimal = new BigDecimal(price);
            if (bigDecimal.doubleValue() == 0) {
                spanSetting.setCharSequence("需服务商报价");
                spanSettingList.add(spanSetting);
                return spanSettingList;
            }
            // Type "1" cuts off everything from the last dot without rounding, so "99.99" shows as
            // ¥99.
            if (bigDecimal.toString().contains(".")) {
                spanSetting.setCharSequence(bigDecimal.toString().subSequence(0, bigDecimal.toString().lastIndexOf(".")));
            } else spanSetting.setCharSequence(bigDecimal.toString());
            spanSettingList.add(spanSettingRmb);
            spanSettingList.add(spanSetting);
            return spanSettingList;
        }
        // Both bounds are required; if either is empty, the method falls through to the default
        // quote-required piece.
        if ("2".equals(priceType) && !TextUtils.isEmpty(priceMin) && !TextUtils.isEmpty(priceMax)) {
            BigDecimal bigDecimalMin = new BigDecimal(priceMin);
            BigDecimal bigDecimalMax = new BigDecimal(priceMax);
            if (bigDecimalMin.doubleValue() == 0 && bigDecimalMax.doubleValue() == 0) {
                spanSetting.setCharSequence("需服务商报价");
                spanSettingList.add(spanSetting);
                return spanSettingList;
            }
            String min = bigDecimalMin.toString();
            // A zero bound becomes "0" through intValue, so "0.00" to "500.5" shows as ¥0-¥500.
            // The quote-required text appears only when both bounds are zero.
            if (bigDecimalMin.doubleValue() == 0) {
                min = "" + bigDecimalMin.intValue();
            }
            String max = bigDecimalMax.toString();
            if (bigDecimalMax.doubleValue() == 0) {
                max = "" + bigDecimalMax.intValue();
            }
            if (min.contains(".")) {
                spanSetting.setCharSequence(min.subSequence(0, min.lastIndexOf(".")));
            } else spanSetting.setCharSequence(min);
            if (max.contains(".")) {
                spanSettingMin.setCharSequence(max.subSequence(0, max.lastIndexOf(".")));
            } else spanSettingMin.setCharSequence(max);
            // The order is sign, lower bound, dash, sign, upper bound; spanSettingMin carries the
            // upper bound.
            spanSettingList.add(spanSettingRmb);
            spanSettingList.add(spanSetting);
            spanSettingList.add(spanSettingLineMid);
            spanSettingList.add(spanSettingRmb);
            spanSettingList.add(spanSettingMin);
            return spanSettingList;
        }
        // Reached for any other priceType, and for types "0" to "2" when their amounts are empty.
        spanSetting.setCharSequence("需服务商报价");
        spanSettingList.add(spanSetting);
        return spanSettingList;
    }


    /**
     * Plain-text form without the currency sign, using the same truncation. It has no branch for
     * type "0", so that type returns the quote-required text here.
     */
    public String getPriceDesc(Resources resources) {
        if (TextUtils.isEmpty(priceType)) {
            return "需服务商报价";
        }
        if ("1".equals(priceType) && !TextUtils.isEmpty(price)) {
            BigDecimal bigDecimal = new BigDecimal(price);
            if (bigDecimal.doubleValue() == 0) {
                return "需服务商报价";
            }
            if (bigDecimal.toString().contains(".")) {
                return bigDecimal.toString().substring(0, bigDecimal.toString().lastIndexOf("."));
            } else return bigDecimal.toString();
        }
        if ("2".equals(priceType) && !TextUtils.isEmpty(priceMin) && !TextUtils.isEmpty(priceMax)) {
            BigDecimal bigDecimalMin = new BigDecimal(priceMin);
            BigDecimal bigDecimalMax = new BigDecimal(priceMax);
            if (bigDecimalMin.doubleValue() == 0 && bigDecimalMax.doubleValue() == 0) {
                return "需服务商报价";
            }
            String min = bigDecimalMin.toString();
            if (bigDecimalMin.doubleValue() == 0) {
                min = "" + bigDecimalMin.intValue();
            }
            if (min.contains(".")) {
                min = min.substring(0, min.lastIndexOf("."));
            }
            String max = bigDecimalMax.toString();
            if (bigDecimalMax.doubleValue() == 0) {
                max = "" + bigDecimalMax.intValue();
            }
            if (max.contains(".")) {
                max = max.substring(0, max.lastIndexOf("."));
            }
            // For example, priceMin "100.5" and priceMax "300" give "100-300".
            return min + "-" + max;
        }
        return "需服务商报价";
    }


    /**
     * An empty publishMode reads as "1".
     */
    public String getPublishModeName() {
        if (TextUtils.isEmpty(publishMode)) {
            return "1";
        } else {
            return publishMode;
        }
    }

    /**
     * Returns busMode.format, or "" when busMode or its format is null.
     */
    public String getPublishTypeBame() {
        if (busMode == null) {
            return "";
        }
        if (busMode.format == null) {
            return "";
        }
        return busMode.format;
    }

    public int weekAverageTime;
    public String dayAverageTime;
    public String dayAverageTimeDesc;


    public String openFirstTime;
    public String openLastTime;

    public DemandFtShop serviceFtShopInfo;


    public List<String> demandMarks;

    public List<EnsureLabelInfoItem> ensureLabelInfoList;


    public ServiceBean serviceInfo;
    public ServiceInfoDTO serviceInfoDTO;

    public List<DemandLabelsBean> labels;

    public long deliverDate;
    public int employDuration;
    public String employDurationDesc;
    public String employDurationUnit;

    public List<DemandFilesBean> fileList;
    public int standardService;
    public String sellerDemandRemark;
    public int sellerType;
    public List<ServiceInfoDTO> serviceInfos;
    public ServiceInviteeInfo serviceInviteeInfo;

    /**
     * The invited service's shop page, opened from the service card on the recommend tab.
     */
    public static class ServiceInviteeInfo {
        public String h5Url;
    }


    /**
     * zd 1 adds an orange 置顶 tag and zd 2 a grey one, each followed by a separator. cxyy 1 adds
     * the orange 诚心优选 tag and a separator, and other values add nothing. For example, zd 1 with a
     * non-empty publishMode, subBusMode format "A", category "B" and one label "C" gives 置顶 · A ·
     * B · C.
     */
    public List<SpanSetting> getTags(Resources resources, int zd, int cxyy) {

        List<SpanSetting> spanSettingList = new ArrayList<>();


        if (zd == 1) {
            SpanSetting spanSettingZD = new SpanSetting();
            spanSettingZD.setFontSize(12);
            spanSettingZD.setColor(resources.getColor(R.color._ff9600));
            spanSettingZD.setCharSequence("置顶");
            spanSettingList.add(spanSettingZD);

            SpanSetting spanSettingLine = new SpanSetting();
            spanSettingLine.setFontSize(12);
            spanSettingLine.setColor(resources.getColor(R.color._ff9600));
            spanSettingLine.setCharSequence(" · ");
            spanSettingList.add(spanSettingLine);
        } else if (zd == 2) {
            SpanSetting spanSettingZD = new SpanSetting();
            spanSettingZD.setFontSize(12);
            spanSettingZD.setColor(resources.getColor(R.color._666666));
            spanSettingZD.setCharSequence("置顶");
            spanSettingList.add(spanSettingZD);

            SpanSetting spanSettingLine = new SpanSetting();
            spanSettingLine.setFontSize(12);
            spanSettingLine.setColor(resources.getColor(R.color._666666));
            spanSettingLine.setCharSequence(" · ");
            spanSettingList.add(spanSettingLine);
        }

        if (cxyy == 1) {
            SpanSetting spanSettingCxyy = new SpanSetting();
            spanSettingCxyy.setFontSize(12);
            spanSettingCxyy.setColor(resources.getColor(R.color._ff9600));
            spanSettingCxyy.setCharSequence("诚心优选");
            spanSettingList.add(spanSettingCxyy);

            SpanSetting spanSettingLine = new SpanSetting();
            spanSettingLine.setFontSize(12);
            spanSettingLine.setColor(resources.getColor(R.color._ff9600));
            spanSettingLine.setCharSequence(" · ");
            spanSettingList.add(spanSettingLine);

        }

        // A non-empty publishMode adds the format piece even when the format resolves to "".
        if (!TextUtils.isEmpty(publishMode)) {
            String subBusModeFormat = "";
            if (subBusMode == null) {
                subBusModeFormat = "";
            } else if (subBusMode.format == null) {
                subBusModeFormat = "";
            } else {
                subBusModeFormat = subBusMode.format;
            }

            SpanSetting spanSettingCate = new SpanSetting();
            spanSettingCate.setFontSize(12);
            spanSettingCate.setColor(resources.getColor(R.color._ff9600));
            spanSettingCate.setCharSequence(subBusModeFormat);
            spanSettingList.add(spanSettingCate);

        }

        // The category and each label bring their own leading grey separator, so they attach to
        // whatever piece came before.
        if (!TextUtils.isEmpty(baseCategoryName)) {
            SpanSetting spanSettingLine = new SpanSetting();
            spanSettingLine.setFontSize(12);
            spanSettingLine.setColor(resources.getColor(R.color._666666));
            spanSettingLine.setCharSequence(" · ");
            spanSettingList.add(spanSettingLine);

            SpanSetting spanSettingCate = new SpanSetting();
            spanSettingCate.setFontSize(12);
            spanSettingCate.setColor(resources.getColor(R.color._ff9600));
            spanSettingCate.setCharSequence(baseCategoryName);
            spanSettingList.add(spanSettingCate);
        }

        // A null labels list adds nothing; labels keep their list order and are all grey.
        if (labels != null) {
            for (DemandLabelsBean demandLabelsBean : labels) {
                SpanSetting spanSettingLine = new SpanSetting();
                spanSettingLine.setFontSize(12);
                spanSettingLine.setColor(resources.getColor(R.color._666666));
                spanSettingLine.setCharSequence(" · ");
                spanSettingList.add(spanSettingLine);

                SpanSetting spanSettingCate = new SpanSetting();
                spanSettingCate.setFontSize(12);
                spanSettingCate.setColor(resources.getColor(R.color._666666));
                spanSettingCate.setCharSequence(demandLabelsBean.getLabelName());
                spanSettingList.add(spanSettingCate);
            }
        }

        return spanSettingList;
    }

    public boolean isTypeOfExactInvite() {
        if (TextUtils.isEmpty(publishMode)) {
            return false;
        }
        return "3".equals(publishMode);
    }

    public boolean isTypeOfZuanJing() {
        // Only the first mark is checked, and the result is true when it equals "1". A null first
        // entry throws NullPointerException.
        if (demandMarks == null || demandMarks.size() == 0) {
            return false;
        } else {
            return demandMarks.get(0).equals("1");
        }
    }

    public boolean isTypeOfPartTimeJobInvite() {
        if (TextUtils.isEmpty(publishMode)) {
            return false;
        }
        return "7".equals(publishMode);
    }

    /**
     * Reads the parameter, not the field of the same name. Values outside 1 to 7 are skipped.
     */
    public String getWorkTime(List<Integer> workTime) {
        StringBuilder stringBuilder = new StringBuilder();
        if (workTime != null) {
            // day numbers: 1 = Monday ... 7 = Sunday
            for (int i : workTime) {
                switch (i) {
                    case 1:
                        stringBuilder.append("周一,");
                        break;
                    case 2:
                        stringBuilder.append("周二,");
                        break;
                    case 3:
                        stringBuilder.append("周三,");
                        break;
                    case 4:
                        stringBuilder.append("周四,");
                        break;
                    case 5:
                        stringBuilder.append("周五,");
                        break;
                    case 6:
                        stringBuilder.append("周六,");
                        break;
                    case 7:
                        stringBuilder.append("周天,");
                        break;
                }
            }
            if (stringBuilder.length() > 0) {
                // The summaries need exactly these days in this order and no others: [1,2,3,4,5]
                // gives the workday text, while [5,4,3,2,1] or [1,2,3,4,5,6] fall to the joined
                // list.
                if (stringBuilder.toString().equals("周一,周二,周三,周四,周五,")) {
                    return "工作日";
                } else if (stringBuilder.toString().equals("周六,周天,")) {
                    return "休息日";
                }
                // Drops the trailing comma, so [1,3] gives 周一,周三.
                return stringBuilder.substring(0, stringBuilder.lastIndexOf(","));
            }
        }
        // Reached for a null list, an empty one, or one with only unknown day numbers.
        return "待完善";
    }
}
