/*
 * Reports whether the build flavor constant equals "cn", comparing from the literal so a null
 * flavor gives false.
 */
package com.bytedance.ttgame.framework.module.util;

import sdk.main.RocketSdkBuildConfig;

public final class FlavorUtilKt {

    public static boolean isCnFlavor() {
        return "cn".equals(RocketSdkBuildConfig.FLAVOR);
    }
}
