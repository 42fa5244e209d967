/*
 * Adds nothing to its parent payment callback activity; all behaviour is inherited.
 */
package com.brarevo.meiyi.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXPayCallbackActivity;

public class WXPayEntryActivity extends AbsWXPayCallbackActivity {
}
