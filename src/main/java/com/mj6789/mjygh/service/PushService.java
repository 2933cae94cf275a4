/*
 * Subclasses the JPush common service with no added behavior.
 */
package com.mj6789.mjygh.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
