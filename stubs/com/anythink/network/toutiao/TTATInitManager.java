// Stand-in for AnyThink's Pangle (toutiao) adapter init manager: keeps the privacy controller it is given.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();
    private TTATCustomController customController;

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setTtCustomController(TTATCustomController controller) {
        customController = controller;
    }
}
