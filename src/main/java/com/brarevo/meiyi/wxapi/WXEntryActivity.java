/*
 * Adds nothing to its parent callback activity; all behaviour is inherited.
 */
package com.brarevo.meiyi.wxapi;

import io.dcloud.feature.oauth.weixin.AbsWXCallbackActivity;

public class WXEntryActivity extends AbsWXCallbackActivity {
}
