package com.telnoren.finance.wallet.config;

/**
 * The banks a card can be bound to, by bank code. The order matters: a bank's icon is
 * R.mipmap.icon_bank_item_00 + ordinal(), so the icons icon_bank_item_00 .. _15 follow this
 * order. Codes the wallet does not know map to OTHER.
 */
public enum Bank {
    ICBC("中国工商银行"),
    ABC("中国农业银行"),
    BOC("中国银行"),
    CCB("中国建设银行"),
    COMM("交通银行"),
    CMB("招商银行"),
    CITIC("中信银行"),
    CEB("中国光大银行"),
    CMBC("中国民生银行"),
    HXB("华夏银行"),
    CIB("兴业银行"),
    SPDB("上海浦东发展银行"),
    GDB("广发银行"),
    PAB("平安银行"),
    PSBC("中国邮政储蓄银行"),
    OTHER("其他银行");

    private final String bankName;

    Bank(String bankName) {
        this.bankName = bankName;
    }

    public String bankName() {
        return bankName;
    }

    /**
     * The bank of code, or OTHER when code is empty or unknown.
     */
    public static Bank getBank(String code) {
        if (code != null) {
            for (Bank bank : values()) {
                if (bank.name().equalsIgnoreCase(code.trim())) {
                    return bank;
                }
            }
        }
        return OTHER;
    }
}
