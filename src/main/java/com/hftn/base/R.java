package com.hftn.base;

/**
 * The resources of this library, which are compiled with the app's: each value is the app's id.
 */
public final class R {
  public static final class layout {
    public static final int dialog_channel_config = com.bravebex.dzswgrfp.R.layout.dialog_channel_config;
    public static final int activity_web = com.bravebex.dzswgrfp.R.layout.activity_web;
    public static final int activity_refund = com.bravebex.dzswgrfp.R.layout.activity_refund;
  }

  public static final class id {
    public static final int channel_group = com.bravebex.dzswgrfp.R.id.channel_group;
    public static final int auditing_group = com.bravebex.dzswgrfp.R.id.auditing_group;
    public static final int confirm = com.bravebex.dzswgrfp.R.id.confirm;
    public static final int toolbar = com.bravebex.dzswgrfp.R.id.toolbar;
    public static final int progress = com.bravebex.dzswgrfp.R.id.progress;
    public static final int web_view = com.bravebex.dzswgrfp.R.id.web_view;
    public static final int alipay = com.bravebex.dzswgrfp.R.id.alipay;
    public static final int wechat = com.bravebex.dzswgrfp.R.id.wechat;
    public static final int card = com.bravebex.dzswgrfp.R.id.card;
  }
}
