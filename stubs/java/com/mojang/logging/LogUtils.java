// Stand-in.
package com.mojang.logging;

import org.slf4j.*;

public interface LogUtils {
    /**
     * Always names the logger echogates; Mojang's LogUtils names it after the calling class.
     */
    static Logger getLogger() { return LoggerFactory.getLogger("echogates"); }
}
