/* Stand-in for MobTech ShareSDK (cn.sharesdk), not the real library: no share client (WeChat, QQ) is installed here, so a share or user query reports onError to the PlatformActionListener. */
package cn.sharesdk.wechat.utils;

/** A message shared to or from WeChat. */
public class WXMediaMessage {

    public interface IMediaObject {
        int type();
    }

    public String title;
    public String description;
    public String messageExt;
    public IMediaObject mediaObject;
}
