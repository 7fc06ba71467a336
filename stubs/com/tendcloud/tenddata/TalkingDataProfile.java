/* Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata), not the real library: there is no TalkingData server here, so events are accepted and sent nowhere. */
package com.tendcloud.tenddata;

/** The account profile sent with a registration event. */
public class TalkingDataProfile {
    private String property1;

    private TalkingDataProfile() {
    }

    public static TalkingDataProfile createProfile() {
        return new TalkingDataProfile();
    }

    public TalkingDataProfile setProperty1(String value) {
        property1 = value;
        return this;
    }
}
