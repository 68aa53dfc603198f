package com.pelribex.logfeedback;

/**
 * The feedback fields sent with an uploaded log archive; errLogPath names the archive.
 */
public class FeedBackInfo {
    private String phone;
    private String version;
    private String organization;
    private String productName;
    private String deviceId;
    private String info;
    private int shopId;
    private String errLogPath;

    public FeedBackInfo(String phone, String version, String organization, String productName,
                        String deviceId, String info, int shopId) {
        this.phone = phone;
        this.version = version;
        this.organization = organization;
        this.productName = productName;
        this.deviceId = deviceId;
        this.info = info;
        this.shopId = shopId;
    }

    public String getPhone() {
        return phone;
    }

    public String getVersion() {
        return version;
    }

    public String getOrganization() {
        return organization;
    }

    public String getProductName() {
        return productName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getInfo() {
        return info;
    }

    public int getShopId() {
        return shopId;
    }

    public String getErrLogPath() {
        return errLogPath;
    }

    public void setErrLogPath(String errLogPath) {
        this.errLogPath = errLogPath;
    }
}
