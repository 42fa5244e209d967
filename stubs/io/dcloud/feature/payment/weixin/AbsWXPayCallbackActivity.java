/*
 * Plain stand-in for the DCloud engine's WeChat Pay callback activity: handles WeChat's answer as
 * the login callback's stand-in does, and keeps no paid state of its own.
 */
package io.dcloud.feature.payment.weixin;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {
}
