// Stand-in for Minecraft's LogUtils.
package com.mojang.logging;

import org.slf4j.*;

public final class LogUtils {
    public static Logger getLogger() { return LoggerFactory.getLogger("minecraft"); }
}
