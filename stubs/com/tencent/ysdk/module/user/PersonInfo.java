// Stand-in for the YSDK sign-in service (com.tencent.ysdk), served by no registry here: only what
// YSDKCallback and AppActivity use, so that the project's code runs. It signs nobody in.
package com.tencent.ysdk.module.user;

public class PersonInfo {
    public String nickName;
    public String openId;
    public String userId;
    public String gender;
    public String pictureSmall;
    public String pictureMiddle;
    public String pictureLarge;
    public String province;
    public String city;
    public String country;
}
