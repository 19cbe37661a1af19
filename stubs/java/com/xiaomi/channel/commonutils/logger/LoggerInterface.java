// Stand-in for the Xiaomi MiPush SDK (com.xiaomi), which no registry serves.
package com.xiaomi.channel.commonutils.logger;

/**
 * Receives the push client's log lines.
 */
public interface LoggerInterface {

    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
