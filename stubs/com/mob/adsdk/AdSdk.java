// Stand-in for the Mob ad SDK's AdSdk (an ad service no registry serves here): keeps the user id.
package com.mob.adsdk;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private String userId;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
