// Stand-in for AnyThink's Baidu adapter init manager: keeps the Baidu config builder and privacy controller it is given.
package com.anythink.network.baidu;

import com.baidu.mobads.sdk.api.BDAdConfig;

public class BaiduATInitManager {
    private static final BaiduATInitManager INSTANCE = new BaiduATInitManager();
    private BDAdConfig.Builder bdAdConfigBuilder;
    private BaiduATCustomController customController;

    public static BaiduATInitManager getInstance() {
        return INSTANCE;
    }

    public void setBDAdConfigBuilder(BDAdConfig.Builder builder) {
        bdAdConfigBuilder = builder;
    }

    public void setBaiduATCustomController(BaiduATCustomController controller) {
        customController = controller;
    }
}
